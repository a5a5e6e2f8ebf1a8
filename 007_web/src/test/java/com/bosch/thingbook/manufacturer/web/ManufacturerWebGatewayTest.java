/*
 * Exercises the manufacturer web gateway through MockMvc, with the authentication client replaced
 * by a Mockito bean and a JDK HttpServer on a free port answering for MANUFACTURER. The server's
 * port reaches the gateway through a system property naming the load balancer's server list. The
 * server records the forwarded path and every header in a static map, which the proxy test reads
 * after each call. The tests cover page forwards, the login callback that turns a code into a
 * redirect carrying the user as URL-encoded JSON, and the proxy's token checks and added identity
 * headers.
 */
package com.bosch.thingbook.manufacturer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.BDDMockito.given;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.web.bean.AuthBean;
import com.bosch.thingbook.web.bean.TokenBean;
import com.bosch.thingbook.web.exeception.ThingBookException;
import com.bosch.thingbook.web.util.AuthClient;
import com.jayway.jsonpath.JsonPath;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.UndeclaredThrowableException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hamcrest.Matchers;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The manufacturer web gateway's endpoints, with the authentication service mocked and MANUFACTURER
 * answered by an HTTP server in this test that keeps the path and headers it was sent.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = ManufacturerWebApplication.class)
@AutoConfigureMockMvc
public class ManufacturerWebGatewayTest {

	/**
	 * Written on the server's thread and read on the test thread, hence a concurrent map; entries
	 * are never cleared here, so a header that a later request omits keeps its earlier value.
	 */
	private static final Map<String, String> received = new ConcurrentHashMap<>();
	private static HttpServer manufacturer;

	@Autowired
	private MockMvc mvc;

	@MockBean
	private AuthClient authClient;

	/**
	 * Static and run once before any test, so the server list property is already set when the
	 * test's application context reads its configuration.
	 */
	@BeforeClass
	public static void startManufacturer() throws Exception {
		// Port 0 lets the OS pick a free port, read back from getAddress below; a backlog of 0
		// means the system default.
		manufacturer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		manufacturer.createContext("/", exchange -> {
			received.put("path", exchange.getRequestURI().toString());
			// Names are lowercased so lookups such as x-auth-token match whatever case the proxy
			// sent; repeated values are joined with commas.
			exchange.getRequestHeaders().forEach((name, values) -> received.put(name.toLowerCase(), String.join(",", values)));
			// Length -1 sends a 200 with no body, which the gateway passes back as an empty OK.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		manufacturer.start();
		System.setProperty("MANUFACTURER.ribbon.listOfServers", "localhost:" + manufacturer.getAddress().getPort());
	}

	@AfterClass
	public static void stopManufacturer() {
		manufacturer.stop(0);
		// Cleared so later test classes in the same JVM do not route MANUFACTURER to the stopped
		// server.
		System.clearProperty("MANUFACTURER.ribbon.listOfServers");
	}

	/**
	 * The user the mocked validation answers; a non-null newAccessToken marks the token as
	 * refreshed, which the proxy must pass on.
	 */
	private static AuthBean user(String newAccessToken) {
		AuthBean user = new AuthBean();
		user.setGlobalId("g007");
		user.setEmail("g007@example.org");
		user.setNewAccessToken(newAccessToken);
		return user;
	}

	@Test
	public void servesThePageAtRootAndOnErrorsAndTheHystrixDashboard() throws Exception {
		// Root and /error are forwarded to the single page rather than rendered, while the page
		// itself is served directly with status 200.
		mvc.perform(get("/")).andExpect(forwardedUrl("index.html"));
		mvc.perform(get("/error")).andExpect(forwardedUrl("index.html"));
		mvc.perform(get("/index.html")).andExpect(status().isOk())
				.andExpect(content().string(Matchers.containsString("user.role")));
		mvc.perform(get("/hystrix")).andExpect(status().isOk());
	}

	@Test
	public void loginCallbackRedirectsToThePageWithTheUserAsJson() throws Exception {
		TokenBean token = new TokenBean();
		token.setAccessToken("t007");
		// The code c007 is exchanged for token t007, which is then validated; both calls carry the
		// client type manufacturer-web.
		given(authClient.generateToken("c007", "manufacturer-web")).willReturn(ResponseEntity.ok(token));
		given(authClient.validateToken("t007", "manufacturer-web")).willReturn(ResponseEntity.ok(user(null)));

		// A 302 whose target puts the user JSON, URL-encoded, after the hash fragment; the prefix
		// is cut off and the rest decoded below.
		String url = mvc.perform(get("/auth").param("code", "c007")).andExpect(status().isFound())
				.andReturn().getResponse().getRedirectedUrl();
		assertTrue(url, url.startsWith("/#/auth?user="));
		String json = URLDecoder.decode(url.substring("/#/auth?user=".length()), "UTF-8");
		assertEquals("g007", JsonPath.read(json, "$.globalId"));
		assertEquals("g007@example.org", JsonPath.read(json, "$.email"));
		// accessToken is t007 from the code exchange, since user(null) carries no refreshed token.
		assertEquals("t007", JsonPath.read(json, "$.accessToken"));

		// a code the authentication service refuses (Feign wraps the undeclared exception) leads back to the page
		given(authClient.generateToken("bad", "manufacturer-web"))
				.willThrow(new UndeclaredThrowableException(new ThingBookException(401, "Unauthorized")));
		// A failed exchange sends the browser back to root instead of answering an error status.
		mvc.perform(get("/auth").param("code", "bad")).andExpect(redirectedUrl("/"));
	}

	@Test
	public void proxyForwardsWithTheUserAndTheRefreshedToken() throws Exception {
		// Validating old007 yields new007, which must replace the old token both upstream and in
		// the response header.
		given(authClient.validateToken("old007", "manufacturer-web")).willReturn(ResponseEntity.ok(user("new007")));

		mvc.perform(get("/api/manufacturer/organizations").header("X-AUTH-TOKEN", "old007"))
				.andExpect(status().isOk()).andExpect(header().string("X-AUTH-TOKEN", "new007"));
		// The /api/manufacturer prefix is stripped before forwarding, so the backend sees
		// /organizations.
		assertEquals("/organizations", received.get("path"));
		assertEquals("new007", received.get("x-auth-token"));
		assertEquals("manufacturer-web", received.get("client-type"));
		// The global user id and email of the validated user reach the backend as headers.
		assertEquals("g007", received.get("boschglobaluserid"));
		assertEquals("g007@example.org", received.get("boschglobaluseremail"));

		// No X-AUTH-TOKEN header gives 400.
		mvc.perform(get("/api/manufacturer/organizations")).andExpect(status().isBadRequest());
		// a sign-in code does not stand in for the token
		mvc.perform(get("/api/manufacturer/organizations?code=c007")).andExpect(status().isBadRequest());
		// Thrown directly here, not wrapped, and answered as 401.
		given(authClient.validateToken("bad007", "manufacturer-web")).willThrow(new ThingBookException(401, "Unauthorized"));
		mvc.perform(get("/api/manufacturer/organizations").header("X-AUTH-TOKEN", "bad007")).andExpect(status().isUnauthorized());
		// The same valid token sent to server name example.org instead of localhost is answered
		// 505.
		mvc.perform(get("/api/manufacturer/organizations").header("X-AUTH-TOKEN", "old007").with(request -> {
			request.setServerName("example.org");
			return request;
		})).andExpect(status().isHttpVersionNotSupported());
	}
}
