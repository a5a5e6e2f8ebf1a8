/*
 * Drives the product endpoints through MockMvc against the full Spring Boot context. The rating
 * client is a Mockito bean, and PRIMA's HTTP answers are scripted on a MockRestServiceServer bound
 * to the RestTemplate of the adapter that the factory returns for the configured name and base
 * URL. Before each test the server is bound afresh, and each test queues the exact PRIMA URLs it
 * expects through answer. After each test, verify fails if any queued request was never made. The
 * last test calls the semantics service directly, swapping its search client for a stub that makes
 * two searches overlap.
 */
package com.bosch.thingbook.product.controller;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.mockito.BDDMockito.given;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.common.domain.ProductRating;
import com.bosch.thingbook.common.domain.ProductSimple;
import com.bosch.thingbook.product.adapters.ProductServiceAdapterFactory;
import com.bosch.thingbook.product.service.SemanticsServiceImpl;
import com.bosch.thingbook.product.service.provider.RatingProviderClient;
import com.semantics3.api.Products;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

/**
 * The product endpoints through the configured PRIMA adapter, with PRIMA's answers and RATING mocked.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class ProductControllerTest {

	/**
	 * A PRIMA answer with every field the mapping tests check: productName comes out as item_name,
	 * productGroupId as categoryId, model as model_number, thumbnailURL as main_image and features
	 * as technical_details.
	 */
	private static final String DRILL = "{\"ean\":\"4001\",\"productName\":\"Vexoria Drill\",\"brand\":\"Quarkwerk\",\"productGroupId\":\"10009100\","
			+ "\"model\":\"ZQX-510\",\"thumbnailURL\":\"https://img.test/ZQX-510.jpg\",\"features\":{\"Corgos\":{\"Width\":\"120MMT\"}}}";
	/**
	 * A sparse second product with no name or model, used only to show that the collection
	 * endpoint keeps the order of the EANs.
	 */
	private static final String PACK = "{\"ean\":\"4002\",\"brand\":\"Quarkwerk\",\"productGroupId\":\"10009100\"}";

	@Autowired
	private MockMvc mvc;

	@MockBean
	private RatingProviderClient ratingClient;

	/**
	 * Both values come from configuration, so the test binds to exactly the adapter the running
	 * service is set up with.
	 */
	@Value("${adapter.adapterName}")
	private String adapterName;

	@Value("${adapter.baseUrl}")
	private String prima;

	private MockRestServiceServer primaServer;

	@Autowired
	private SemanticsServiceImpl semantics;

	@Before
	public void mockPrima() {
		// The RestTemplate is private inside the adapter, so it is read by reflection; the mock
		// sees the controller's calls only when the factory hands back the same adapter instance
		// for this name and URL.
		primaServer = MockRestServiceServer.bindTo((RestTemplate) ReflectionTestUtils.getField(
				ProductServiceAdapterFactory.getInstance().getProductServiceAdapter(adapterName, prima), "restTemplate")).build();
	}

	@After
	public void verifyPrimaCalls() {
		// Fails the test if any request queued by answer was never sent, so a wrong or missing
		// PRIMA call is caught even when the endpoint's response still matches.
		primaServer.verify();
	}

	@Test
	public void detailCarriesTheRatingFromRating() throws Exception {
		answer("/4001?lang=en", DRILL);
		ProductRating rating = new ProductRating();
		rating.setAverageRating(4.5);
		rating.setNumOfRatings(2);
		// RATING is stubbed for the EAN of the detail request; the average 4.5 and the count 2
		// must appear under productRating in the detail JSON.
		given(ratingClient.getProductRating("4001")).willReturn(ResponseEntity.ok(rating));
		mvc.perform(get("/products/4001")).andExpect(jsonPath("$.item_name").value("Vexoria Drill"))
				.andExpect(jsonPath("$.categoryId").value("10009100")).andExpect(jsonPath("$.model_number").value("ZQX-510"))
				.andExpect(jsonPath("$.technical_details.Corgos.Width").value("120MMT"))
				.andExpect(jsonPath("$.productRating.averageRating").value(4.5)).andExpect(jsonPath("$.productRating.numOfRatings").value(2));
	}

	@Test
	public void categoryIdOfAProductOrNoContent() throws Exception {
		// This endpoint is expected to ask with lang=EN in upper case, and an empty body for 4009
		// must become 204 No Content rather than an error.
		answer("/4001?lang=EN", DRILL);
		answer("/4009?lang=EN", "");
		mvc.perform(get("/products/categoryIds/4001")).andExpect(content().string("10009100"));
		mvc.perform(get("/products/categoryIds/4009")).andExpect(status().isNoContent());
	}

	@Test
	public void severalProducts() throws Exception {
		// The path's "4001, 4002", with a space, must become one group request with the EANs
		// joined by a bare comma, and the products come back in that order as related_product_id.
		answer("/group/4001,4002?lang=en", "[" + DRILL + "," + PACK + "]");
		mvc.perform(get("/products/collection/4001, 4002")).andExpect(jsonPath("$[*].related_product_id", contains("4001", "4002")));
	}

	@Test
	public void searchesPrimaAndMapsTheSubset() throws Exception {
		// page and size map to PRIMA's pageNumber and pageSize, the space in the keywords goes out
		// as %20, and lang=en comes last; the result leaves categoryId out even though PRIMA sent
		// productGroupId.
		answer("/search?keyWords=vexoria%20drill&pageSize=5&pageNumber=1&sortField=productName&sortOrder=DESC&lang=en", "[" + DRILL + "]");
		mvc.perform(get("/products/?keyWords=vexoria drill&page=1&size=5&sortField=productName&sortOrder=DESC"))
				.andExpect(jsonPath("$[0].main_image").value("https://img.test/ZQX-510.jpg"))
				.andExpect(jsonPath("$[0].categoryId").doesNotExist());
	}

	@Test
	public void sortAttributesFromPrima() throws Exception {
		answer("/search/attributes", "[{\"name\":\"Brand\",\"value\":\"brand\"}]");
		mvc.perform(get("/products/productAttributes")).andExpect(jsonPath("$[0].name").value("Brand"))
				.andExpect(jsonPath("$[0].value").value("brand"));
	}

	@Test
	public void productsOfACategoryFully() throws Exception {
		// With only dataset=FULL given, the expected request shows the defaults: page size 10,
		// page 0, recursive false and lang en.
		answer("/category/10009100?pageSize=10&pageNumber=0&recursive=false&lang=en", "[" + DRILL + "]");
		mvc.perform(get("/products/categories/10009100?dataset=FULL")).andExpect(jsonPath("$[0].categoryId").value("10009100"));
	}

	@Test
	public void concurrentSemanticsSearchesKeepTheirOwnKeyword() throws Exception {
		CountDownLatch firstFetching = new CountDownLatch(1), secondAsked = new CountDownLatch(1);
		// The stub keeps the second argument of productsField in a field of the stub itself. The
		// first getProducts waits up to a second for another search to set its keyword, then reads
		// the field again. So if both searches reach the same stub, the first one returns saw and
		// the assertion fails.
		ReflectionTestUtils.setField(semantics, "products", new Products("key", "secret") {
			private Object keyword;

			@Override
			public Products productsField(Object... fields) {
				keyword = fields[1];
				if (firstFetching.getCount() == 0) {
					secondAsked.countDown();
				}
				return this;
			}

			@Override
			public JSONObject getProducts() {
				Object asked = keyword;
				if (firstFetching.getCount() > 0) {
					firstFetching.countDown();
					try {
						secondAsked.await(1, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
					asked = keyword;
				}
				return new JSONObject().put("results", new JSONArray().put(new JSONObject().put("name", asked)));
			}
		});
		FutureTask<List<ProductSimple>> first = new FutureTask<>(() -> semantics.searchProduct("drill"));
		new Thread(first).start();
		// Waits until the first search is inside getProducts before it starts the second, so the
		// second call's productsField lands during the first call's wait.
		firstFetching.await(5, TimeUnit.SECONDS);
		new Thread(() -> semantics.searchProduct("saw")).start();
		// Expects the first search's only result to be named drill; get throws a timeout if the
		// first search takes longer than five seconds.
		assertEquals("drill", first.get(5, TimeUnit.SECONDS).get(0).getItemName());
	}

	private void answer(String path, String json) {
		// Queues one expected request for the exact URL (base, path and query), answered with the
		// JSON body; by default the server expects the queued requests in the order they were
		// queued.
		primaServer.expect(requestTo(prima + path)).andRespond(withSuccess(json, MediaType.APPLICATION_JSON));
	}
}
