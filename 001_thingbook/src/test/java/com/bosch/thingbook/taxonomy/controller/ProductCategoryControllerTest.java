/*
 * Before each test, removes every ProductCategory document and rebuilds the taxonomy by uploading
 * .xlsx files made in memory to the import endpoints: English, German and Chinese descriptions,
 * then Semantics3 codes. Each test then calls the browse, tree, parent, search, semantics and
 * collection endpoints through MockMvc and checks the JSON. All tests share that MongoDB state, so
 * a test that changes the data must clean up after itself.
 */
package com.bosch.thingbook.taxonomy.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.mockito.Matchers.any;
import static org.mockito.BDDMockito.given;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.common.service.AuthenticationService;

import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The taxonomy endpoints on the MongoDB at localhost:27017, after importing a tiny GS1 workbook built here.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class ProductCategoryControllerTest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private MongoTemplate mongo;

	@MockBean
	private AuthenticationService authenticationService;

	@Before
	public void importTaxonomy() throws Exception {
		// Any call to the mocked service returns 200 OK with an empty AuthBean, whatever token the
		// "X-AUTH-TOKEN" header holds.
		given(authenticationService.verifyUserToken(any(), any())).willReturn(ResponseEntity.ok(new AuthBean()));
		// removes the documents but keeps the text index the search needs
		mongo.remove(new Query(), ProductCategory.class);
		// EN: sheet 1, a header row, code/description pairs, "x" in column 8 for relevant rows
		upload("/taxonomy/import", "EN", workbook(1, new Object[][] { { "Segment" },
				{ 91000000, "Kitchen Appliances", 91010000, "Cooking Appliances", 91010100, "Ovens", 91010101, "Built-in Ovens", "x" },
				{ 91000000, "Kitchen Appliances", 91010000, "Cooking Appliances", 91010100, "Ovens", 91010102, "Microwave Ovens" },
				{ 92000000, "Garden Tools", 92010000, "Power Garden Tools" } })).andExpect(status().isOk());
		// DE and ZH: sheet 0, no header row
		upload("/taxonomy/import", "DE", workbook(0, new Object[][] {
				{ 91000000, "Küchengeräte", 91010000, "Kochgeräte", 91010100, "Backöfen", 91010101, "Einbaubacköfen" } }));
		// Only the segment gets a Chinese text, so the Chinese lookups below can show both a
		// translation and the English fallback.
		upload("/taxonomy/import", "ZH", workbook(0, new Object[][] { { 91000000, "厨房电器" } }));
		// Semantics3 codes: sheet 0, a header row, code/codes/description triples
		upload("/taxonomy/gs1/semantics", "EN", workbook(0, new Object[][] { { "Segment" },
				{ 91000000, "4200", "Kitchen Appliances", 91010000, "4210", "Cooking Appliances", 91010100, "4211,4212", "Ovens" } }));
	}

	@Test
	public void browsesOnlyRelevantCategoriesInEachLanguage() throws Exception {
		// contains demands exactly this list in this order, so segment 92000000 must be absent;
		// its row has no "x" in column 8.
		mvc.perform(get("/taxonomy/segments")).andExpect(jsonPath("$[*].code", contains(91000000)))
				.andExpect(jsonPath("$[0].description").value("Kitchen Appliances"));
		// The lowercase "de" is accepted as well as the uppercase codes used elsewhere.
		mvc.perform(get("/taxonomy/segments?lang=de")).andExpect(jsonPath("$[0].description").value("Küchengeräte"));
		// The Semantics3 cell was the string "4200", yet the JSON holds the number 4200.
		mvc.perform(get("/taxonomy/91000000?lang=ZH")).andExpect(jsonPath("$.description").value("厨房电器"))
				.andExpect(jsonPath("$.semanticsCode[0].code").value(4200));
		// without a translation the English text stays
		mvc.perform(get("/taxonomy/91010000?lang=ZH")).andExpect(jsonPath("$.description").value("Cooking Appliances"));
		// Code 0 stands for the root here, so its children are the segments, again only the
		// relevant one.
		mvc.perform(get("/taxonomy/children/0")).andExpect(jsonPath("$[*].code", contains(91000000)));
		// Microwave Ovens 91010102 shares this class, but its row had no "x", so only 91010101 is
		// listed.
		mvc.perform(get("/taxonomy/children/91010100")).andExpect(jsonPath("$[*].code", contains(91010101)));
		mvc.perform(get("/taxonomy/segments/91000000/families?lang=DE"))
				.andExpect(jsonPath("$[0].description").value("Kochgeräte"));
		mvc.perform(get("/taxonomy/segments/families/91010000/classes")).andExpect(jsonPath("$[*].code", contains(91010100)));
		mvc.perform(get("/taxonomy/segments/families/classes/91010100/bricks?lang=DE"))
				.andExpect(jsonPath("$[*].description", contains("Einbaubacköfen")));
		// a brick is not a family
		mvc.perform(get("/taxonomy/segments/families/91010100/classes")).andExpect(content().json("[]"));
	}

	@Test
	public void categoryTreeHoldsChildrenAndAncestorsNearestFirst() throws Exception {
		// Each ancestor is nested one object deeper: class 91010100 leads to family 91010000
		// (Kochgeräte), then to segment 91000000, then to root 0.
		mvc.perform(get("/taxonomy/91010100/parents/children?lang=DE"))
				.andExpect(jsonPath("$.categoryNode.categoryNodeId").value(91010100))
				.andExpect(jsonPath("$.categoryNode.name").value("Backöfen"))
				.andExpect(jsonPath("$.categoryNode.children[*].name", contains("Einbaubacköfen")))
				.andExpect(jsonPath("$.categoryNode.ancestorList.ancestors.categoryNode.name").value("Kochgeräte"))
				.andExpect(jsonPath("$.categoryNode.ancestorList.ancestors.categoryNode.ancestors.categoryNodeId").value(91000000))
				.andExpect(jsonPath("$.categoryNode.ancestorList.ancestors.categoryNode.ancestors.ancestors.categoryNodeId").value(0));
	}

	@Test
	public void parentCodesOfEachCodeInTurn() throws Exception {
		// Each listed code contributes its whole chain in turn: 91010101 gives 91010100, 91010000
		// and 91000000, then 91010000 gives 91000000. The space after the comma is accepted.
		mvc.perform(get("/taxonomy/parents/91010101, 91010000"))
				.andExpect(jsonPath("$", contains(91010100, 91010000, 91000000, 91000000)));
		// A segment's only parent is the root code 0.
		mvc.perform(get("/taxonomy/parents/91000000")).andExpect(jsonPath("$", contains(0)));
		// One non-numeric element makes the whole request fail with 400 and an empty body.
		mvc.perform(get("/taxonomy/parents/91010101,oven")).andExpect(status().isBadRequest()).andExpect(content().string(""));
	}

	@Test
	public void searchesByKeywordInPages() throws Exception {
		// Either word is enough to match, so one query finds the oven class and the garden
		// segment; hasItems allows further hits.
		mvc.perform(get("/taxonomy/?keyWords=oven garden")).andExpect(jsonPath("$[*].code", hasItems(91010100, 92000000)));
		// best match first, one a page: three categories hold "ovens"
		mvc.perform(get("/taxonomy/?keyWords=built ovens&size=1&lang=DE"))
				.andExpect(jsonPath("$[*].description", contains("Einbaubacköfen")));
		// With three matches and one per page, page 3 returns nothing, as pages 0 to 2 hold the
		// three.
		mvc.perform(get("/taxonomy/?keyWords=built ovens&size=1&page=3")).andExpect(content().json("[]"));
	}

	@Test
	public void findsCategoriesOfSemanticsCode() throws Exception {
		// 4212 is the second code in the class's "4211,4212" cell, so a code inside a comma list
		// is found.
		mvc.perform(get("/taxonomy/semantics?sCode=4212")).andExpect(jsonPath("$[*].code", contains(91010100)));
		// An unknown code returns an empty array rather than an error status.
		mvc.perform(get("/taxonomy/semantics?sCode=1")).andExpect(content().json("[]"));
	}

	@Test
	public void listsAndDropsCollections() throws Exception {
		// A separate collection is used so dropping it leaves the taxonomy documents of the other
		// tests alone.
		mongo.insert(new ProductCategory(1, "to drop"), "taxonomy_drop_test");
		mvc.perform(get("/taxonomy/getCollections")).andExpect(jsonPath("$", hasItem("taxonomy_drop_test")));
		mvc.perform(delete("/taxonomy/dropCollection?colectionName=taxonomy_drop_test").header("X-AUTH-TOKEN", "t"))
				.andExpect(status().isOk());
		mvc.perform(get("/taxonomy/getCollections")).andExpect(jsonPath("$", not(hasItem("taxonomy_drop_test"))));
	}

	@Test
	public void wrongLanguageOrUnknownCode() throws Exception {
		// an import in another language is refused and stores nothing
		upload("/taxonomy/import", "FR", workbook(0, new Object[][] { { 93000000, "Outils" } })).andExpect(status().isBadRequest());
		// Status 200 with an empty body means the code is unknown, which shows the FR rows were
		// not stored.
		mvc.perform(get("/taxonomy/93000000")).andExpect(status().isOk()).andExpect(content().string(""));
		try {
			mvc.perform(get("/taxonomy/segments?lang=FR"));
			// AssertionError is an Error, not an Exception, so the catch below does not swallow it
			// and the test fails if the request returns normally.
			throw new AssertionError("lang FR was accepted");
		} catch (Exception e) {
			// Language.valueOf fails: the server answers 500
		}
	}

	@Test
	public void refusesAFileThatIsNotAWorkbook() throws Exception {
		// Semicolon text is not an .xlsx file, so both import endpoints must answer 400.
		byte[] text = "code;description".getBytes();
		upload("/taxonomy/import", "EN", text).andExpect(status().isBadRequest());
		upload("/taxonomy/gs1/semantics", "EN", text).andExpect(status().isBadRequest());
	}

	private ResultActions upload(String url, String lang, byte[] workbook) throws Exception {
		// The file goes in the multipart part "uploadFile", with the language as the "lang"
		// request parameter.
		return mvc.perform(fileUpload(url).file(new MockMultipartFile("uploadFile", workbook))
				.param("lang", lang).header("X-AUTH-TOKEN", "t"));
	}

	/** An .xlsx whose sheet at the given index holds the rows (numbers as numeric cells). */
	private static byte[] workbook(int sheetIndex, Object[][] rows) throws Exception {
		// try-with-resources closes both the workbook and the stream, even when writing fails.
		try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			Sheet sheet = null;
			// Sheets 0 to sheetIndex are created, and the last one gets the rows; with sheetIndex
			// 1, "sheet0" stays empty and "sheet1" holds the data.
			for (int i = 0; i <= sheetIndex; i++) {
				sheet = workbook.createSheet("sheet" + i);
			}
			for (int r = 0; r < rows.length; r++) {
				Row row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					// Integers become numeric cells, as the importer reads codes. Every other
					// value is cast to String, so any other type would throw ClassCastException.
					if (rows[r][c] instanceof Integer) {
						row.createCell(c).setCellValue((Integer) rows[r][c]);
					} else {
						row.createCell(c).setCellValue((String) rows[r][c]);
					}
				}
			}
			workbook.write(out);
			return out.toByteArray();
		}
	}
}
