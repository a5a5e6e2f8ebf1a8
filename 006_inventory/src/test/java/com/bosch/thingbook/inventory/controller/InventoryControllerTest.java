/*
 * Drives the inventory endpoints through MockMvc with bob's headers and checks the status, the
 * JSON and the calls made to other services. Before each test, signIn clears bob's inventory and
 * routes every outgoing Feign request to the answers table, recording it in sent. A test may
 * change an answer or clear sent so that only one request's calls are checked. The last tests
 * build classes by hand and set private fields with ReflectionTestUtils.
 */
package com.bosch.thingbook.inventory.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.BDDMockito.given;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.service.AuthenticationService;
import com.bosch.thingbook.inventory.mq.MqttClientConnection;
import com.bosch.thingbook.inventory.productprovider.ProductProviderClient;
import com.bosch.thingbook.inventory.productprovider.ProductProviderClientImpl;
import com.bosch.thingbook.inventory.productprovider.ProductTaxonomyClientImpl;
import com.bosch.thingbook.inventory.service.InventoryService;
import com.jayway.jsonpath.JsonPath;

import feign.Client;
import feign.Request;
import feign.Response;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.junit.After;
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
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The inventory endpoints on the MongoDB at localhost:27017, signed in as u006-bob through the mocked
 * authentication service. The other services are answered by a mocked Feign HTTP client, so the
 * real Feign clients, and the headers they send, are part of every test.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class InventoryControllerTest {

	private static final String BOB = "u006-bob";

	@Autowired
	private MockMvc mvc;

	@Autowired
	private MongoTemplate mongo;

	@MockBean
	private AuthenticationService authenticationService;

	/**
	 * Replaces only the HTTP client beneath Feign, so the Feign clients still build, encode and
	 * decode for real while no network call is made.
	 */
	@MockBean
	private Client http;

	/** Requests sent to other services, and answers by "METHOD url-prefix". */
	private final List<Request> sent = new ArrayList<>();
	/**
	 * A key matches when "METHOD url" starts with it, and findFirst runs over a HashMap whose
	 * order is not fixed, so no request may match two keys; here the keys differ in method or
	 * host.
	 */
	private final Map<String, String> answers = new HashMap<>();

	@Before
	public void signIn() throws Exception {
		AuthBean auth = new AuthBean();
		auth.setGlobalId(BOB);
		given(authenticationService.verifyUserToken("tok-bob", "mobile")).willReturn(ResponseEntity.ok(auth));
		// Leaves bob with no inventory at the start of every test, which the no-content test
		// relies on and which keeps the item order and counts predictable.
		mongo.remove(Query.query(Criteria.where("userId").is(BOB)), "inventory");
		// Any product id gets this product, since the key is a prefix; its categoryId 12 leads to
		// the taxonomy key below, which gives the Drills category.
		answers.put("GET http://PRODUCT/products/", "{\"id\":\"p006\",\"model_number\":\"M-6\",\"categoryId\":\"12\"}");
		answers.put("GET http://product-taxonomy/taxonomy/12", "{\"code\":12,\"description\":\"Drills\"}");
		// The user service's stored rating of the product, read back as userRating 3; the rating
		// test changes it to choose between POST and PUT.
		answers.put("GET http://user/users/products/", "3");
		answers.put("POST http://rating/ratings/products", "true");
		answers.put("PUT http://rating/ratings/products", "true");
		answers.put("POST http://user/users/products/ratings", "");
		// Each outgoing request is recorded and then answered with the body of the key its method
		// and URL start with; a request with no such key gets 404 and an empty body.
		given(http.execute(any(Request.class), any(Request.Options.class))).willAnswer(call -> {
			Request request = call.getArgumentAt(0, Request.class);
			sent.add(request);
			String body = answers.entrySet().stream()
					.filter(a -> (request.method() + " " + request.url()).startsWith(a.getKey()))
					.map(Map.Entry::getValue).findFirst().orElse(null);
			// The JSON content type lets the Feign decoders read every body as JSON, including the
			// bare 3 and true.
			Map<String, Collection<String>> headers = Collections.singletonMap("Content-Type",
					Collections.singletonList("application/json"));
			return Response.builder().status(body == null ? 404 : 200).reason("").headers(headers)
					.body(body == null ? "" : body, StandardCharsets.UTF_8).build();
		});
	}

	@After
	public void removeUploads() {
		new File("bob-006.txt").delete();
	}

	/**
	 * Adds bob's token and client type; requests built without it test refusals and the refreshed
	 * token.
	 */
	private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
		return request.header("X-AUTH-TOKEN", "tok-bob").header("CLIENT-TYPE", "mobile");
	}

	/**
	 * Adds the product, then finds the new item's id by filtering the whole inventory on
	 * externalProductId and taking the first match, so each product should be added only once per
	 * test.
	 */
	private String addAndGetItemId(String productId) throws Exception {
		mvc.perform(as(post("/inventories/" + productId))).andExpect(status().isAccepted());
		String inventory = mvc.perform(as(get("/inventories/"))).andReturn().getResponse().getContentAsString();
		List<String> ids = JsonPath.read(inventory, "$.inventoryItems[?(@.externalProductId == '" + productId + "')].inventoryItemId");
		return ids.get(0);
	}

	@Test
	public void addedProductsAreReadWithDetailsAndTheUsersRating() throws Exception {
		// A single add answers 202 and the list add answers 201; the items are read back in the
		// order they were added.
		mvc.perform(as(post("/inventories/p006"))).andExpect(status().isAccepted());
		mvc.perform(as(post("/inventories/multiple")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"productIds\":[\"p006b\"]}")).andExpect(status().isCreated());

		String inventory = mvc.perform(as(get("/inventories/"))).andExpect(status().isOk())
				.andExpect(jsonPath("$.userId").value(BOB))
				.andExpect(jsonPath("$.inventoryItems[0].externalProductId").value("p006"))
				.andExpect(jsonPath("$.inventoryItems[1].externalProductId").value("p006b"))
				.andExpect(jsonPath("$.inventoryItems[0].product.model_number").value("M-6"))
				.andExpect(jsonPath("$.inventoryItems[0].productCategory.description").value("Drills"))
				.andExpect(jsonPath("$.inventoryItems[0].userRating").value(3))
				.andReturn().getResponse().getContentAsString();

		// the guarded user service gets the caller's token and client type, once each
		Request rating = sent.stream().filter(r -> r.url().startsWith("http://user/")).findFirst().get();
		// Copying the values into an ArrayList lets List equality confirm that exactly one value
		// was sent, so the header was not added twice.
		assertEquals(Collections.singletonList("tok-bob"), new ArrayList<>(rating.headers().get("X-AUTH-TOKEN")));
		assertEquals(Collections.singletonList("mobile"), new ArrayList<>(rating.headers().get("CLIENT-TYPE")));

		String itemId = JsonPath.read(inventory, "$.inventoryItems[1].inventoryItemId");
		mvc.perform(as(get("/inventories/" + itemId))).andExpect(status().isOk())
				.andExpect(jsonPath("$.inventoryItems.length()").value(1))
				.andExpect(jsonPath("$.inventoryItems[0].externalProductId").value("p006b"));
		mvc.perform(as(get("/inventories/000000000000000000000000"))).andExpect(status().isNoContent());
	}

	@Test
	public void aTokenRefreshedAtTheCheckGoesOnInsteadOfTheOldOne() throws Exception {
		AuthBean refreshed = new AuthBean();
		refreshed.setGlobalId(BOB);
		refreshed.setNewAccessToken("tok-bob-new");
		// The old token passes the check with a new token attached, so the guard puts tok-bob-new
		// in this request's response header.
		given(authenticationService.verifyUserToken("tok-bob-old", "mobile")).willReturn(ResponseEntity.ok(refreshed));
		addAndGetItemId("p006");
		// Drops the calls made while adding the item, so the first user-service call found is the
		// one made by the read below.
		sent.clear();
		mvc.perform(get("/inventories/").header("X-AUTH-TOKEN", "tok-bob-old").header("CLIENT-TYPE", "mobile"))
				.andExpect(status().isOk());
		Request rating = sent.stream().filter(r -> r.url().startsWith("http://user/")).findFirst().get();
		// The new token is forwarded because TokenForwardingInterceptor prefers the response's
		// X-AUTH-TOKEN over the request's.
		assertEquals(Collections.singletonList("tok-bob-new"), new ArrayList<>(rating.headers().get("X-AUTH-TOKEN")));
	}

	@Test
	public void readingWithoutAnInventoryAnswersNoContent() throws Exception {
		mvc.perform(as(get("/inventories/"))).andExpect(status().isNoContent());
	}

	@Test
	public void itemsAreDeletedOneSeveralOrAll() throws Exception {
		String first = addAndGetItemId("p006");
		String second = addAndGetItemId("p006b");
		String third = addAndGetItemId("p006c");

		mvc.perform(as(delete("/inventories/" + first))).andExpect(status().isOk());
		// A second delete of the same item finds nothing and answers 404 with this message.
		mvc.perform(as(delete("/inventories/" + first))).andExpect(status().isNotFound())
				.andExpect(content().string("The Item does not exist in your Inventory"));
		// A PUT to /multiple deletes the listed items, leaving only the third.
		mvc.perform(as(put("/inventories/multiple")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"inventoryItemIds\":[\"" + second + "\"]}")).andExpect(status().isOk());
		mvc.perform(as(get("/inventories/"))).andExpect(jsonPath("$.inventoryItems.length()").value(1))
				.andExpect(jsonPath("$.inventoryItems[0].inventoryItemId").value(third));

		// Deleting /inventories/ removes every item; once the inventory is empty, the same call
		// answers 404.
		mvc.perform(as(delete("/inventories/"))).andExpect(status().isOk());
		mvc.perform(as(delete("/inventories/"))).andExpect(status().isNotFound())
				.andExpect(content().string("Your Current Inventory is empty"));
	}

	@Test
	public void mediaFileIsUploadedDownloadedRenamedAndDeleted() throws Exception {
		String itemId = addAndGetItemId("p006");
		byte[] bytes = "receipt of bob".getBytes(StandardCharsets.UTF_8);
		// A file with the upload's name is written first, so the check below can show that the
		// upload leaves it unchanged.
		Files.write(Paths.get("bob-006.txt"), "kept".getBytes(StandardCharsets.UTF_8));

		String upload = mvc.perform(as(fileUpload("/inventories/" + itemId + "/media")
				.file(new MockMultipartFile("file", "bob-006.txt", "text/plain", bytes))))
				.andExpect(status().isOk()).andExpect(jsonPath("$.filename").value("bob-006.txt"))
				.andReturn().getResponse().getContentAsString();
		String fileId = JsonPath.read(upload, "$.fileId");
		// a file of the same name in the working folder stays, and the upload leaves no file open
		assertEquals("kept", new String(Files.readAllBytes(Paths.get("bob-006.txt")), StandardCharsets.UTF_8));
		assertEquals(0, openFilesInWorkingFolder());

		// The download answers the stored bytes as Base64 text.
		mvc.perform(as(get("/inventories/" + itemId + "/media/" + fileId))).andExpect(status().isOk())
				.andExpect(content().string(Base64.getEncoder().encodeToString(bytes)));
		// The new name travels as the newFileName request parameter and then shows on the item's
		// first media file.
		mvc.perform(as(put("/inventories/" + itemId + "/media/" + fileId)).param("newFileName", "bill.txt"))
				.andExpect(status().isAccepted());
		mvc.perform(as(get("/inventories/" + itemId)))
				.andExpect(jsonPath("$.inventoryItems[0].mediaFiles[0].fileName").value("bill.txt"));

		mvc.perform(as(delete("/inventories/" + itemId + "/media/" + fileId))).andExpect(status().isOk());
		mvc.perform(as(delete("/inventories/" + itemId + "/media/" + fileId))).andExpect(status().isNotFound())
				.andExpect(content().string("The File specified does not exist in your Inventory"));
		// After deletion the download answers 204, and GridFS keeps no fs.files entry with the
		// file's id.
		mvc.perform(as(get("/inventories/" + itemId + "/media/" + fileId))).andExpect(status().isNoContent());
		assertTrue(mongo.getCollection("fs.files").find(new com.mongodb.BasicDBObject("_id",
				new org.bson.types.ObjectId(fileId))).count() == 0);
	}

	/**
	 * Counts this process's open descriptors that point into the working folder, outside target,
	 * by reading the links under /proc/self/fd, which exists only on Linux.
	 */
	private long openFilesInWorkingFolder() throws IOException {
		// The absolute path of the empty name is the current working folder; the trailing
		// separator stops a sibling folder with a longer name from matching.
		String folder = new File("").getAbsolutePath() + File.separator;
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.map(fd -> {
				try {
					return Files.readSymbolicLink(fd).toString();
				} catch (IOException gone) {
					return "";
				}
			}).filter(target -> target.startsWith(folder) && !target.startsWith(folder + "target")).count();
		}
	}

	@Test
	public void failedUploadsAndRenamesAnswerAnError() throws Exception {
		MockMultipartFile file = new MockMultipartFile("file", "bob-006.txt", "text/plain", new byte[] { 6 });
		mvc.perform(as(fileUpload("/inventories/000000000000000000000000/media").file(file)))
				.andExpect(status().isInternalServerError());

		// Builds the controller by hand with a mocked service that throws, to check that a failed
		// rename is caught and answered with 500.
		InventoryController controller = new InventoryController();
		controller.inventoryService = mock(InventoryService.class);
		given(controller.inventoryService.updateInventoryItemMediaFilename(any(), any(), any(), any()))
				.willThrow(new IllegalStateException("database down"));
		assertEquals(HttpStatus.INTERNAL_SERVER_ERROR,
				controller.updateItemMediaFileName("i", "f", "bill.txt", new MockHttpServletRequest()).getStatusCode());
	}

	@Test
	public void uploadOverTheItemsLimitIsRefused() throws Exception {
		String itemId = addAndGetItemId("p006");
		MockMultipartFile file = new MockMultipartFile("file", "bob-006.txt", "text/plain", new byte[] { 6 });
		// Five uploads to one item are accepted, and the sixth is refused with 406.
		for (int i = 0; i < 5; i++) {
			mvc.perform(as(fileUpload("/inventories/" + itemId + "/media").file(file))).andExpect(status().isOk());
		}
		mvc.perform(as(fileUpload("/inventories/" + itemId + "/media").file(file))).andExpect(status().isNotAcceptable());
		mvc.perform(as(delete("/inventories/"))).andExpect(status().isOk());
	}

	@Test
	public void warrantyIsSetMergedAndRead() throws Exception {
		String itemId = addAndGetItemId("p006");
		mvc.perform(as(put("/inventories/" + itemId + "/warranty")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"price\":99.5,\"currency\":\"EUR\",\"seller\":\"Shop A\"}")).andExpect(status().isAccepted());
		// A second PUT that carries only a seller is merged into the stored warranty: the read
		// below still shows price 99.5 and now Shop B.
		mvc.perform(as(put("/inventories/" + itemId + "/warranty")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"seller\":\"Shop B\"}")).andExpect(status().isAccepted());
		mvc.perform(as(put("/inventories/nope/warranty")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"seller\":\"Shop C\"}")).andExpect(status().isNotFound());

		// The warranty is read by inventory id and item id, so the inventory id is taken from a
		// full read.
		String inventoryId = JsonPath.read(mvc.perform(as(get("/inventories/"))).andReturn().getResponse()
				.getContentAsString(), "$.inventoryId");
		mvc.perform(as(get("/inventories/" + inventoryId + "/" + itemId + "/warranty"))).andExpect(status().isOk())
				.andExpect(jsonPath("$.price").value(99.5)).andExpect(jsonPath("$.seller").value("Shop B"));

		// only the owner reads it
		AuthBean eve = new AuthBean();
		eve.setGlobalId("u006-eve");
		given(authenticationService.verifyUserToken("tok-eve", "mobile")).willReturn(ResponseEntity.ok(eve));
		// Another signed-in user asking for bob's warranty gets 204 instead of the data, and a
		// request with no token gets 401.
		mvc.perform(get("/inventories/" + inventoryId + "/" + itemId + "/warranty").header("X-AUTH-TOKEN", "tok-eve")
				.header("CLIENT-TYPE", "mobile")).andExpect(status().isNoContent());
		mvc.perform(get("/inventories/" + inventoryId + "/" + itemId + "/warranty")).andExpect(status().isUnauthorized());
	}

	@Test
	public void ratingGoesToTheRatingAndUserServices() throws Exception {
		addAndGetItemId("p006");
		// A stored rating of 0 counts as none, so the rating service gets a POST; with 4 stored it
		// gets a PUT.
		answers.put("GET http://user/users/products/", "0");
		sent.clear();
		mvc.perform(as(post("/inventories/ratings")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"productId\":\"p006\",\"userRating\":4}")).andExpect(status().isOk());
		// The calls come in this order: read the old rating from the user service, send the rating
		// to the rating service, then store it at the user service.
		assertEquals("GET POST POST", methods());
		Request toRating = sent.get(1);
		assertEquals("http://rating/ratings/products", toRating.url());
		// The rating service's body carries newRating 4, taken from the posted userRating, and
		// bob's token is forwarded with it.
		assertTrue(new String(toRating.body(), StandardCharsets.UTF_8).contains("\"newRating\":4"));
		assertEquals("tok-bob", toRating.headers().get("X-AUTH-TOKEN").iterator().next());
		assertEquals("http://user/users/products/ratings", sent.get(2).url());

		answers.put("GET http://user/users/products/", "4");
		sent.clear();
		mvc.perform(as(post("/inventories/ratings")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"productId\":\"p006\",\"userRating\":2}")).andExpect(status().isOk());
		assertEquals("GET PUT POST", methods());

		mvc.perform(as(post("/inventories/ratings")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"productId\":\"other\",\"userRating\":2}")).andExpect(status().isNotFound())
				.andExpect(content().string("The Product does not exist in your Inventory"));
	}

	/**
	 * Joins the methods of the recorded requests with spaces, giving an empty string when none
	 * were sent.
	 */
	private String methods() {
		return sent.stream().map(Request::method).reduce((a, b) -> a + " " + b).orElse("");
	}

	@Test
	public void remoteErrorsGiveAnErrorStatus() {
		ProductProviderClientImpl products = new ProductProviderClientImpl();
		// Swaps in a product client that throws as on a timeout, which getProduct answers with
		// 503.
		ReflectionTestUtils.setField(products, "productClient", (ProductProviderClient) (id, lang) -> {
			throw new IllegalStateException("Read timed out");
		});
		assertEquals(HttpStatus.SERVICE_UNAVAILABLE, products.getProduct("p006", "en").getStatusCode());
		assertEquals(HttpStatus.BAD_REQUEST, new ProductTaxonomyClientImpl().getProductTaxonomy("drills", "en").getStatusCode());
	}

	@Test
	public void aBrokerThatCannotBeReachedLeavesOneClient() throws Exception {
		MqttClientConnection connection = new MqttClientConnection();
		// Port 1 on localhost is expected to refuse, so every connection attempt fails with
		// REASON_CODE_SERVER_CONNECT_ERROR.
		ReflectionTestUtils.setField(connection, "rabbitMqUri", "tcp://localhost:1");
		ReflectionTestUtils.setField(connection, "clientId", "u006-mq");
		for (int i = 0; i < 3; i++) {
			try {
				connection.getMqttClientConnection();
				fail();
			} catch (MqttException refused) {
				assertEquals(MqttException.REASON_CODE_SERVER_CONNECT_ERROR, refused.getReasonCode());
			}
		}
		// Counts the threads whose name contains the client id after three failed attempts; at
		// most two shows that each failure did not leave its own client running. The client kept
		// in mqttClient is closed afterwards.
		long threads = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().contains("u006-mq")).count();
		((MqttClient) ReflectionTestUtils.getField(connection, "mqttClient")).close();
		assertTrue(threads <= 2);
	}
}
