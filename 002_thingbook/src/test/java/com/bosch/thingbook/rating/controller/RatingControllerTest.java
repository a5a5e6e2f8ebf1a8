/*
 * Tests the rating endpoints against a single product id whose rating document setUp deletes
 * before each test. Each test posts or puts ratings through the rate helper and then reads the
 * product's average and count. Token checks go through a mocked AuthenticationService that always
 * approves.
 */
package com.bosch.thingbook.rating.controller;

import static org.mockito.BDDMockito.given;
import static org.mockito.Matchers.any;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.domain.ProductRating;
import com.bosch.thingbook.common.service.AuthenticationService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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
 * The rating endpoints on the MongoDB at localhost:27017.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class RatingControllerTest {

	/**
	 * This id is the _id of the test's ProductRating document, so deleting by it leaves every
	 * other product's ratings in place.
	 */
	private static final String PRODUCT = "rating-test-4711";

	@Autowired
	private MockMvc mvc;

	@Autowired
	private MongoTemplate mongo;

	@MockBean
	private AuthenticationService authenticationService;

	@Before
	public void setUp() {
		given(authenticationService.verifyUserToken(any(), any())).willReturn(ResponseEntity.ok(new AuthBean()));
		mongo.remove(Query.query(Criteria.where("_id").is(PRODUCT)), ProductRating.class);
	}

	@Test
	public void averagesSeveralRatings() throws Exception {
		// Ratings 5, 3 and 1 give (5 + 3 + 1) / 3 = 3.0 over 3 ratings.
		rate(post("/ratings/products"), 0, 5).andExpect(content().string("true"));
		rate(post("/ratings/products"), 0, 3);
		rate(post("/ratings/products"), 0, 1);
		mvc.perform(get("/ratings/products/" + PRODUCT)).andExpect(jsonPath("$.averageRating").value(3.0))
				.andExpect(jsonPath("$.numOfRatings").value(3));
	}

	@Test
	public void keepsEveryRatingOfConcurrentUsers() throws Exception {
		// Eight threads send 40 ratings at once, and the final count must be exactly 40, so every
		// concurrent post has to be recorded.
		ExecutorService users = Executors.newFixedThreadPool(8);
		List<Future<ResultActions>> ratings = new ArrayList<>();
		for (int i = 0; i < 40; i++) {
			ratings.add(users.submit(() -> rate(post("/ratings/products"), 0, 4)));
		}
		for (Future<ResultActions> rating : ratings) {
			// get waits for each request and rethrows any failure from rate, including a failed
			// status expectation, as an ExecutionException.
			rating.get();
		}
		users.shutdown();
		mvc.perform(get("/ratings/products/" + PRODUCT)).andExpect(jsonPath("$.numOfRatings").value(40));
	}

	@Test
	public void replacesAUsersOldRating() throws Exception {
		rate(post("/ratings/products"), 0, 2);
		rate(post("/ratings/products"), 0, 4);
		// The put swaps the old rating 4 for 5, leaving 2 and 5: an average of 3.5, and the count
		// stays at 2.
		rate(put("/ratings/products"), 4, 5).andExpect(content().string("true"));
		mvc.perform(get("/ratings/products/" + PRODUCT)).andExpect(jsonPath("$.averageRating").value(3.5))
				.andExpect(jsonPath("$.numOfRatings").value(2));
	}

	@Test
	public void unratedProduct() throws Exception {
		// A product with no ratings answers 204 No Content.
		mvc.perform(get("/ratings/products/" + PRODUCT)).andExpect(status().isNoContent());
		// The update still answers 200 but with the body "false", because there is no rating 1 to
		// replace.
		rate(put("/ratings/products"), 1, 5).andExpect(content().string("false"));
	}

	private ResultActions rate(MockHttpServletRequestBuilder request, int oldRating, int newRating) throws Exception {
		// The JSON body is built by string concatenation. Posts send oldRating 0, and every call
		// must return 200, even one whose body is "false".
		return mvc.perform(request.header("X-AUTH-TOKEN", "t").contentType(MediaType.APPLICATION_JSON)
				.content("{\"productId\":\"" + PRODUCT + "\",\"oldRating\":" + oldRating + ",\"newRating\":" + newRating + "}"))
				.andExpect(status().isOk());
	}
}
