/*
 * Starts the whole application context and calls the endpoints through MockMvc, with the autowired
 * MongoTemplate behind them. Sign-in and the four taxonomy and product clients are Mockito mocks,
 * so results depend only on the stubs in setUp and on what each test writes. Tests act as named
 * users through as and register and check status codes and JSON bodies. In these checks 203 marks
 * a caller without the needed role or company, and 204 an empty or missing result.
 */
package com.bosch.thingbook.services.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.mockito.BDDMockito.given;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Matchers.eq;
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
import com.bosch.thingbook.services.segmentprovider.ParentTaxonomyProviderClient;
import com.bosch.thingbook.services.segmentprovider.ProductCategoryChildrenClient;
import com.bosch.thingbook.services.segmentprovider.ProductCategoryClient;
import com.bosch.thingbook.services.segmentprovider.SegmentProviderClient;
import com.jayway.jsonpath.JsonPath;

import java.util.Arrays;
import java.util.Collections;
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
 * The endpoints of the service company service on the MongoDB stand-in. The token names the user: token
 * "anna" signs in as global id "anna" with email "anna@example.com". The taxonomy and product
 * services are mocked: product P1 has category 10101501, whose parents are 10101500, 10100000 and
 * the segment 10000000.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class ServiceCompanyControllersTest {

	@Autowired
	private MockMvc mvc;

	/**
	 * Used directly to clear collections and, in one test, to remove a single category without
	 * going through the endpoints.
	 */
	@Autowired
	private MongoTemplate mongo;

	@MockBean
	private AuthenticationService authenticationService;
	@MockBean
	private SegmentProviderClient segmentClient;
	@MockBean
	private ProductCategoryChildrenClient childrenClient;
	@MockBean
	private ParentTaxonomyProviderClient parentClient;
	@MockBean
	private ProductCategoryClient productClient;

	@Before
	public void setUp() {
		// The context and database are shared between tests, so without this one test's companies,
		// accounts and log entries would show up in another's counts and lists.
		for (String collection : Arrays.asList("service_company", "service_company_user", "service_company_roles",
				"SERVICE_COMPANY_ACTIVITY", "service_category")) {
			mongo.remove(new Query(), collection);
		}
		// Answers every verification with success built from its first argument, so a test signs
		// in as anyone by its header value; being unknown only means having no account.
		given(authenticationService.verifyUserToken(anyString(), anyString())).willAnswer(invocation -> {
			AuthBean user = new AuthBean();
			user.setGlobalId((String) invocation.getArguments()[0]);
			user.setEmail(invocation.getArguments()[0] + "@example.com");
			return ResponseEntity.ok(user);
		});
		// Segments come back in this order, which the segment lists in the tests keep.
		given(segmentClient.getAllSegmentTaxonomy(anyString())).willReturn(Arrays.asList(
				new ProductCategory(10000000, "Tools"), new ProductCategory(20000000, "Food"),
				new ProductCategory(30000000, "Toys")));
		// Only parent 10100000 has children; other parents get Mockito's empty list.
		given(childrenClient.getProductTaxonomyByParent(eq(10100000), anyString())).willReturn(Arrays.asList(
				new ProductCategory(10101500, "Drills"), new ProductCategory(10102000, "Saws")));
		// Only 10101501 has a description; other codes answer null.
		given(childrenClient.getProductTaxonomy(eq(10101501), anyString()))
				.willReturn(new ProductCategory(10101501, "Hammer drills"));
		// The catch-all must come first: Mockito uses the latest matching stubbing, so in the
		// other order the empty list would also answer "10101501".
		given(parentClient.getParentTaxonomyCode(anyString())).willReturn(Collections.emptyList());
		given(parentClient.getParentTaxonomyCode("10101501")).willReturn(Arrays.asList(10101500, 10100000, 10000000));
		// Product P1 maps to 10101501; any other product id answers null unless a test stubs it.
		given(productClient.getProductCategoryIdbyProductId(eq("P1"), anyString())).willReturn("10101501");
	}

	/**
	 * Sends the user name as the auth token, plus the client type and a JSON content type;
	 * requests sent with mvc.perform alone carry no token at all.
	 */
	private ResultActions as(String user, MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request.header("X-AUTH-TOKEN", user).header("CLIENT-TYPE", "service-web")
				.contentType(MediaType.APPLICATION_JSON));
	}

	/** Registers a main company for the user and answers its id. */
	private String register(String user, String fields) throws Exception {
		// Fails the test unless registration answers 200, then reads the new id from the JSON
		// answer.
		String answer = as(user, post("/serviceCompany/main").content("{" + fields + "}")).andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString();
		return JsonPath.read(answer, "$.serviceCompanyId");
	}

	/**
	 * A main company with two mappings: category 2 covers the single product category 10101501,
	 * and category 3 covers the whole segment 20000000.
	 */
	private static final String ALPHA = "\"displayName\":\"Alpha Service\",\"country\":\"DE\",\"base64Image\":\"aGVsbG8=\","
			+ "\"restrictType\":\"WORLD_WIDE\",\"serviceProductMappings\":{\"2\":[\"10101501\"],\"3\":[\"20000000\"]}";

	/**
	 * Fills the service category catalogue, which starts empty after setUp; category lookups and
	 * the 204 for an unknown category such as 99 depend on it.
	 */
	private void seedCategories(String user) throws Exception {
		as(user, post("/servicecategories")).andExpect(status().isOk());
	}

	@Test
	public void registrationMakesTheCallerServiceAdmin() throws Exception {
		// Registering also creates an account that makes anna SERVICE_ADMIN of the new company,
		// with the email from sign-in.
		String id = register("anna", ALPHA);

		as("anna", get("/userRole")).andExpect(jsonPath("$.role", is("SERVICE_ADMIN")))
				.andExpect(jsonPath("$.serviceCompanyId", is(id))).andExpect(jsonPath("$.email", is("anna@example.com")));
		// The name check ignores case but compares whole names: "alpha service" matches "Alpha
		// Service", "Alpha" does not.
		mvc.perform(get("/checkDisplayName?name=alpha service")).andExpect(content().string("true"));
		mvc.perform(get("/checkDisplayName?name=Alpha")).andExpect(content().string("false"));
		mvc.perform(get("/serviceCompany/" + id)).andExpect(jsonPath("$[0].displayName", is("Alpha Service")))
				.andExpect(jsonPath("$[0].branch", is(false)));
		// A second registration with text that is not Base64 as its image is expected to be
		// refused with 406.
		as("anna", post("/serviceCompany/main").content("{\"displayName\":\"X\",\"base64Image\":\"not base64!\"}"))
				.andExpect(status().isNotAcceptable());
	}

	@Test
	public void registrationFormListsCategoriesSegmentsChildrenAndDescriptions() throws Exception {
		seedCategories("anna");

		// Categories come in the requested language, id 4 with its de description; segments keep
		// the mocked order and start unselected.
		mvc.perform(get("/services/segments?lang=de")).andExpect(jsonPath("$.serviceCategories", hasSize(15)))
				.andExpect(jsonPath("$.serviceCategories[?(@.id == 4)].description", contains("Reinigung")))
				.andExpect(jsonPath("$.productCategories[*].id", contains(10000000, 20000000, 30000000)))
				.andExpect(jsonPath("$.productCategories[0].productCategorySelectionType", is("UN_SELECTED")));
		mvc.perform(get("/services/children?parentId=10100000")).andExpect(jsonPath("$[*].id", contains(10101500, 10102000)))
				.andExpect(jsonPath("$[1].status", is("UN_SELECTED")));
		// Parent 1 has no stub, so the client answers an empty list and the endpoint is expected
		// to give 200 with [] rather than 204.
		mvc.perform(get("/services/children?parentId=1")).andExpect(status().isOk()).andExpect(jsonPath("$", empty()));
		// Code 7 has no description, so it is left out of the map; when no code has one the answer
		// is 204.
		mvc.perform(post("/services/descriptionsByIds").contentType(MediaType.APPLICATION_JSON).content("[10101501, 7]"))
				.andExpect(jsonPath("$.10101501", is("Hammer drills"))).andExpect(jsonPath("$.7").doesNotExist());
		mvc.perform(post("/services/descriptionsByIds").contentType(MediaType.APPLICATION_JSON).content("[7]"))
				.andExpect(status().isNoContent());
	}

	@Test
	public void guardedEndpointsNeedAKnownCaller() throws Exception {
		// nobody signs in but owns no account, so both listings are expected to answer 204.
		as("nobody", get("/serviceCompanies")).andExpect(status().isNoContent());
		as("nobody", get("/account")).andExpect(status().isNoContent());
	}

	@Test
	public void ownerViewsAndEditsTheCompany() throws Exception {
		seedCategories("anna");
		String id = register("anna", ALPHA);
		String other = register("otto", "\"displayName\":\"Other\",\"serviceProductMappings\":{}");

		// Worked example: category 2 maps 10101501, whose parents include segment 10000000, so
		// Tools is PARTLY_SELECTED; category 3 maps segment 20000000 itself, so Food is SELECTED.
		// The owner view leaves the logo out.
		as("anna", get("/servicecompany/" + id)).andExpect(jsonPath("$.serviceCompany.base64Image").doesNotExist())
				.andExpect(jsonPath("$.serviceProductCategoryMappings", hasSize(2)))
				.andExpect(jsonPath("$.serviceProductCategoryMappings[?(@.serviceCategory.id == 2)].serviceProductCategory[*].productCategorySelectionType",
						contains("PARTLY_SELECTED", "UN_SELECTED", "UN_SELECTED")))
				.andExpect(jsonPath("$.serviceProductCategoryMappings[?(@.serviceCategory.id == 3)].serviceProductCategory[*].productCategorySelectionType",
						contains("UN_SELECTED", "SELECTED", "UN_SELECTED")));
		// One level down under 10100000, 10101500 is a parent of 10101501 and so partly selected
		// while 10102000 is not; category 5 has no mapping, so both are unselected.
		as("anna", get("/productcategories/" + id + "/2/10100000"))
				.andExpect(jsonPath("$[*].productCategorySelectionType", contains("PARTLY_SELECTED", "UN_SELECTED")));
		as("anna", get("/productcategories/" + id + "/5/10100000"))
				.andExpect(jsonPath("$[*].productCategorySelectionType", contains("UN_SELECTED", "UN_SELECTED")));
		as("anna", get("/servicecompanylogo?serviceCompanyId=" + id)).andExpect(jsonPath("$.base64Image", is("aGVsbG8=")));
		// Other was registered without an image, so its logo request answers 204.
		as("anna", get("/servicecompanylogo?serviceCompanyId=" + other)).andExpect(status().isNoContent());
		as("anna", get("/baseImage/" + id)).andExpect(jsonPath("$.base64Image", is("aGVsbG8=")));

		// The update replaces name, position and mappings; the list then shows latitude 48.5 and
		// only anna's company, not otto's.
		as("anna", put("/serviceCompany").content("{\"serviceCompanyId\":\"" + id + "\",\"displayName\":\"Alpha Renamed\","
				+ "\"latitude\":48.5,\"longitude\":9.5,\"serviceProductMappings\":{\"2\":[\"10101501\"]}}")).andExpect(status().isOk());
		as("anna", get("/serviceCompanies")).andExpect(jsonPath("$", hasSize(1)))
				.andExpect(jsonPath("$[0].displayName", is("Alpha Renamed"))).andExpect(jsonPath("$[0].latitude", is(48.5)));
		// otto is admin of another company, so changing anna's is refused with 203.
		as("otto", put("/serviceCompany").content("{\"serviceCompanyId\":\"" + id + "\",\"displayName\":\"Taken\"}"))
				.andExpect(status().isNonAuthoritativeInformation());
	}

	@Test
	public void adminAddsListsAndDeletesBranches() throws Exception {
		String id = register("anna", ALPHA);
		// The branch goes under the caller's main company without naming it; the list shows the
		// main company first and the branch with parentCompanyId set to it.
		as("anna", post("/serviceCompany/branch").content("{\"displayName\":\"Alpha North\",\"inherited\":true}"))
				.andExpect(status().isOk());
		String answer = as("anna", get("/serviceCompanies")).andExpect(jsonPath("$[*].displayName", contains("Alpha Service", "Alpha North")))
				.andExpect(jsonPath("$[1].parentCompanyId", is(id))).andReturn().getResponse().getContentAsString();
		String branch = JsonPath.read(answer, "$[1].serviceCompanyId");

		register("otto", "\"displayName\":\"Other\",\"serviceProductMappings\":{}");
		// otto administers only his own company, so deleting anna's branch is refused with 203.
		as("otto", delete("/serviceCompany/" + branch)).andExpect(status().isNonAuthoritativeInformation());
		as("anna", delete("/serviceCompany/" + branch)).andExpect(status().isOk());
		as("anna", get("/serviceCompanies")).andExpect(jsonPath("$", hasSize(1)));

		// These unchecked calls give the main company a branch and a second account before it is
		// deleted below.
		as("anna", post("/serviceCompany/branch").content("{\"displayName\":\"Alpha South\"}"));
		as("anna", post("/account").content("{\"email\":\"bert@example.com\",\"role\":\"SERVICE_USER\"}"));
		// The deleted company is gone for everyone and anna lists nothing, while otto's company
		// stays.
		as("anna", delete("/serviceCompany/" + id)).andExpect(status().isOk());
		mvc.perform(get("/serviceCompany/" + id)).andExpect(jsonPath("$", empty()));
		as("anna", get("/serviceCompanies")).andExpect(status().isNoContent());
		as("otto", get("/serviceCompanies")).andExpect(jsonPath("$[*].displayName", contains("Other")));
	}

	@Test
	public void adminManagesAccountsAndAnInviteeCompletesSignIn() throws Exception {
		String id = register("anna", ALPHA);
		as("anna", post("/account").content("{\"email\":\"Bert@example.com\",\"role\":\"SERVICE_ADMIN\"}")).andExpect(status().isOk());
		as("anna", post("/account").content("{\"email\":\"bert@example.com\",\"role\":\"SERVICE_USER\"}"))
				.andExpect(status().isPartialContent());

		// bert's first role request binds the account added by email to his sign-in; the account
		// list below expects bert's globalId, so this call must come first.
		as("bert", get("/userRole")).andExpect(jsonPath("$.role", is("SERVICE_ADMIN"))).andExpect(jsonPath("$.serviceCompanyId", is(id)));
		String answer = as("anna", get("/account")).andExpect(jsonPath("$", hasSize(2)))
				.andExpect(jsonPath("$[*].globalId", containsInAnyOrder("anna", "bert"))).andReturn().getResponse().getContentAsString();
		// Picks bert's account id by globalId for the role change and deletion below.
		String bert = JsonPath.<List<String>>read(answer, "$[?(@.globalId == 'bert')].userRefId").get(0);

		as("anna", put("/account").content("{\"userRefId\":\"" + bert + "\",\"serviceCompanyId\":\"" + id + "\",\"role\":\"SERVICE_USER\"}"))
				.andExpect(status().isOk());
		// Demoted to SERVICE_USER, bert may no longer list accounts, add branches or edit the
		// company.
		as("bert", get("/account")).andExpect(status().isNonAuthoritativeInformation());
		as("bert", post("/serviceCompany/branch").content("{}")).andExpect(status().isNonAuthoritativeInformation());
		as("bert", put("/serviceCompany").content("{\"serviceCompanyId\":\"" + id + "\",\"displayName\":\"Taken\",\"branch\":true}"))
				.andExpect(status().isNonAuthoritativeInformation());

		String other = register("otto", "\"displayName\":\"Other\",\"serviceProductMappings\":{}");
		// otto cannot delete or move an account of another company, and bert's role stays
		// SERVICE_USER.
		as("otto", delete("/account/" + bert)).andExpect(status().isNonAuthoritativeInformation());
		as("otto", put("/account").content("{\"userRefId\":\"" + bert + "\",\"serviceCompanyId\":\"" + other + "\",\"role\":\"SERVICE_ADMIN\"}"))
				.andExpect(status().isNonAuthoritativeInformation());
		as("bert", get("/userRole")).andExpect(jsonPath("$.role", is("SERVICE_USER")));
		as("anna", delete("/account/" + bert)).andExpect(status().isOk());
		// With his account deleted, bert's role request answers 204.
		as("bert", get("/userRole")).andExpect(status().isNoContent());
	}

	@Test
	public void roleCatalogueIsKeptByName() throws Exception {
		register("anna", ALPHA);
		// Roles are keyed by name, so the update with the same name changes the description and
		// the list keeps one entry.
		as("anna", post("/role").content("{\"roleName\":\"SERVICE_USER\",\"roleDesc\":\"User\"}")).andExpect(status().isOk());
		as("anna", put("/role").content("{\"roleName\":\"SERVICE_USER\",\"roleDesc\":\"Plain user\"}")).andExpect(status().isOk());
		mvc.perform(get("/role")).andExpect(jsonPath("$", hasSize(1))).andExpect(jsonPath("$[0].roleDesc", is("Plain user")));
		as("anna", delete("/role/SERVICE_USER")).andExpect(status().isOk());
		mvc.perform(get("/role")).andExpect(jsonPath("$", empty()));
	}

	@Test
	public void serviceCategoryCatalogueIsSeededPerLanguage() throws Exception {
		seedCategories("anna");
		// The language code matches regardless of case: DE finds the 15 entries seeded for de.
		mvc.perform(get("/services?lang=DE")).andExpect(jsonPath("$", hasSize(15)));
		mvc.perform(get("/service?serviceId=3&lang=zh")).andExpect(jsonPath("$.description", is("安裝")));
		// Worked example for new ids: with the English id 3 removed, 14 English entries remain,
		// yet the new category gets id 16, one above the highest id 15 rather than the count plus
		// one.
		mongo.remove(new Query(Criteria.where("serviceId").is(3).and("lang").is("en")), "service_category");
		as("anna", post("/service").content("{\"description\":\"Rental\",\"lang\":\"en\"}")).andExpect(status().isOk());
		// Requests without lang use the English entries: after deleting lang=en the plain list is
		// empty and id 1 answers 204, though other languages remain.
		mvc.perform(get("/service?serviceId=16")).andExpect(jsonPath("$.description", is("Rental")));
		as("anna", delete("/service?lang=en")).andExpect(status().isOk());
		mvc.perform(get("/services")).andExpect(jsonPath("$", empty()));
		mvc.perform(get("/service?serviceId=1")).andExpect(status().isNoContent());
	}

	@Test
	public void providersOfAProductAreFoundByItsCategoryOrItsParents() throws Exception {
		String id = register("anna", ALPHA);
		as("anna", post("/serviceCompany/branch").content("{\"displayName\":\"Alpha North\",\"inherited\":true}"));
		// otto's company covers only segment 10000000 under category 5, so it relates to P1 only
		// through a parent of 10101501.
		register("otto", "\"displayName\":\"Beta Segment\",\"serviceProductMappings\":{\"5\":[\"10000000\"]}");

		// Companies mapping P1's own category are found, the inherited branch with its main
		// company, and the parent-only match stays out while a direct match exists; the logo comes
		// back as a link built from the company id.
		mvc.perform(get("/providers?productId=P1")).andExpect(jsonPath("$[*].displayName", contains("Alpha Service", "Alpha North")))
				.andExpect(jsonPath("$[0].base64Image", is("/api/service/servicecompanylogo?serviceCompanyId=" + id)))
				.andExpect(jsonPath("$[0].restrictType", is("WORLD_WIDE")));
		// unknown has no stub, so its category is null and the search answers 204; a failing
		// product client gives 500.
		mvc.perform(get("/providers?productId=unknown")).andExpect(status().isNoContent());
		given(productClient.getProductCategoryIdbyProductId(eq("P2"), anyString())).willThrow(new IllegalStateException("PRODUCT down"));
		mvc.perform(get("/providers?productId=P2")).andExpect(status().isInternalServerError());

		// With anna's companies gone no direct match remains, so the search falls back to the
		// parents of 10101501 and finds otto's segment mapping.
		mongo.remove(new Query(), "service_company");
		register("otto", "\"displayName\":\"Beta Segment\",\"serviceProductMappings\":{\"5\":[\"10000000\"]}");
		mvc.perform(get("/providers?productId=P1")).andExpect(jsonPath("$[*].displayName", contains("Beta Segment")));
	}

	@Test
	public void providersAreFilteredByServiceCategory() throws Exception {
		seedCategories("anna");
		register("anna", ALPHA);
		register("otto", "\"displayName\":\"Beta Segment\",\"serviceProductMappings\":{\"5\":[\"10000000\"]}");

		// Category 2 holds Alpha's direct mapping and 5 Beta's segment mapping; 3 exists but maps
		// only segment 20000000, so it gives 200 with [], and 99 is no category and gives 204.
		mvc.perform(get("/providers/category?productId=P1&serviceCategoryId=2")).andExpect(jsonPath("$[*].displayName", contains("Alpha Service")));
		mvc.perform(get("/providers/category?productId=P1&serviceCategoryId=5")).andExpect(jsonPath("$[*].displayName", contains("Beta Segment")));
		mvc.perform(get("/providers/category?productId=P1&serviceCategoryId=3")).andExpect(status().isOk()).andExpect(jsonPath("$", empty()));
		mvc.perform(get("/providers/category?productId=P1&serviceCategoryId=99")).andExpect(status().isNoContent());
	}

	@Test
	public void providersNearTheUserKeepTheirRadiusAndCountry() throws Exception {
		seedCategories("anna");
		// Radius Co serves a radius of 50 around 48.0, 9.0 and maps P1's own category; Country Co
		// serves country DE and maps the parent 10100000.
		register("anna", "\"displayName\":\"Radius Co\",\"restrictType\":\"RADIUS\",\"restrictValue\":\"50\",\"latitude\":48.0,"
				+ "\"longitude\":9.0,\"serviceProductMappings\":{\"2\":[\"10101501\"]}");
		register("otto", "\"displayName\":\"Country Co\",\"country\":\"DE\",\"restrictType\":\"COUNTRY\","
				+ "\"serviceProductMappings\":{\"2\":[\"10100000\"]}");
		String near = "/services/location/providers?productId=P1&userLatitude=48.0&userLongitude=";

		// At longitude 9.3 with country de in lower case both are found; at 9.6 in FR neither is,
		// and a userRadius of 20 brings Radius Co back.
		mvc.perform(get(near + "9.3&country=de")).andExpect(jsonPath("$[*].displayName", contains("Country Co", "Radius Co")));
		mvc.perform(get(near + "9.6&country=FR")).andExpect(jsonPath("$", empty()));
		mvc.perform(get(near + "9.6&country=FR&userRadius=20")).andExpect(jsonPath("$[*].displayName", contains("Radius Co")));
		// The category filter applies on top: 3 maps nothing related to P1, 2 keeps both, and the
		// unknown 99 answers 204.
		mvc.perform(get(near + "9.3&country=DE&serviceCategoryId=3")).andExpect(jsonPath("$", empty()));
		mvc.perform(get(near + "9.3&country=DE&serviceCategoryId=2")).andExpect(jsonPath("$", hasSize(2)));
		mvc.perform(get(near + "9.3&country=DE&serviceCategoryId=99")).andExpect(status().isNoContent());
	}

	@Test
	public void maintenanceListingsAndDeletions() throws Exception {
		register("anna", ALPHA);
		as("anna", post("/role").content("{\"roleName\":\"SERVICE_USER\"}"));
		// After one registration there is one account, one company and a CREATE entry in the
		// activity log.
		as("anna", get("/accounts")).andExpect(jsonPath("$", hasSize(1)));
		as("anna", get("/serviceCompany")).andExpect(jsonPath("$", hasSize(1)));
		mvc.perform(get("/serviceCompanyActivity")).andExpect(jsonPath("$[0].activityType", is("CREATE")));
		as("anna", delete("/companyActivity")).andExpect(status().isOk());
		mvc.perform(get("/serviceCompanyActivity")).andExpect(jsonPath("$", empty()));
		as("anna", delete("/roles")).andExpect(status().isOk());
		mvc.perform(get("/role")).andExpect(jsonPath("$", empty()));
		// Order matters: with the accounts gone anna has no account, so the company delete answers
		// 204 and the company stays.
		as("anna", delete("/account")).andExpect(status().isOk());
		as("anna", get("/accounts")).andExpect(status().isNoContent());
		as("anna", delete("/serviceCompany")).andExpect(status().isNoContent());
		as("anna", get("/serviceCompany")).andExpect(jsonPath("$", hasSize(1)));
	}

	@Test
	public void maintenanceStaysWithinTheAdminsCompany() throws Exception {
		register("anna", ALPHA);
		as("anna", post("/serviceCompany/branch").content("{\"displayName\":\"Alpha North\"}"));
		as("anna", post("/serviceCompany/branch").content("{\"displayName\":\"Alpha South\"}"));
		as("anna", post("/account").content("{\"email\":\"bert@example.com\",\"role\":\"SERVICE_USER\"}"));
		// Binds bert's sign-in to his account, so the account list below shows his globalId.
		as("bert", get("/userRole"));
		register("otto", "\"displayName\":\"Other\",\"serviceProductMappings\":{}");

		as("anna", get("/accounts")).andExpect(jsonPath("$[*].globalId", containsInAnyOrder("anna", "bert")));
		// bert is SERVICE_USER, so his maintenance calls are refused with 203 and the log keeps
		// its five entries.
		as("bert", get("/accounts")).andExpect(status().isNonAuthoritativeInformation());
		as("bert", delete("/companyActivity")).andExpect(status().isNonAuthoritativeInformation());
		mvc.perform(get("/serviceCompanyActivity")).andExpect(jsonPath("$", hasSize(5)));
		as("bert", delete("/serviceCompany")).andExpect(status().isNonAuthoritativeInformation());

		// otto's account delete touches only his company, so anna still lists two accounts.
		as("otto", delete("/account")).andExpect(status().isOk());
		as("anna", get("/accounts")).andExpect(jsonPath("$", hasSize(2)));
		// Deleting anna's companies also ends bert's account, while otto's company stays.
		as("anna", delete("/serviceCompany")).andExpect(status().isOk());
		as("bert", get("/userRole")).andExpect(status().isNoContent());
		as("otto", get("/serviceCompany")).andExpect(jsonPath("$[*].displayName", contains("Other")));
	}
}
