/*
 * Exposes the product taxonomy over REST under the taxonomy path. The upload endpoints parse a
 * multipart Excel file into a POI Workbook and pass it to ProductCategoryService, mapping IO
 * failures to status 500 and format failures to status 400. The read endpoints convert the lang
 * query parameter through transferToTbLanguage. They then delegate lookups by code, parent, level,
 * keyword or semantics code to the same service. The repository is used directly only to drop and
 * list collections, bypassing the service.
 */
package com.bosch.thingbook.taxonomy.controller;

import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.common.util.Language;
import com.bosch.thingbook.taxonomy.domain.ProductCategoryParent;
import com.bosch.thingbook.taxonomy.repository.ProductCategoryRepository;
import com.bosch.thingbook.taxonomy.service.ProductCategoryService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("taxonomy")
public class ProductCategoryController
{

	private static final Logger LOGGER = LoggerFactory.getLogger(ProductCategoryController.class);

	@Autowired
	ProductCategoryService productCategoryService;
	
	@Autowired
	ProductCategoryRepository catRepo;
	
	/**
	 * Update the product taxonomy(includes segment/family/class/brick information) for the selected language, read from an Excel workbook.
	 */
	@Authentication
	@RequestMapping(value = "import", method = RequestMethod.POST)
	public void importCategory(@RequestPart MultipartFile uploadFile, HttpServletRequest request, HttpServletResponse response,
	                                                @ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language)
	{
		try
		{
			// The language match ignores case, so lang=en or En selects this branch. English
			// workbooks go to importGS1ExcelCategory, while ZH and DE go to
			// updateProductTaxonomyI18N with their Language value.
			if(language.equalsIgnoreCase(Language.EN.name())){
				LOGGER.info("importCategory EN");
				// WorkbookFactory detects the Excel format from the stream contents; input it
				// cannot read as a workbook raises InvalidFormatException, which is answered with
				// status 400.
				Workbook workbook = WorkbookFactory.create(uploadFile.getInputStream());
				productCategoryService.importGS1ExcelCategory(workbook);
				workbook.close();
			}else if(language.equalsIgnoreCase(Language.ZH.name())){
				LOGGER.info("importCategory ZH");
				Workbook workbook = WorkbookFactory.create(uploadFile.getInputStream());
				productCategoryService.updateProductTaxonomyI18N(workbook, Language.ZH);
				workbook.close();
			}else if(language.equalsIgnoreCase(Language.DE.name())){
				LOGGER.info("importCategory DE");
				Workbook workbook = WorkbookFactory.create(uploadFile.getInputStream());
				productCategoryService.updateProductTaxonomyI18N(workbook, Language.DE);
				workbook.close();
			}else{
				// Any other language code takes the same InvalidFormatException path, so the
				// caller gets status 400 rather than 500 and the upload is not read.
				throw new InvalidFormatException("Please check the language param.");
			}
			// Runs only after the workbook work succeeded; if either exception is thrown, this
			// cleanup step is skipped.
			if(null != uploadFile && null != uploadFile.getInputStream()){
				uploadFile.getInputStream().close();
			}
		}catch (IOException e){
            // Failures are reported only through the status code and a log line; the method writes
            // no body in any case.
            LOGGER.error(e.getMessage());
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }catch (InvalidFormatException e){
			LOGGER.error(e.getMessage());
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        }
    }

	/**
	 * Update the mapping between GS1 English description and the Semantics code
	 */
	@Authentication
	@ApiImplicitParams({ @ApiImplicitParam(name="X-AUTH-TOKEN", value="Authorization token", required=true, dataType="string", paramType="header") })
	@RequestMapping(value = "gs1/semantics", method = RequestMethod.POST)
	public void updateGS1AndSemanticsMapping(@RequestPart MultipartFile uploadFile, HttpServletResponse response){
		try
		{
			LOGGER.info("Start to upload file.");
			// The same parse-then-delegate flow as the import endpoint, but without a language
			// switch: the whole workbook goes to updateGS1AndSemanticsMapping.
			Workbook workbook = WorkbookFactory.create(uploadFile.getInputStream());
			productCategoryService.updateGS1AndSemanticsMapping(workbook);
			workbook.close();
			uploadFile.getInputStream().close();
		}catch(IOException e){
			LOGGER.error(e.getMessage());
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}catch(InvalidFormatException e){
			LOGGER.error(e.getMessage());
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}

	}

