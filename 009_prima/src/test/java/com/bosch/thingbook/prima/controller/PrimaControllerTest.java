/*
 * Tests the PRIMA endpoints through MockMvc against the full application context and its MongoDB,
 * with nothing mocked. Before each test, every product whose ean starts with the shared prefix is
 * removed and a gzipped XML export, built from the string helpers at the end, is uploaded, so each
 * test starts with exactly the drill and the pack stored. Two tests start their own JDK HttpServer
 * on a free port: one counts DTD fetches, the other serves a search page and is set into the
 * service by reflection. Products a test saves under the prefix are removed by the next setup.
 */
package com.bosch.thingbook.prima.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.prima.domain.PrimaProductDetails;
import com.bosch.thingbook.prima.service.PrimaServiceImpl;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The PRIMA endpoints on the MongoDB at localhost:27017, after importing a tiny export built here.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class PrimaControllerTest {

	/**
	 * All three eans share the prefix the setup deletes by; NAMELESS is exported with a brand but
	 * no name, and PACK appears only inside relatedItems.
	 */
	private static final String DRILL = "9990009100011", NAMELESS = "9990009100028", PACK = "9990009100035";

	@Autowired
	private MockMvc mvc;

	@Autowired
	private MongoTemplate mongo;

	@Autowired
	private PrimaServiceImpl primaService;

	@Before
	public void importExport() throws Exception {
		// removes the documents but keeps the text index the search needs
		mongo.remove(Query.query(Criteria.where("ean").regex("^9990009100")), PrimaProductDetails.class);
		// The count is 2 because the export's nameless item is skipped.
		upload(export("Vexoria Cordless Drill")).andExpect(status().isOk())
				.andExpect(jsonPath("$.message").value("Successfully Imported: 2 Products"));
	}

	@Test
	public void importsEachNamedItemWithItsProperties() throws Exception {
		// A feature value joins value and unit, so Width 120 with unitOfMeasure MMT reads 120MMT;
		// the model comes from the identification typed model_number, and productGroupId from the
		// classification code.
		mvc.perform(get("/products/" + DRILL)).andExpect(jsonPath("$.productName").value("Vexoria Cordless Drill"))
				.andExpect(jsonPath("$.brand").value("Quarkwerk")).andExpect(jsonPath("$.model").value("ZQX-510"))
				.andExpect(jsonPath("$.productGroupId").value("10009100"))
				.andExpect(jsonPath("$.shortDescription").value("18 V drill driver"))
				.andExpect(jsonPath("$.manufacturerName").value("Quarkwerk Tools"))
				.andExpect(jsonPath("$.features.Corgos.Width").value("120MMT"))
				.andExpect(jsonPath("$.features.Default.Finish").value("blue"));
		// the item without a name is skipped; the one inside relatedItems is imported
		mvc.perform(get("/products/" + NAMELESS)).andExpect(status().isOk()).andExpect(content().string(""));
		mvc.perform(get("/products/" + PACK)).andExpect(jsonPath("$.productName").value("Vexoria Quillpack"));
	}

	@Test
	public void reimportUpdatesWithoutDuplicating() throws Exception {
		// Reimporting the same eans under a new drill name keeps the count at 2 and overwrites the
		// name, so stored products are updated in place.
		upload(export("Vexoria Hammer Drill")).andExpect(status().isOk());
		assertEquals(2, mongo.count(Query.query(Criteria.where("ean").regex("^9990009100")), PrimaProductDetails.class));
		mvc.perform(get("/products/" + DRILL)).andExpect(jsonPath("$.productName").value("Vexoria Hammer Drill"));
	}

	@Test
	public void refusesAnExportThatIsNotGzipped() throws Exception {
		// Plain XML bytes that are not gzipped give 500 with Import Failed.
		mvc.perform(fileUpload("/products/importPTdata").file(new MockMultipartFile("uploadFile", "<openEngine/>".getBytes())))
				.andExpect(status().isInternalServerError()).andExpect(jsonPath("$.message").value("Import Failed"));
	}

	@Test
	public void importsAnExportThatNamesItsDtdWithoutFetchingIt() throws Exception {
		AtomicInteger fetches = new AtomicInteger();
		HttpServer dtdHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		dtdHost.createContext("/", exchange -> {
			fetches.incrementAndGet();
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		dtdHost.start();
		try {
			// The DOCTYPE names a DTD on this local server; the import must succeed while the
			// server sees no request.
			upload(export("Vexoria Cordless Drill", "<!DOCTYPE openEngine SYSTEM \"http://127.0.0.1:"
					+ dtdHost.getAddress().getPort() + "/openEngine.dtd\">")).andExpect(status().isOk())
					.andExpect(jsonPath("$.message").value("Successfully Imported: 2 Products"));
		} finally {
			dtdHost.stop(0);
		}
		// Checked after the server stops, so no late fetch can be missed.
		assertEquals(0, fetches.get());
	}

	@Test
	public void readsGroupCategoryAndAll() throws Exception {
		// Comma-separated eans return only stored products, in the order asked; the nameless ean
		// is absent.
		mvc.perform(get("/products/group/" + DRILL + "," + NAMELESS + "," + PACK))
				.andExpect(jsonPath("$[*].ean", contains(DRILL, PACK)));
		mvc.perform(get("/products/category/10009100")).andExpect(jsonPath("$[*].ean", containsInAnyOrder(DRILL, PACK)));
		// With one item per page, the page holds exactly one of the two products in the group.
		mvc.perform(get("/products/category/10009100?pageSize=1&pageNumber=1")).andExpect(jsonPath("$", hasSize(1)));
		// A German-language product under the prefix is left out of fetch.
		mongo.save(product("9990009100059", "de"));
		mvc.perform(get("/products/fetch?pageSize=1000&pageNumber=0")).andExpect(jsonPath("$[*].ean", hasItems(DRILL, PACK)))
				.andExpect(jsonPath("$[*].ean", not(hasItem("9990009100059"))));
		// The attribute with field brand has display name Brand.
		mvc.perform(get("/products/search/attributes")).andExpect(jsonPath("$[?(@.value=='brand')].name", contains("Brand")));
	}

	@Test
	public void searchesByAWordOfTheNameSorted() throws Exception {
		// Text search ignores case; descending by productName puts Vexoria Quillpack before
		// Vexoria Cordless Drill.
		mvc.perform(get("/products/search?keyWords=vexoria&sortField=productName&sortOrder=DESC"))
				.andExpect(jsonPath("$[*].ean", contains(PACK, DRILL)));
		mvc.perform(get("/products/search?keyWords=quillpack")).andExpect(jsonPath("$[*].ean", contains(PACK)));
		// No match gives an empty array, not an error.
		mvc.perform(get("/products/search?keyWords=nonexistentword")).andExpect(jsonPath("$", empty()));
	}

	@Test
	public void addsAndDeletesByHand() throws Exception {
		// A product posted as JSON is stored and then found by its ean.
		mvc.perform(post("/products").contentType(MediaType.APPLICATION_JSON)
				.content("{\"ean\":\"9990009100042\",\"lang\":\"en\",\"productName\":\"Vexoria Saw\"}")).andExpect(status().isOk());
		mvc.perform(get("/products/9990009100042")).andExpect(jsonPath("$.productName").value("Vexoria Saw"));
		mvc.perform(delete("/products/9990009100042")).andExpect(status().isOk());
		// A missing product answers 200 with an empty body, not 404.
		mvc.perform(get("/products/9990009100042")).andExpect(content().string(""));
	}

	@Test
	public void listsAndDropsCollections() throws Exception {
		// Any collection name can be used; the parameter is spelled colectionName, as the endpoint
		// expects.
		mongo.save(new PrimaProductDetails(), "prima_trial_collection");
		mvc.perform(get("/products/collections")).andExpect(jsonPath("$", hasItem("prima_trial_collection")));
		mvc.perform(delete("/products/collection?colectionName=prima_trial_collection")).andExpect(status().isOk());
		mvc.perform(get("/products/collections")).andExpect(jsonPath("$", not(hasItem("prima_trial_collection"))));
	}

	@Test
	public void fillsMissingImagesFromTheVendorSearchPage() throws Exception {
		// Answers every search with two images, the first named after the searched model, so the
		// stored URL shows which model was searched and that the first image is taken.
		HttpServer vendor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		vendor.createContext("/", exchange -> {
			// The query is searchTerm followed by the model; removing the key leaves the model,
			// e.g. ZQX-510.
			String model = exchange.getRequestURI().getQuery().replace("searchTerm=", "");
			byte[] page = ("<div class=\"search-results image-text-module\"><img class=\"img-responsive\" src=\"//img.test/"
					+ model + ".jpg\"><img class=\"img-responsive\" src=\"//img.test/other.jpg\"></div>").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		vendor.start();
		// a product in another language without an image as well
		mongo.save(product("9990009100059", "de"));
		try {
			// The field is private and is set by reflection; it stays set for later tests that
			// share the same context.
			ReflectionTestUtils.setField(primaService, "vendorSearchUrl",
					"http://127.0.0.1:" + vendor.getAddress().getPort() + "/search.htm?searchTerm=");
			// Before the job runs, both imported products lack an image and are listed as invalid.
			mvc.perform(get("/products/img/invalid")).andExpect(jsonPath("$[*].ean", hasItems(DRILL, PACK)));
			// The image job runs while the vendor server is up, since it fetches search pages.
			mvc.perform(get("/products/img")).andExpect(status().isOk());
		} finally {
			vendor.stop(0);
		}
		mvc.perform(get("/products/" + DRILL)).andExpect(jsonPath("$.thumbnailURL").value("https://img.test/ZQX-510.jpg"));
		// no model to search for: the vendor's default image
		mvc.perform(get("/products/" + PACK)).andExpect(jsonPath("$.thumbnailURL").value(
				"https://www.toolsvendor.example/us/en/ocsmedia/optimized/full/fly_tools_1.jpg"));
		// Once the drill has an image, it is no longer listed as invalid.
		mvc.perform(get("/products/img/invalid")).andExpect(jsonPath("$[*].ean", not(hasItem(DRILL))));
	}

	/**
	 * A minimal product with only ean, language and name, and no thumbnail.
	 */
	private static PrimaProductDetails product(String ean, String lang) {
		PrimaProductDetails product = new PrimaProductDetails();
		product.setEan(ean);
		product.setLang(lang);
		product.setProductName("Vexoria Saw");
		return product;
	}

	private ResultActions upload(byte[] export) throws Exception {
		// The file part is named uploadFile, with a .gz file name and no content type.
		return mvc.perform(fileUpload("/products/importPTdata").file(new MockMultipartFile("uploadFile", "export.xml.gz", null, export)));
	}

	/** A gzipped export: a drill named as given, an item without a name, and a battery pack among related items. */
	private static byte[] export(String drillName) throws Exception {
		return export(drillName, "");
	}

	private static byte[] export(String drillName, String doctype) throws Exception {
		// Root openEngine holds items, with one item nested in relatedItems; the doctype, if any,
		// comes first.
		String xml = doctype + "<openEngine><items>"
				+ item(DRILL, prop("GDSN_TradeItemDescription", drillName) + prop("GDSN_BrandName", "Quarkwerk")
						+ prop("GDSN_ClassificationCategoryCode", "10009100") + prop("GDSN_AdditionalTradeItemDescription", "18 V drill driver")
						+ prop("GDSN_TradeItemFinishDescription", "blue")
						+ composite("GDSN_AdditionalTradeItemIdentification", "<AdditionalTradeItemIdentification><additionalTradeItemIdentificationType>"
								+ "model_number</additionalTradeItemIdentificationType><additionalTradeItemIdentificationValue>ZQX-510"
								+ "</additionalTradeItemIdentificationValue></AdditionalTradeItemIdentification>")
						+ composite("GDSN_ManufacturerOfTradeItem", "<ManufacturerOfTradeItem><manufacturer>M-77</manufacturer>"
								+ "<nameOfManufacturer>Quarkwerk Tools</nameOfManufacturer></ManufacturerOfTradeItem>")
						+ composite("GDSN_Width", "<Width unitOfMeasure=\"MMT\">120</Width>"))
				+ item(NAMELESS, prop("GDSN_BrandName", "Quarkwerk"))
				+ "<relatedItems>" + item(PACK, prop("GDSN_TradeItemDescription", "Vexoria Quillpack")
						+ prop("GDSN_ClassificationCategoryCode", "10009100")) + "</relatedItems>"
				+ "</items></openEngine>";
		// try-with-resources closes the gzip stream before toByteArray, so its trailer is written;
		// reading the bytes inside the block would give a truncated archive.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
			gzip.write(xml.getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	private static String item(String ean, String properties) {
		// primaryKey is the ean followed by _EN, e.g. 9990009100011_EN for DRILL.
		return "<item primaryKey=\"" + ean + "_EN\" owner=\"1\" itemTypeKey=\"Product\" itemTypeOwner=\"1\">" + properties + "</item>";
	}

	private static String prop(String key, String value) {
		// Builds an empty property with composite, then puts a value element holding the given
		// text just before the closing property tag.
		return composite(key, "").replace("</property>", "<value>" + value + "</value></property>");
	}

	/**
	 * Empty content adds no compositeValue element, which prop relies on to get a bare property.
	 */
	private static String composite(String key, String content) {
		return "<property propertyTypeKey=\"" + key + "\" propertyTypeOwner=\"1\">"
				+ (content.isEmpty() ? "" : "<compositeValue>" + content + "</compositeValue>") + "</property>";
	}
}
