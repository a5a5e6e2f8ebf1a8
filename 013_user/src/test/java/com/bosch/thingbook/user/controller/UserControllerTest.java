/*
 * Drives the user endpoints through MockMvc against a real MongoDB, with the authentication
 * service and the inventory client as Mockito mocks. signInWithProfile runs before each test: it
 * makes the token check answer ALICE and resets her documents. Every request built with as() is
 * therefore made as her, while stored() reads the raw profile to check what MongoDB actually
 * holds.
 */
package com.bosch.thingbook.user.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.mockito.BDDMockito.given;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.bean.TokenBean;
import com.bosch.thingbook.common.exception.ThingBookSecurityException;
import com.bosch.thingbook.common.service.AuthenticationService;
import com.bosch.thingbook.user.service.InventoryClient;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.Date;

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
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The user endpoints on the MongoDB at localhost:27017, signed in as u013-alice through the mocked
 * authentication service, with the profile stored as the login service stores it.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class UserControllerTest {

	/**
	 * Returned as globalId by the mocked token check and used as _id in both collections.
	 */
	private static final String ALICE = "u013-alice";

	@Autowired
	private MockMvc mvc;

	@Autowired
	private MongoTemplate mongo;

	@MockBean
	private AuthenticationService authenticationService;

	@MockBean
	private InventoryClient inventoryClient;

	@Before
	public void signInWithProfile() {
		AuthBean auth = new AuthBean();
		auth.setGlobalId(ALICE);
		auth.setEmail("alice@u013.test");
		// Only this token and client type are stubbed; other pairs get Mockito's default null.
		given(authenticationService.verifyUserToken("tok-alice", "mobile")).willReturn(ResponseEntity.ok(auth));
		// The database outlives each test, so ALICE's profile and ratings are cleared first.
		mongo.remove(Query.query(Criteria.where("_id").is(ALICE)), "user_profile");
		mongo.remove(Query.query(Criteria.where("_id").is(ALICE)), "user_ratings");
		// The _class names the auth domain User class, and modifiedDate and profilePicture are
		// absent, so the endpoints must read a profile in the shape the login writes.
		DBObject profile = new BasicDBObject("_id", ALICE).append("_class", "com.bosch.thingbook.auth.domain.User")
				.append("email", "alice@u013.test").append("createdDate", new Date()).append("createdBy", ALICE);
		mongo.getCollection("user_profile").insert(profile);
	}

	private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
		return request.header("X-AUTH-TOKEN", "tok-alice").header("CLIENT-TYPE", "mobile");
	}

	private DBObject stored() {
		return mongo.getCollection("user_profile").findOne(ALICE);
	}

	@Test
	public void readsProfileAndHandsOnRefreshedToken() throws Exception {
		TokenBean token = new TokenBean();
		token.setAccessToken("tok-new");
		given(authenticationService.refreshUserProfile("tok-alice", ALICE, "mobile")).willReturn(ResponseEntity.ok(token));
		// With refresh=true the mocked refresh token tok-new must come back in the X-AUTH-TOKEN
		// header beside the profile.
		mvc.perform(as(get("/users/").param("refresh", "true"))).andExpect(status().isOk())
				.andExpect(header().string("X-AUTH-TOKEN", "tok-new")).andExpect(jsonPath("$.globalId").value(ALICE))
				.andExpect(jsonPath("$.email").value("alice@u013.test"));

		// Re-stubbing the same arguments replaces the earlier answer; a refused refresh must
		// surface as 401.
		given(authenticationService.refreshUserProfile("tok-alice", ALICE, "mobile"))
				.willReturn(new ResponseEntity<TokenBean>(HttpStatus.UNAUTHORIZED));
		mvc.perform(as(get("/users/").param("refresh", "true"))).andExpect(status().isUnauthorized());
		// Without a stored profile a plain read answers 204 rather than an error.
		mongo.remove(Query.query(Criteria.where("_id").is(ALICE)), "user_profile");
		mvc.perform(as(get("/users/"))).andExpect(status().isNoContent());
	}

	@Test
	public void updatesPictureKeepingTheLoginFields() throws Exception {
		mvc.perform(as(put("/users/")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"profilePicture\":\"data:image/png;base64,iVBORw0KGgo=\"}")).andExpect(status().isOk());
		DBObject profile = stored();
		// The data URI header is stored as sent, not stripped.
		assertEquals("data:image/png;base64,iVBORw0KGgo=", profile.get("profilePicture"));
		// Login fields survive the update, which also sets modifiedDate.
		assertEquals(ALICE, profile.get("createdBy"));
		assertNotNull(profile.get("createdDate"));
		assertNotNull(profile.get("modifiedDate"));

		// Text that is not Base64 is refused with 406.
		mvc.perform(as(put("/users/")).contentType(MediaType.APPLICATION_JSON).content("{\"profilePicture\":\"no base64!\"}"))
				.andExpect(status().isNotAcceptable());
		mvc.perform(as(put("/users/")).contentType(MediaType.APPLICATION_JSON).content("{\"profilePicture\":\"\"}"))
				.andExpect(status().isOk());
		// An empty string clears the picture.
		assertNull(stored().get("profilePicture"));
	}

	@Test
	public void listsUsers() throws Exception {
		mongo.getCollection("user_profile").save(new BasicDBObject("_id", "u013-bob").append("email", "bob@u013.test"));
		// Bob is stored too, yet the listing must hold exactly one entry, ALICE's.
		mvc.perform(as(get("/users/test"))).andExpect(status().isOk())
				.andExpect(jsonPath("$[?(@.globalId == '" + ALICE + "')].email").value("alice@u013.test"))
				.andExpect(jsonPath("$.length()").value(1));
	}

	@Test
	public void addsReadsAndDeletesRatings() throws Exception {
		rate("p-1", 3);
		// A second rating of p-1 replaces the first: the read gives 5, not the 8 of a sum or the 4
		// of an average; an unrated product reads 0.
		rate("p-1", 5);
		rate("p-2", 4);
		mvc.perform(as(get("/users/products/p-1/ratings"))).andExpect(content().string("5"));
		mvc.perform(as(get("/users/products/p-3/ratings"))).andExpect(content().string("0"));
		// This deletion takes no product id and clears p-2 as well.
		mvc.perform(as(delete("/users/products/ratings"))).andExpect(status().isOk());
		mvc.perform(as(get("/users/products/p-2/ratings"))).andExpect(content().string("0"));
	}

	private void rate(String productId, int rating) throws Exception {
		mvc.perform(as(post("/users/products/ratings")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"productId\":\"" + productId + "\",\"newRating\":" + rating + "}")).andExpect(status().isOk());
	}

	@Test
	public void deletesAccountWithInventoryAndRatingsEvenWhenInventoryRefuses() throws Exception {
		rate("p-1", 2);
		// any() matches whatever id is passed; the inventory refuses with a 404 exception.
		given(inventoryClient.deleteInventory(any())).willThrow(new ThingBookSecurityException(404, "Not Found"));
		// Deletion still answers 200 after calling the inventory with ALICE, and removes her
		// profile and ratings.
		mvc.perform(as(delete("/users/"))).andExpect(status().isOk());
		verify(inventoryClient).deleteInventory(ALICE);
		assertNull(stored());
		assertNull(mongo.getCollection("user_ratings").findOne(ALICE));
		// With no profile left, a second deletion answers 406.
		mvc.perform(as(delete("/users/"))).andExpect(status().isNotAcceptable());
	}

	@Test
	public void deletionGoesOnThroughTheFallbackWhenTheInventoryServiceIsDown() throws Exception {
		// A different exception type from the 404 above; as the test name says, deletion must
		// still succeed through the fallback.
		given(inventoryClient.deleteInventory(any())).willThrow(new IllegalStateException("INVENTORY is down"));
		mvc.perform(as(delete("/users/"))).andExpect(status().isOk());
	}
}
