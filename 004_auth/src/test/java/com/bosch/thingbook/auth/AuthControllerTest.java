/*
 * Runs the auth service's endpoints through MockMvc against a local MongoDB and a local identity
 * provider, whose token, issuer and metadata URLs the properties point at. Every test user's
 * global id starts with t004-, so removeTestUsers can clear their sessions and profiles before
 * each test without touching other data. removeStoredCertificate empties eidp_certificate once, so
 * the certificate in use must come from the metadata. login trades an authorization code for an
 * access token, and session reads back the stored UserToken; tests check both the HTTP answer and
 * what was stored.
 */
package com.bosch.thingbook.auth;

import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.auth.config.AuthenticationConfig;
import com.bosch.thingbook.auth.domain.EidpCertificate;
import com.bosch.thingbook.auth.domain.User;
import com.bosch.thingbook.auth.domain.UserToken;
import com.bosch.thingbook.auth.scheduler.SessionScheduler;
import com.jayway.jsonpath.JsonPath;
import com.mongodb.MongoClient;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.bson.Document;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * The endpoints of the auth service, on the MongoDB stand-in and the identity-provider stand-in started
 * for tests on port 8071 with 5-second tokens.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = { "eidp.tokenEndPointURL=http://localhost:8071/token", "eidp.issURL=http://localhost:8071",
		"eidp.certificate.url=http://localhost:8071/metadata" })
@AutoConfigureMockMvc
public class AuthControllerTest {

	// The same token endpoint as eidp.tokenEndPointURL; the mobile test calls it directly to get a
	// token pair without going through the service.
	private static final String IDP_TOKEN_URL = "http://localhost:8071/token";

	@Autowired
	private MockMvc mvc;
	@Autowired
	private MongoTemplate mongo;
	@Autowired
	private AuthenticationConfig authConfig;
	@Autowired
	private SessionScheduler scheduler;

	@BeforeClass
	public static void removeStoredCertificate() {
		// A plain driver client on its default host and port, used outside Spring because this
		// static method runs before any test instance exists; it clears the collection in the
		// database named ThingBook-DB.
		MongoClient client = new MongoClient();
		client.getDatabase("ThingBook-DB").getCollection("eidp_certificate").deleteMany(new Document());
		client.close();
	}

	@Before
	public void removeTestUsers() {
		// user_token is matched on its globalId field, while user_profile is matched on _id,
		// because User maps globalId as its id.
		mongo.remove(Query.query(Criteria.where("globalId").regex("^t004-")), "user_token");
		mongo.remove(Query.query(Criteria.where("_id").regex("^t004-")), "user_profile");
	}

	private String login(String code, String clientType) throws Exception {
		String body = mvc.perform(get("/auth/token").header("X-AUTH-CODE", code).header("CLIENT-TYPE", clientType))
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
		return JsonPath.read(body, "$.accessToken");
	}

	private UserToken session(String globalId) {
		// Reads UserToken's mapped collection; gives null when no session is stored for that id.
		return mongo.findOne(Query.query(Criteria.where("globalId").is(globalId)), UserToken.class);
	}