	@RequestMapping(value = "/semantics", method = RequestMethod.GET)
	public List<ProductCategory> getProductCategoryBySemanticsCode(@RequestParam("sCode") int semanticsCode){
		// The code is bound from the sCode query parameter; a non-numeric value fails binding
		// before this method runs.
		return productCategoryService.getProductCategoryBySemanticsCode(semanticsCode);
	}

	@RequestMapping(value = "/segments", method = RequestMethod.GET)
	@ApiOperation(value = "By using this API, you can get all segment codes and description defined by the product category/taxonomy")
	public List<ProductCategory> getAllSegmentTaxonomy(@ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language)
	{
		// The lang text is resolved first, so an unknown language code fails here, before the
		// service is called.
		return productCategoryService.getAllSegmentCategory(transferToTbLanguage(language));
	}

	@RequestMapping(value = "/{code}", method = RequestMethod.GET)
	@ApiOperation(value = "By using this API, you will get the detailed information(description) of the product taxonomy assoiated with the code passed in.")
	public ProductCategory getProductTaxonomy(@PathVariable int code, @ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language)
	{
		// {code} is a single path segment, so literal paths such as /segments still reach their
		// own handlers; a non-integer code fails binding.
		return productCategoryService.getProductTaxonomy(code, transferToTbLanguage(language));
	}

	@RequestMapping(value = "/children/{parentId}", method = RequestMethod.GET)
	@ApiOperation(value = "By using this API, you will get the direct sub taxonomy information of the code passed in.")
	public List<ProductCategory> getProductTaxonomyByParent(@PathVariable(value = "parentId") int parentId,
															@ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language)
	{
		return productCategoryService.getProductTaxonomyByParent(parentId, transferToTbLanguage(language));
	}

    @RequestMapping(value = "/parents/{selectedCodes}", method = RequestMethod.GET)
    @ApiOperation(value = "By using this API, you get the parent taxonomy codes of the passed in code, eg: if you pass in an class code, you will get the family code and segment code of it. <br/> this mainly used while display to the service company what they have selected. ")
    public List<Integer> getParentTaxonomyCode(@PathVariable String selectedCodes, HttpServletResponse response){
	    List<Integer> taxonomyList = null;
        // Strips every whitespace and Unicode separator character, then splits on commas. For
        // example, " 10000001, 10000002 " becomes ["10000001","10000002"], while "1,,2" yields an
        // empty middle piece.
        try (Stream<String> codeStream = Stream.of(selectedCodes.replaceAll("[\\p{Z}\\s]+", "").split(","))){
            // parseInt throws NumberFormatException on an empty or non-numeric piece. That leaves
            // taxonomyList null and sets status 400 in the catch below.
            List<Integer> codeList = codeStream.mapToInt(Integer::parseInt).boxed().collect(Collectors.toList());

            // The service takes a primitive array, hence the unboxing copy.
            int[] productCodes = toIntArray(codeList);

            if(Objects.nonNull(selectedCodes)){
                taxonomyList = productCategoryService.getParentTaxonomyCode(productCodes);
            }
        }catch (NumberFormatException e){
            LOGGER.error(e.getMessage());
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        }
        // This is null after a parse failure, in which case the status 400 set above is what the
        // caller sees.
        return taxonomyList;
    }

    private int[] toIntArray(List<Integer> list){
        // Copies index by index; the list comes from parsed ints, so it holds no null elements
        // that would fail unboxing.
        int[] ret = new int[list.size()];
        for(int i = 0;i < ret.length;i++)
            ret[i] = list.get(i);
        return ret;
    }

	@RequestMapping(value = "/segments/{segmentCode}/families", method = RequestMethod.GET)
	@ApiOperation(value = "By using this API, you will get the family information which belong to the segment code passed.")
	public List<ProductCategory> getFamilyCategoryByParent(@PathVariable int segmentCode,
														   @ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language)
	{
		// Segment, family, class and brick lookups each take the code of the level above in the
		// path. The service returns the direct children at the next level in the resolved
		// language.
		return productCategoryService.getFamilyCategoryByParent(segmentCode, transferToTbLanguage(language));
	}

