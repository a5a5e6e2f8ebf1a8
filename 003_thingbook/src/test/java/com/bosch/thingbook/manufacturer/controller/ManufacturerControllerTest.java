/*
 * Runs ManufacturerController's endpoints through MockMvc against the real MongoTemplate, with
 * AuthenticationService and ProductProvider replaced by Mockito beans. setUp empties the
 * collections and teaches the mocked authentication to accept two tokens, tokA and tokB, as two
 * users. call attaches a token and a JSON body to each request, and register makes tokA the admin
 * of a new organization. Tests then assert on HTTP status and JSON, and read stored documents
 * straight from Mongo, such as refOf by email. Several tests need a fixed order: tokA invites
 * tokB's email through /manufacturerAccount, then tokB's /checkRole links that invitation to tokB
 * before tokB acts as a member.
 */
package com.bosch.thingbook.manufacturer.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.BDDMockito.given;
import static org.mockito.Matchers.anyString;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.common.service.AuthenticationService;
import com.bosch.thingbook.manufacturer.domain.ManfUserReference;
import com.bosch.thingbook.manufacturer.domain.ManufacturerActivity;
import com.bosch.thingbook.manufacturer.domain.Organization;
import com.bosch.thingbook.manufacturer.domain.Role;
import com.bosch.thingbook.manufacturer.productcategoryprovider.ProductProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The endpoints of ManufacturerController on the MongoDB stand-in, signed in as an admin (token A) and
 * as a second user (token B).
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class ManufacturerControllerTest {

	/**
	 * Collection names the tests read and write directly through MongoTemplate; setUp clears these
	 * three and manufacturer_role before every test.
	 */
	private static final String ORGS = "manufacturer_organization";
	private static final String REFS = "manufacturer_user_reference";
	private static final String ACTIVITY = "manufacturer_activity";

	@Autowired
	private MockMvc mvc;

	@Autowired
	private MongoTemplate mongo;

	/**
	 * Replaces the authentication bean in the application context, so signIn alone decides which
	 * tokens are known. Spring resets the mock after each test, which is why setUp stubs it again
	 * every time.
	 */
	@MockBean
	private AuthenticationService authenticationService;

	/**
	 * Mocked so the product endpoint never reaches a real taxonomy source; only the product test
	 * stubs it, and verify there checks which languages reach it.
	 */
	@MockBean
	private ProductProvider productProvider;

	/**
	 * Serializes the request maps to JSON and parses response bodies, such as the orgId answered
	 * by register.
	 */
	private final ObjectMapper json = new ObjectMapper();

	@Before
	public void setUp() {
		// A remove with an empty Query deletes every document, so no test sees organizations,
		// references, activities or roles left by another.
		for (String collection : Arrays.asList(ORGS, REFS, ACTIVITY, "manufacturer_role")) {
			mongo.remove(new Query(), collection);
		}
		signIn("tokA", "t003-admin", "admin@t003.example");
		signIn("tokB", "t003-user", "user@t003.example");
	}

	/**
	 * Stubs verifyUserToken for this exact token and any second argument to answer 200 with an
	 * AuthBean holding the given global id and email. A token never signed in gets the mock's
	 * default null answer.
	 */
	private void signIn(String token, String globalId, String email) {
		AuthBean authBean = new AuthBean();
		authBean.setGlobalId(globalId);
		authBean.setEmail(email);
		given(authenticationService.verifyUserToken(eq(token), anyString())).willReturn(ResponseEntity.ok(authBean));
	}

	/**
	 * Sets both headers on every request, always with the client type manufacturer-web. A body is
	 * serialized only when one is given, so GET and DELETE calls carry no content type. The
	 * ResultActions is returned unchecked, so each caller chooses its own status expectation, or
	 * none.
	 */
	private ResultActions call(MockHttpServletRequestBuilder request, String token, Object body) throws Exception {
		request.header("X-AUTH-TOKEN", token).header("CLIENT-TYPE", "manufacturer-web");
		if (body != null) {
			request.contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body));
		}
		return mvc.perform(request);
	}

	/**
	 * Builds a map from alternating key and value arguments: map("roleName", "MANF_ADMIN",
	 * "roleDesc", "Administrator") gives two entries. Keys must be Strings at even positions, and
	 * an odd number of arguments fails with ArrayIndexOutOfBoundsException when pairs[i + 1] is
	 * read.
	 */
	private static java.util.Map<String, Object> map(Object... pairs) {
		java.util.Map<String, Object> map = new java.util.HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	/** Registers an organization as the admin and returns its id. */
	private String register(String displayName) throws Exception {
		// The web address is sent percent-encoded and the logo as a data URI. The call must answer
		// 200, and the new organization's id is read from the orgId field of the response.
		String body = call(post("/organization"), "tokA",
				map("displayName", displayName, "webAddress", "http%3A%2F%2Facme.example", "logoImage", "data:image/png;base64,iVBORw0KGgo="))
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
		return json.readTree(body).get("orgId").asText();
	}

	/**
	 * Exact match on the stored email; MongoTemplate.findOne gives null when no reference exists,
	 * which the deletion tests assert.
	 */
	private ManfUserReference refOf(String email) {
		return mongo.findOne(Query.query(Criteria.where("email").is(email)), ManfUserReference.class, REFS);
	}

	@Test
	public void registerMakesCallerAdminAndShowsOrganization() throws Exception {
		String orgId = register("Acme T003");

		ManfUserReference admin = refOf("admin@t003.example");
		// Registering alone makes the caller MANF_ADMIN of the new organization and stores their
		// global id on the reference.
		assertEquals("MANF_ADMIN", admin.getRoleName());
		assertEquals(orgId, admin.getOrgId());
		assertEquals("t003-admin", admin.getGlobalBoschId());
		call(get("/organization"), "tokA", null).andExpect(status().isOk())
				.andExpect(jsonPath("$.displayName", is("Acme T003")))
				.andExpect(jsonPath("$.webAddress", is("http://acme.example")));
		call(get("/logoImage"), "tokA", null).andExpect(jsonPath("$.logoImage", is("data:image/png;base64,iVBORw0KGgo=")));
		// Sent without headers. The check answers true for a name already registered, compared
		// ignoring case (ACME t003 against Acme T003), and false for Acme, which is only a prefix
		// of it.
		mvc.perform(get("/checkAvailabiltyDisplayName").param("displayName", "ACME t003")).andExpect(content().string("true"));
		mvc.perform(get("/checkAvailabiltyDisplayName").param("displayName", "Acme")).andExpect(content().string("false"));
		// Listing all organizations needs no headers; one register gives one entry.
		mvc.perform(get("/organizations")).andExpect(jsonPath("$", hasSize(1)));
		// The admin's own reference is the first account listed for their organization.
		call(get("/accounts"), "tokA", null).andExpect(jsonPath("$[0].userRefId", is(admin.getUserRefId())));
	}

	@Test
	public void accountAndActivityListingsNeedSignIn() throws Exception {
		// Even with an organization present, requests without the token header are answered 401.
		register("Acme T003");
		mvc.perform(get("/accounts")).andExpect(status().isUnauthorized());
		mvc.perform(get("/activity")).andExpect(status().isUnauthorized());
	}

	@Test
	public void invalidLogoIsRefusedAndUnknownUserHasNoOrganization() throws Exception {
		// A logo that is not Base64 is refused with 406 before anything is stored, as the empty
		// organizations collection then shows.
		call(post("/organization"), "tokA", map("displayName", "Bad T003", "logoImage", "not base64!")).andExpect(status().isNotAcceptable());
		assertTrue(mongo.findAll(Organization.class, ORGS).isEmpty());
		// tokB has neither registered nor been invited, so both lookups answer 204 instead of an
		// organization.
		call(get("/organization"), "tokB", null).andExpect(status().isNoContent());
		call(get("/logoImage"), "tokB", null).andExpect(status().isNoContent());
	}

	@Test
	public void updateOrganizationOnlyForOwnOrganization() throws Exception {
		String orgId = register("Acme T003");

		// Updating the caller's own organization answers 200 with a message and stores the web
		// address decoded, so a%20b becomes a b.
		call(put("/organization"), "tokA", map("orgId", orgId, "displayName", "Acme Two T003", "webAddress", "a%20b"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.message", is("Updated Successfully")));
		Organization organization = mongo.findById(orgId, Organization.class, ORGS);
		assertEquals("Acme Two T003", organization.getDisplayName());
		assertEquals("a b", organization.getWebAddress());

		// An orgId other than the caller's own answers 204 and leaves the stored name as it was.
		call(put("/organization"), "tokA", map("orgId", "other", "displayName", "Hijack")).andExpect(status().isNoContent());
		assertEquals("Acme Two T003", mongo.findById(orgId, Organization.class, ORGS).getDisplayName());

		// Statuses are not checked here. These two calls only make tokB a MANF_DATA_ENTRY member
		// of the organization, so the next update shows that a member without the admin role is
		// also answered 204.
		call(post("/manufacturerAccount"), "tokA", map("email", "user@t003.example", "roleName", "MANF_DATA_ENTRY"));
		call(get("/checkRole"), "tokB", null);
		call(put("/organization"), "tokB", map("orgId", orgId, "displayName", "Member")).andExpect(status().isNoContent());
		assertEquals("Acme Two T003", mongo.findById(orgId, Organization.class, ORGS).getDisplayName());
	}

	@Test
	public void deleteOrganizationRemovesAccountsAndLogsActivity() throws Exception {
		String orgId = register("Acme T003");
		call(post("/manufacturerAccount"), "tokA", map("email", "user@t003.example", "roleName", "MANF_DATA_ENTRY")).andExpect(status().isOk());
		call(get("/checkRole"), "tokB", null).andExpect(status().isOk());

		// tokB is a linked member but not an admin, so the delete is refused with 204 and nothing
		// is removed.
		call(delete("/organization").param("Org-Id", orgId), "tokB", null).andExpect(status().isNoContent());
		call(delete("/organization").param("Org-Id", orgId), "tokA", null).andExpect(status().isOk());

		// After the admin's delete, the organization and every user reference are gone, the
		// admin's own included.
		assertNull(mongo.findById(orgId, Organization.class, ORGS));
		assertTrue(mongo.findAll(ManfUserReference.class, REFS).isEmpty());
		// /activity still answers tokA after its reference is removed, and it lists three entries.
		call(get("/activity"), "tokA", null).andExpect(jsonPath("$", hasSize(3)));
	}

	@Test
	public void adminInvitesListsChangesRoleAndDeletesAccount() throws Exception {
		String orgId = register("Acme T003");

		// The invitation answers 200 with a message and creates a reference with the requested
		// role.
		call(post("/manufacturerAccount"), "tokA", map("email", "user@t003.example", "roleName", "MANF_DATA_ENTRY"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.message", is("Account successfully created")));
		// The same address in other letter case counts as a duplicate and is answered 206 with
		// errorCode 206, so the email comparison ignores case.
		call(post("/manufacturerAccount"), "tokA", map("email", "USER@t003.example", "roleName", "MANF_ADMIN"))
				.andExpect(status().isPartialContent()).andExpect(jsonPath("$.errorCode", is(206)));
		// Two accounts, the admin and the one invitation; the duplicate added nothing.
		call(get("/account/" + orgId), "tokA", null).andExpect(jsonPath("$", hasSize(2)));

		String userRefId = refOf("user@t003.example").getUserRefId();
		// A role change names the reference id, the organization id and the new role name.
		call(put("/roles"), "tokA", map("userRefId", userRefId, "orgId", orgId, "roleName", "MANF_ADMIN")).andExpect(status().isOk());
		assertEquals("MANF_ADMIN", refOf("user@t003.example").getRoleName());

		// Deleting by User-Ref-Id removes the reference and records an activity whose id is that
		// same reference id and whose type is DELETE.
		call(delete("/manufacturerAccount").param("User-Ref-Id", userRefId), "tokA", null).andExpect(status().isOk());
		assertNull(refOf("user@t003.example"));
		ManufacturerActivity activity = mongo.findById(userRefId, ManufacturerActivity.class, ACTIVITY);
		assertEquals("DELETE", activity.getActivityType());
	}

	@Test
	public void accountEndpointsNeedAnAdminOfTheSameOrganization() throws Exception {
		String orgId = register("Acme T003");
		// Statuses unchecked: tokB becomes a MANF_DATA_ENTRY member of the same organization, so
		// the next three calls test a member without admin rights.
		call(post("/manufacturerAccount"), "tokA", map("email", "user@t003.example", "roleName", "MANF_DATA_ENTRY"));
		call(get("/checkRole"), "tokB", null);
		String adminRefId = refOf("admin@t003.example").getUserRefId();

		// Inviting, changing a role and deleting an account as that member each answer 203.
		call(post("/manufacturerAccount"), "tokB", map("email", "x@t003.example", "roleName", "MANF_ADMIN"))
				.andExpect(status().isNonAuthoritativeInformation());
		call(put("/roles"), "tokB", map("userRefId", adminRefId, "orgId", orgId, "roleName", "MANF_DATA_ENTRY"))
				.andExpect(status().isNonAuthoritativeInformation());
		call(delete("/manufacturerAccount").param("User-Ref-Id", adminRefId), "tokB", null)
				.andExpect(status().isNonAuthoritativeInformation());
		// Even the admin gets 204 for a reference id that does not exist. After all these calls
		// the admin's role is unchanged.
		call(put("/roles"), "tokA", map("userRefId", "nobody", "orgId", orgId, "roleName", "MANF_ADMIN")).andExpect(status().isNoContent());
		assertEquals("MANF_ADMIN", refOf("admin@t003.example").getRoleName());
	}

	@Test
	public void adminOfAnotherOrganizationChangesNoRoleOrActivity() throws Exception {
		register("Acme T003");
		// Invites and then deletes an account, so that a DELETE activity keyed by that reference
		// id exists for the last check.
		call(post("/manufacturerAccount"), "tokA", map("email", "gone@t003.example", "roleName", "MANF_DATA_ENTRY"));
		String goneRefId = refOf("gone@t003.example").getUserRefId();
		call(delete("/manufacturerAccount").param("User-Ref-Id", goneRefId), "tokA", null).andExpect(status().isOk());
		// tokB registers a second organization, with only a display name, and so becomes its
		// admin.
		String otherOrgId = json.readTree(call(post("/organization"), "tokB", map("displayName", "Other T003"))
				.andReturn().getResponse().getContentAsString()).get("orgId").asText();

		// tokB is an admin, but of the other organization. Passing its own orgId does not let it
		// change the role of a user in tokA's organization, which answers 203.
		call(put("/roles"), "tokB", map("userRefId", refOf("admin@t003.example").getUserRefId(), "orgId", otherOrgId, "roleName", "MANF_DATA_ENTRY"))
				.andExpect(status().isNonAuthoritativeInformation());
		assertEquals("MANF_ADMIN", refOf("admin@t003.example").getRoleName());
		// Nor can tokB change the activity recorded for tokA's organization; its type stays
		// DELETE.
		call(put("/manufacturerActivity"), "tokB", map("activityId", goneRefId, "activityType", "X"))
				.andExpect(status().isNonAuthoritativeInformation());
		assertEquals("DELETE", mongo.findById(goneRefId, ManufacturerActivity.class, ACTIVITY).getActivityType());
	}

	@Test
	public void checkRoleLinksInvitedAccountToSignedInUser() throws Exception {
		register("Acme T003");
		// Before any invitation tokB has no reference to link, so the check answers 204.
		call(get("/checkRole"), "tokB", null).andExpect(status().isNoContent());
		// The invitation uses a mixed-case address, while tokB signs in with the lower-case one.
		call(post("/manufacturerAccount"), "tokA", map("email", "User@T003.example", "roleName", "MANF_DATA_ENTRY"));

		// The check matches the invitation despite the letter case, writes tokB's global id into
		// it and answers the linked reference.
		call(get("/checkRole"), "tokB", null).andExpect(status().isOk())
				.andExpect(jsonPath("$.roleName", is("MANF_DATA_ENTRY")))
				.andExpect(jsonPath("$.globalBoschId", is("t003-user")));
		ManfUserReference linked = refOf("user@t003.example");
		assertEquals("t003-user", linked.getGlobalBoschId());
		// Once linked, tokB sees tokA's organization.
		call(get("/organization"), "tokB", null).andExpect(jsonPath("$.displayName", is("Acme T003")));
	}

	@Test
	public void roleCatalogueAddsListsAndDeletes() throws Exception {
		register("Acme T003");
		// The admin adds roles, each with a name and a description.
		call(post("/roles"), "tokA", map("roleName", "MANF_ADMIN", "roleDesc", "Administrator")).andExpect(status().isOk());
		call(post("/roles"), "tokA", map("roleName", "MANF_DATA_ENTRY", "roleDesc", "Data entry"));
		// Listing roles needs no headers; they come back in the order added, so Administrator is
		// first.
		mvc.perform(get("/roles")).andExpect(jsonPath("$", hasSize(2))).andExpect(jsonPath("$[0].roleDesc", is("Administrator")));
		// tokB has no reference in any organization here, so deleting the catalogue answers 203
		// and both roles remain.
		call(delete("/deleteRoles"), "tokB", null).andExpect(status().isNonAuthoritativeInformation());
		// findAll(Role.class) reads the collection mapped on Role.
		assertEquals(2, mongo.findAll(Role.class).size());
		// The admin's delete removes every role.
		call(delete("/deleteRoles"), "tokA", null).andExpect(status().isOk());
		assertTrue(mongo.findAll(Role.class).isEmpty());
	}

	@Test
	public void adminUpdatesAndDeveloperDeletesActivity() throws Exception {
		String orgId = register("Acme T003");
		// The activity is inserted directly, not through an endpoint, as a DELETE performed by
		// tokA's user.
		ManufacturerActivity activity = new ManufacturerActivity();
		activity.setActivityId("t003-activity");
		activity.setActivityType("DELETE");
		activity.setActvityPerformedBy("t003-admin");
		mongo.insert(activity, ACTIVITY);

		// The admin's update replaces the stored activity type.
		call(put("/manufacturerActivity"), "tokA", map("activityId", "t003-activity", "activityType", "RESTORE")).andExpect(status().isOk());
		assertEquals("RESTORE", mongo.findById("t003-activity", ManufacturerActivity.class, ACTIVITY).getActivityType());
		// tokB, with no organization, gets 204 for the update and 203 for deleting all activities,
		// and the record stays.
		call(put("/manufacturerActivity"), "tokB", map("activityId", "t003-activity", "activityType", "X")).andExpect(status().isNoContent());
		call(delete("/deleteManufacturerActivity"), "tokB", null).andExpect(status().isNonAuthoritativeInformation());
		assertEquals(1, mongo.findAll(ManufacturerActivity.class, ACTIVITY).size());

		// The admin's delete empties the activity collection but leaves the organization.
		call(delete("/deleteManufacturerActivity"), "tokA", null).andExpect(status().isOk());
		assertTrue(mongo.findAll(ManufacturerActivity.class, ACTIVITY).isEmpty());
		assertEquals(orgId, mongo.findAll(Organization.class, ORGS).get(0).getOrgId());
	}

	@Test
	public void productSegmentsComeFromTaxonomyForKnownLanguages() throws Exception {
		// The mocked provider returns these test values as they are.
		List<ProductCategory> segments = Arrays.asList(new ProductCategory(50000000, "Lebensmittel"));
		// Only the de language is stubbed.
		given(productProvider.getAllSegmentTaxonomy("de")).willReturn(segments);

		mvc.perform(get("/products").param("lang", "de")).andExpect(status().isOk()).andExpect(jsonPath("$[0].code", is(50000000)));
		// fr is answered 204, and verify shows the provider is never asked for it, so the language
		// is refused before any taxonomy is fetched.
		mvc.perform(get("/products").param("lang", "fr")).andExpect(status().isNoContent());
		verify(productProvider, never()).getAllSegmentTaxonomy("fr");
	}
}