	@Test
	public void webLoginStoresTheSessionAndProfileAndRefusesUnknownClientTypes() throws Exception {
		String token = login("t004-ann", "service-web");

		// Login stores the issued token together with its client type, and saves a profile under
		// the global id.
		assertEquals(token, session("t004-ann").getAccessToken());
		assertEquals("service-web", session("t004-ann").getClientType());
		assertEquals("t004-ann@example.com", mongo.findById("t004-ann", User.class).getEmail());
		// Validating with the same client type answers the user, and newAccessToken stays null
		// because no refresh was needed.
		mvc.perform(get("/auth/token/validation").header("X-AUTH-TOKEN", token).header("CLIENT-TYPE", "service-web"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.globalId").value("t004-ann"))
				.andExpect(jsonPath("$.email").value("t004-ann@example.com"))
				.andExpect(jsonPath("$.newAccessToken").value(nullValue()));
		// the audience of a service-web token is not the one expected of a mobile client
		mvc.perform(get("/auth/token/validation").header("X-AUTH-TOKEN", token).header("CLIENT-TYPE", "mobile"))
				.andExpect(status().isUnauthorized());
		// desktop is none of the three client types ThingBookUtils.verifyClientType accepts; the
		// endpoint answers 405.
		mvc.perform(get("/auth/token").header("X-AUTH-CODE", "t004-ann").header("CLIENT-TYPE", "desktop"))
				.andExpect(status().isMethodNotAllowed());
	}

	@Test
	public void explicitRefreshReplacesTheStoredToken() throws Exception {
		String token = login("t004-ben", "manufacturer-web");

		// A refresh sends the current token, the user's global id header and the client type.
		String body = mvc.perform(get("/auth/token/new").header("X-AUTH-TOKEN", token)
				.header("BoschGlobalUserID", "t004-ben").header("CLIENT-TYPE", "manufacturer-web"))
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
		String newToken = JsonPath.read(body, "$.accessToken");
		assertNotEquals(token, newToken);
		// The new token replaces the old one in the stored session.
		assertEquals(newToken, session("t004-ben").getAccessToken());
		// only the latest token can be refreshed
		mvc.perform(get("/auth/token/new").header("X-AUTH-TOKEN", token).header("BoschGlobalUserID", "t004-ben")
				.header("CLIENT-TYPE", "manufacturer-web")).andExpect(status().isUnauthorized());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void expiredMobileTokenRegisteredByTheAppIsRefreshedByTheCheck() throws Exception {
		// Form fields of an authorization_code grant. RestTemplate sends a MultiValueMap as a
		// form, and the mobile client id makes these mobile tokens.
		MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
		form.add("grant_type", "authorization_code");
		form.add("code", "t004-cid");
		form.add("client_id", authConfig.getMobileClientId());
		Map<String, String> tokens = new RestTemplate().postForObject(IDP_TOKEN_URL, form, Map.class);

		// The app's tokens are registered without a client type header, yet the session is stored
		// as mobile and a profile is created.
		mvc.perform(post("/auth/token").header("X-AUTH-TOKEN", tokens.get("access_token"))
				.header("X-AUTH-REFRESH-TOKEN", tokens.get("refresh_token"))).andExpect(status().isOk());
		assertEquals("mobile", session("t004-cid").getClientType());
		assertEquals("t004-cid@example.com", mongo.findById("t004-cid", User.class).getEmail());

		// 6000 ms outlasts the 5-second token lifetime, so the registered access token has expired
		// by the next call.
		Thread.sleep(6000);
		// the mobile gateway sends its client type in upper case
		mvc.perform(get("/auth/token/validation").header("X-AUTH-TOKEN", tokens.get("access_token"))
				.header("CLIENT-TYPE", "MOBILE")).andExpect(status().isOk())
				.andExpect(jsonPath("$.globalId").value("t004-cid"))
				.andExpect(jsonPath("$.newAccessToken").value(not(nullValue())));
		// Validating the expired token answered a newAccessToken, and the stored session now holds
		// a token other than the original.
		assertNotEquals(tokens.get("access_token"), session("t004-cid").getAccessToken());
		// A token that cannot be read is refused with 401 at registration.
		mvc.perform(post("/auth/token").header("X-AUTH-TOKEN", "not-a-token").header("X-AUTH-REFRESH-TOKEN", "x"))
				.andExpect(status().isUnauthorized());
	}

	@Test
	public void sessionsAreListedAndRemoved() throws Exception {
		// One mobile session for the listing to show.
		login("t004-dan", "mobile");

		mvc.perform(get("/auth/getAllLoginUsersTokens")).andExpect(status().isOk())
				.andExpect(jsonPath("$[?(@.globalId == 't004-dan')]").isNotEmpty());
		// This removes every stored session, not only those of the test users.
		mvc.perform(delete("/auth/deleteAllLoginUsersTokens")).andExpect(status().isOk());
		mvc.perform(get("/auth/getAllLoginUsersTokens")).andExpect(jsonPath("$").isEmpty());
	}

	@Test
	public void schedulerRemovesSessionsOlderThanTheirClientTypeAllows() {
		// hour is a long, so 721 * hour = 2,595,600,000 ms is computed without overflowing int; 9
		// * hour is 32,400,000 ms.
		long hour = 3600000L;
		// Service-Web in mixed case is still treated as a web session.
		addSession("t004-web-old", "Service-Web", 9 * hour);
		addSession("t004-mobile-mid", "mobile", 9 * hour);
		addSession("t004-mobile-old", "mobile", 721 * hour);

		// Called directly instead of waiting for its schedule.
		scheduler.removeUnwantedSessions();

		List<UserToken> left = mongo.find(Query.query(Criteria.where("globalId").regex("^t004-")), UserToken.class);
		// Only the 9-hour mobile session survives: a web session is removed before 9 hours, a
		// mobile one after more than 9 but at most 721 hours.
		assertEquals(1, left.size());
		assertEquals("t004-mobile-mid", left.get(0).getGlobalId());
	}

	// Inserts a session issued age milliseconds ago; the scheduler needs no token string.
	private void addSession(String globalId, String clientType, long age) {
		UserToken token = new UserToken();
		token.setGlobalId(globalId);
		token.setClientType(clientType);
		token.setTokenIssuedDate(new Date(System.currentTimeMillis() - age));
		mongo.insert(token);
	}

	@Test
	public void certificateIsLoadedAtStartAndFetchedAgainAfterASignatureFailure() throws Exception {
		// At startup the service fetched the certificate from the metadata into the emptied
		// collection and gave the same value to AuthenticationConfig.
		assertEquals(mongo.findAll(EidpCertificate.class).get(0).getCertificate(), authConfig.getCertificate());
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore loads the JVM's default trusted certificates.
		trust.init((KeyStore) null);
		// Any trusted RSA certificate serves as a wrong key, since tokens from the local provider
		// do not verify against it. get() throws if the JVM trusts no RSA certificate.
		X509Certificate other = Arrays.stream(((X509TrustManager) trust.getTrustManagers()[0]).getAcceptedIssuers())
				.filter(c -> c.getPublicKey() instanceof RSAPublicKey).findFirst().get();
		String otherCertificate = Base64.getEncoder().encodeToString(other.getEncoded());
		authConfig.setCertificate(otherCertificate);

		// login still requires 200, so the signature failure must be recovered within the same
		// request.
		login("t004-eve", "mobile");

		// Afterwards the configuration holds the stored eIDP certificate again, not the
		// substituted one.
		assertNotEquals(otherCertificate, authConfig.getCertificate());
		assertEquals(mongo.findAll(EidpCertificate.class).get(0).getCertificate(), authConfig.getCertificate());
	}
}