	@RequestMapping(value = "/segments/families/{familyCode}/classes", method = RequestMethod.GET)
	@ApiOperation(value = "By using this API, you will get the class information which belong to the family code passed.")
	public List<ProductCategory> getClassCategoryByParent(@PathVariable int familyCode,
														  @ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language)
	{
		// A family code is passed here and yields the classes under it.
		return productCategoryService.getClassCategoryByParent(familyCode, transferToTbLanguage(language));
	}

	@RequestMapping(value = "/segments/families/classes/{classCode}/bricks", method = RequestMethod.GET)
	@ApiOperation(value = "By using this API, you will get the brick information which belong to the class code passed.")
	public List<ProductCategory> getBrickCategoryByParent(@PathVariable int classCode,
														  @ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language)
	{
		// A class code is passed here and yields the bricks under it, which form the deepest level
		// these endpoints reach.
		return productCategoryService.getBrickCategoryByParent(classCode, transferToTbLanguage(language));
	}

	@RequestMapping(value = "/", method = RequestMethod.GET,produces = "application/json")
	@ApiOperation(value = "By using this API, you will get the brick information which belong to the class code passed.")
	public List<ProductCategory> searchTaxonony(@ApiParam(value ="The key word which should entered by the end user.",required = true) @RequestParam(value = "keyWords", required = true) String keyWords,
												@ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language,
												@ApiParam(value = "This is page 0? page 1? etc... Default value is 0", required = false) @RequestParam(value = "page", defaultValue = "0") Integer page,
												@ApiParam(value = "How many records you want to be displayed in per page? Default Value is 10", required = false) @RequestParam(value = "size", defaultValue = "10") Integer size)
	{
		// The keyword is required, so a missing keyWords is rejected by Spring before this runs.
		// Page and size default to 0 and 10 and are passed to the service unchanged.
		return productCategoryService.searchTaxonomy(keyWords,transferToTbLanguage(language),page,size);
	}

	private Language transferToTbLanguage(String language){
		// A blank value falls back to EN. Otherwise the text is upper-cased and matched by enum
		// name, so "zh" gives ZH. An unknown code such as "fr" makes valueOf throw
		// IllegalArgumentException, which propagates out of the calling endpoint.
		if(StringUtils.isBlank(language)){
			return Language.EN;
		}
		return Language.valueOf(language.toUpperCase());
	}
	
	
	////////test/////////////
	
	@Authentication
	@RequestMapping(value = "/dropCollection", method = RequestMethod.DELETE,produces = "application/json")
	@ApiOperation(value = "Drops collection in ThingBook DB ,,Testing Only")
	public void dropCollection(@ApiParam(value ="Drops collection given collection name in DB.",required = true) @RequestParam(value = "colectionName", required = true) String collectionName){
		// The collection name is bound from the query parameter spelled colectionName and passed
		// straight to the repository.
		catRepo.dropCollection(collectionName);
	}
	
	
	@RequestMapping(value = "/getCollections", method = RequestMethod.GET,produces = "application/json")
	@ApiOperation(value = "Drops collection in ThingBook DB ,,Testing Only")
	public Set<String> getCollections()
	{
		// Returns the collection names as reported by the repository.
		return  catRepo.viewCollections();
	}
	
	
	@RequestMapping(value = "/{categoryId}/parents/children", method = RequestMethod.GET,produces = "application/json")
	@ApiOperation(value = "By using this API children and Ancestors for the give category id")
	public ProductCategoryParent getProductCategoryByCategoryId(@ApiParam(value ="Category Id to be entered to get its children and Ancestors",required = true) @PathVariable("categoryId") int categoryId,
								@ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String language)
  {
		// Resolves the language like the other reads and returns a single ProductCategoryParent
		// built by the service for the given category id.
		return  productCategoryService.getProductCategoryByCategoryId(categoryId, transferToTbLanguage(language));
	}

}
