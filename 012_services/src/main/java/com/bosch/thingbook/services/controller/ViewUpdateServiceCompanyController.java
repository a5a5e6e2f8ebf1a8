/*
 * Serves service-company data over REST: a company's service categories with first-level taxonomy
 * segments marked as selected, partly selected or unselected, a drill-down into child categories,
 * a logo lookup, and provider searches by product id, optionally narrowed by service category or
 * by the user's location. Every endpoint reads taxonomy, company and search data through
 * ServiceCompanyService. The two category views share retrieveProductCategories, which marks each
 * category against the company's saved codes and their parent taxonomy codes. The provider
 * searches resolve the product to one product category id, widen the search with that id's parent
 * taxonomy codes, and pass the result through ServiceCompanyConverter.
 */
package com.bosch.thingbook.services.controller;

import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.services.bean.Base64ImageBean;
import com.bosch.thingbook.services.bean.ServiceCategoryBean;
import com.bosch.thingbook.services.bean.ViewServiceCompanyBean;
import com.bosch.thingbook.services.domain.ServiceCategory;
import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanySimple;
import com.bosch.thingbook.services.domain.ServiceProductCategory;
import com.bosch.thingbook.services.domain.ServiceProductMappings;
import com.bosch.thingbook.services.services.ServiceCompanyService;
import com.bosch.thingbook.services.util.ProductCategorySelectionType;
import com.bosch.thingbook.services.util.ServiceCompanyConverter;
import com.google.common.base.Functions;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.geo.Point;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * This Controller class is meant for getting the names of Service Products,
 * Product Categories, Sub level Product Categories and Service Company Details
 *
 *
 */
@RestController
public class ViewUpdateServiceCompanyController {

	/**
	 * Source of taxonomy lookups, company records, logos and searches; every endpoint here calls
	 * it.
	 */
	@Autowired
	ServiceCompanyService serviceCompanyService;

	/**
	 * Turns ServiceCompany results into ServiceCompanySimple lists; used by all three provider
	 * search endpoints.
	 */
	@Autowired
	private ServiceCompanyConverter serviceCompanyConverter;

	private final Logger log = LoggerFactory.getLogger(ViewUpdateServiceCompanyController.class);

	/**
	 * This API is used to show on viewServiceCompany screen. We need to fetch
	 * all the segments based on taxonomy and after need to build the data based
	 * on the selected Segments & Service Company Details
	 */
	@Authentication
	@ApiImplicitParams({
			@ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
			@ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header") })
	@ApiOperation(value = "Developer testing purpose,By using this API, you can view the servce categories and segments(first level of product taxonomy)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/servicecompany/{id}", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<ViewServiceCompanyBean> fetchServicesSegments(@PathVariable String id,
			@ApiParam(value = "The language code, eg: zh, de, en, default to en if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String lang) {

		// The response bean is filled only when the company and its saved mappings exist;
		// otherwise it is discarded and 204 is returned.
		ViewServiceCompanyBean viewBean = new ViewServiceCompanyBean();
		
		List<ServiceProductMappings> listScPcMappingData = new ArrayList<ServiceProductMappings>();
		List<ServiceProductCategory> segmentCategories = new ArrayList<ServiceProductCategory>();
		Map<String, ArrayList<String>> savedServiceProductCategories = new HashMap<String, ArrayList<String>>();
		ServiceCompany serviceCompany;

		// All first-level segments in the requested language start as UN_SELECTED; this one list
		// is the base for every service category's marking. retrieveProductCategories builds new
		// objects, so it is never altered between iterations.
		List<ProductCategory> taxonomydata = this.serviceCompanyService.getAllSegmentTaxonomy(lang);
		taxonomydata.forEach(segment -> {
			segmentCategories.add(new ServiceProductCategory(segment.getCode(), segment.getDescription(),
					ProductCategorySelectionType.UN_SELECTED));
		});

		log.info("Fetch Service Company details based serviceCompanyId");
		serviceCompany = serviceCompanyService.getServiceCompanyById(id);

		if (serviceCompany != null) {
			log.info("Fetching Service and Product Category Ids");
			// The map's keys are service category ids as strings, and its values are the saved
			// product category codes for that service.
			savedServiceProductCategories = serviceCompany.getServiceProductMappings();
		}

		log.info("Preparing ArrayList of all Segment and Product Category codes from service company object");
		// A missing company or a null mapping map gives 204 No Content, even though the taxonomy
		// was already fetched.
		if (serviceCompany != null && savedServiceProductCategories != null) {
			for (String code : savedServiceProductCategories.keySet()) {
				List<String> selectedCodes = savedServiceProductCategories.get(code);
				String codeString = StringUtils.join(selectedCodes, ",");
				// The saved codes are sent as one comma-joined string, so ["12", "34"] becomes
				// "12,34". A service category with no saved codes joins to "" and is left out of the
				// response.
				if (codeString.length() > 0) {
					// Parent taxonomy codes of the saved codes; a segment found here but not saved
					// itself is shown as PARTLY_SELECTED.
					List<Integer> checkCodes = this.serviceCompanyService
							.getParentTaxonomyCode(codeString);
					ServiceProductMappings scpcMappingData = new ServiceProductMappings();
					// The key is parsed as an int both for the bean and for the service lookup, so
					// a non-numeric key throws NumberFormatException. The service category itself
					// is always SELECTED because it has saved codes.
					scpcMappingData.setServiceCategory(
							new ServiceCategoryBean(Integer.parseInt(code),
									serviceCompanyService.getService(Integer.parseInt(code), lang).getDescription(),
									ProductCategorySelectionType.SELECTED));
					scpcMappingData.setServiceProductCategory(
							retrieveProductCategories(segmentCategories, savedServiceProductCategories.get(code), checkCodes));
					listScPcMappingData.add(scpcMappingData);
				}
			}
			// Clears the image on the returned company so the response carries no logo data;
			// getServiceCompanyLogo serves the logo by company id.
			serviceCompany.setBase64Image(null);
			viewBean.setServiceCompany(serviceCompany);
			viewBean.setServiceProductCategoryMappings(listScPcMappingData);
			return ResponseEntity.ok(viewBean);
		} else {
			return new ResponseEntity<ViewServiceCompanyBean>(HttpStatus.NO_CONTENT);
		}

	}

	/**
	 * This API is used to fetch the sub categories based on particular segment
	 * selection. Contains whether the returning list of items is again having
	 * children or not
	 */
	@Authentication
	@ApiImplicitParams({
			@ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
			@ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header") })
	@ApiOperation(value = "Develop testing purpose. By using this API, we can list of sub product categories with a flag contains whether the returning list of items is again having children or not")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/productcategories/{serviceCompanyId}/{serviceId}/{parentId}", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<List<ServiceProductCategory>> fetchSubProductCategories(
			@PathVariable String serviceCompanyId, @PathVariable int serviceId, @PathVariable int parentId,
			@ApiParam(value = "The language code, eg: zh, de, en, default to en if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String lang) {

		// Lists the children of parentId, each marked against the codes the company saved for
		// serviceId.
		ServiceCompany serviceCompany;

		List<ProductCategory> childProductCategories = this.serviceCompanyService.getProductTaxonomyByParent(parentId, lang);
		log.info("Fetch Service Company details based serviceCompanyId");
		serviceCompany = this.serviceCompanyService.getServiceCompanyById(serviceCompanyId);
		Map<String, ArrayList<String>> savedServiceProductCategories = new HashMap<String, ArrayList<String>>();
		if (serviceCompany != null) {
			log.info("Fetching Service and Product Category Ids");
			savedServiceProductCategories = serviceCompany.getServiceProductMappings();
		}

		List<ServiceProductCategory> childCategories = new ArrayList<ServiceProductCategory>();
		childProductCategories.forEach(child -> {

			childCategories.add(new ServiceProductCategory(child.getCode(), child.getDescription(),
					ProductCategorySelectionType.UN_SELECTED));

		});

		if (serviceCompany != null && savedServiceProductCategories != null) {
			// The int serviceId becomes a string map key, e.g. 3 becomes "3". A service with
			// nothing saved gives an empty list, so every child stays UN_SELECTED.
			List<String> selectedCodes = savedServiceProductCategories.getOrDefault(serviceId + "", new ArrayList<String>());

			// Builds the codes with a trailing comma, which the substring below removes, e.g.
			// ["5","7"] gives "5,7," and then "5,7". An empty list leaves "" and skips the parent
			// lookup.
			String codeString = "";
			for (String selectedCode : selectedCodes) {

				codeString += (selectedCode + ",");
			}

			List<Integer> checkCodes = codeString.isEmpty() ? new ArrayList<Integer>() : this.serviceCompanyService
					.getParentTaxonomyCode(codeString.substring(0, codeString.length() - 1));

			return ResponseEntity.ok(retrieveProductCategories(childCategories, selectedCodes, checkCodes));

		} else {
			// No company or a null mapping map gives 204 No Content rather than an all-unselected
			// list.
			return new ResponseEntity<List<ServiceProductCategory>>(HttpStatus.NO_CONTENT);
		}
	}

	/**
	 * This method is used to compare between the saved product categories
	 * against all the list of product categories
	 * 
	 * @param productCategories all product categories to mark
	 * @param valueCodes the saved product category codes
	 * @param parentIds the parent taxonomy codes of the saved codes
	 * @return the product categories with their selection type
	 */
	private ArrayList<ServiceProductCategory> retrieveProductCategories(
			List<ServiceProductCategory> productCategories, List<String> valueCodes, List<Integer> parentIds) {

		// Marks each category, with an exact saved code taking precedence over a parent match.
		// Saved codes are strings, so the id is converted with + "" first, e.g. id 12 matches
		// "12". Parent ids are compared as integers. Output order follows productCategories, and
		// the input list is left unchanged.
		ArrayList<ServiceProductCategory> myCategories = new ArrayList<ServiceProductCategory>();

		for (ServiceProductCategory productCategory : productCategories) {
			if (valueCodes.contains(productCategory.getId() + "")) {
				myCategories.add(new ServiceProductCategory(productCategory.getId(), productCategory.getDescription(),
						ProductCategorySelectionType.SELECTED));
			} else if (parentIds.contains(productCategory.getId())) {
				myCategories.add(new ServiceProductCategory(productCategory.getId(), productCategory.getDescription(),
						ProductCategorySelectionType.PARTLY_SELECTED));
			} else {
				myCategories.add(new ServiceProductCategory(productCategory.getId(), productCategory.getDescription(),
						ProductCategorySelectionType.UN_SELECTED));
			}
		}

		return myCategories;
	}

	/**
	 * Resolves the product to its category, searches companies in that category, and falls back to
	 * its parent categories when nothing is found.
	 */
	@ApiOperation(value = "Get Product Category by product id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(value = "/providers", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<List<ServiceCompanySimple>> getServiceCompaniesByProductId(
			@ApiParam(value = "User should enter  product id", required = true) @RequestParam(value = "productId", required = true) String productId,
			@ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String language) {

		List<ServiceCompany> serviceCompanies = null;
		try {
			// The language is lower-cased before the product category lookup.
			String productCategoryId = this.serviceCompanyService
					.getProductCategoryIdbyProductId(productId, language.toLowerCase());
			log.info("productCategoryId  {}", productCategoryId);

			// A null or empty category id means the product is unknown to the taxonomy, so 204 is
			// returned.
			if (StringUtils.isEmpty(productCategoryId)) {
				return new ResponseEntity<List<ServiceCompanySimple>>(HttpStatus.NO_CONTENT);
			}

			List<String> productCategoryIds = new ArrayList();
			productCategoryIds.add(productCategoryId);
			log.info("productCategoryIds    {}", productCategoryIds);

			// The single id and the one-element list carry the same value: the list is used for
			// the first search and the id for the parent lookup.
			serviceCompanies = prepareServiceCompanies(productCategoryId, productCategoryIds);

			// Only a null result gives 204; an empty list falls through and is returned as an
			// empty 200 body.
			if (Objects.isNull(serviceCompanies)) {
				return new ResponseEntity<List<ServiceCompanySimple>>(HttpStatus.NO_CONTENT);
			}

		} catch (Exception e) {
			// Any exception from the lookups or searches becomes 500 with no body. The converter
			// call below runs outside this try.
			e.printStackTrace();
			return new ResponseEntity<List<ServiceCompanySimple>>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return new ResponseEntity<List<ServiceCompanySimple>>(serviceCompanyConverter.prepareServiceCompanies(serviceCompanies), HttpStatus.OK);
	}

	/**
	 * Same flow as getServiceCompaniesByProductId, but the search is also filtered by the service
	 * category's id.
	 */
	@ApiOperation(value = "Get Product Category by product id and Service Category")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(value = "/providers/category", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<List<ServiceCompanySimple>> getServiceCompaniesByProductIdAndServiceCategoryId(
			@ApiParam(value = "User should enter  product id", required = true) @RequestParam(value = "productId", required = true) String productId,
			@ApiParam(value = "User should enter Service Category", required = true) @RequestParam(value = "serviceCategoryId", required = true) int serviceCategoryId,
			@ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String language) {

		List<ServiceCompany> serviceCompanies;
		// An unknown service category ends the request with 204 before the product is looked up.
		ServiceCategory category = serviceCompanyService.getService(serviceCategoryId, language.toLowerCase());

		if (Objects.isNull(category)) {
			return new ResponseEntity<List<ServiceCompanySimple>>(HttpStatus.NO_CONTENT);
		}

		String productCategoryId = this.serviceCompanyService.getProductCategoryIdbyProductId(productId, language);
		log.info("productCategoryId   {}", productCategoryId);

		if (StringUtils.isEmpty(productCategoryId)) {
			return new ResponseEntity<List<ServiceCompanySimple>>(HttpStatus.NO_CONTENT);
		}

		List<String> productCategoryIds = new ArrayList();
		productCategoryIds.add(productCategoryId);
		log.info("ProductCategoryIds   {} serviceCatId   {}", productCategoryIds, category.getServiceId());

		// The service filter is passed as the category's service id in string form; the other null
		// arguments leave those filters unset.
		serviceCompanies = this.serviceCompanyService.search(null, String.valueOf(category.getServiceId()), null,
				productCategoryIds);

		// CollectionUtils.isEmpty treats null and empty alike, so either result triggers the retry
		// with parent categories.
		if (CollectionUtils.isEmpty(serviceCompanies)) {
			List<Integer> codes = this.serviceCompanyService.getParentTaxonomyCode(productCategoryId);

			// Lists.transform gives a view that converts each Integer to its string, e.g. [4, 1]
			// becomes ["4", "1"].
			productCategoryIds = Lists.transform(codes, Functions.toStringFunction());

			// With no parent codes the retry is skipped and the first search result is kept.
			if (!CollectionUtils.isEmpty(productCategoryIds)) {
				serviceCompanies = this.serviceCompanyService.search(null, String.valueOf(category.getServiceId()),
						null, productCategoryIds);
			}
		}

		// An empty list still returns 200; only null gives 204.
		if (Objects.isNull(serviceCompanies)) {
			return new ResponseEntity<List<ServiceCompanySimple>>(HttpStatus.NO_CONTENT);
		}

		return new ResponseEntity<List<ServiceCompanySimple>>(serviceCompanyConverter.prepareServiceCompanies(serviceCompanies), HttpStatus.OK);
	}

	/**
	 * Searches with the exact category list first. If that finds nothing, it searches again with
	 * the parent codes of productCategoryId, and the second result replaces the first rather than
	 * adding to it.
	 */
	private List<ServiceCompany> prepareServiceCompanies(String productCategoryId, List<String> productCategoryIds) {

		List<ServiceCompany> serviceCompanies = this.serviceCompanyService.search(null, null, null, productCategoryIds);
		if (CollectionUtils.isEmpty(serviceCompanies)) {
			List<Integer> codes = this.serviceCompanyService.getParentTaxonomyCode(productCategoryId);
			log.info("codes   {}", codes);
			List<String> categoryIds = Lists.transform(codes, Functions.toStringFunction());

			log.info("productCategoryIds  {}", categoryIds);
			if (!CollectionUtils.isEmpty(categoryIds)) {
				serviceCompanies = this.serviceCompanyService.search(null, null, null, categoryIds);
			}
		}
		return serviceCompanies;
	}

	@Authentication
	@ApiImplicitParams({
			@ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
			@ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header") })
	@ApiOperation(value = "Get Service Company Logo for the given id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(value = "/servicecompanylogo", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<Base64ImageBean> getServiceCompanyLogo(
			@ApiParam(value = "User should enter  servicecompany id") @RequestParam(value = "serviceCompanyId", required = true) String serviceCompanyId) {

		// The bean is built before the check but is returned only when the logo string is not
		// null, empty or whitespace; otherwise 204 is returned.
		String baseImage64 = this.serviceCompanyService.getServiceCompanyLogo(serviceCompanyId);
		Base64ImageBean baseImage64Bean = new Base64ImageBean();
		baseImage64Bean.setBase64Image(baseImage64);
		if (StringUtils.isBlank(baseImage64)) {
			return new ResponseEntity<>(HttpStatus.NO_CONTENT);
		}

		return ResponseEntity.ok(baseImage64Bean);
	}

	/**
	 * Point takes x then y, so longitude is passed first and latitude second. The country is
	 * upper-cased before the search, and userRadius defaults to 0 when absent.
	 */
	@ApiOperation(value = "PUBLIC: Gives Service Provider details based on the given Longitude, Latitude, ProductId, Country and Radius")
	@RequestMapping(value = "/services/location/providers", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<List<ServiceCompanySimple>> getUserLocationServiceProvides(
			@ApiParam(value = "User should enter  product id", required = true) @RequestParam(value = "productId", required = true) String productId,
			@ApiParam(value = "User should enter Service Category", required = false) @RequestParam(value = "serviceCategoryId", required = false) Integer serviceCategoryId,
			@ApiParam(value = "User Radius", required = false) @RequestParam(value = "userRadius", required = false, defaultValue = "0") int userRadius,
			@ApiParam(value = "User should enter longitude value", required = true) @RequestParam(required = true) double userLongitude,
			@ApiParam(value = "User should enter latitude value", required = true) @RequestParam(required = true) double userLatitude,
			@ApiParam(value = "User should enter country code", required = true) @RequestParam(required = true) String country,
			@ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String language) {

		Point userLocation = new Point(userLongitude, userLatitude);

		List<ServiceCompanySimple> serviceProviders = getUserLocationServiceCompanies(productId, serviceCategoryId, country.toUpperCase(), userLocation,
				userRadius, language);

		// The helper returns null when a given service category is unknown or the product has no
		// category, and this maps to 204.
		if (serviceProviders == null) {
			return new ResponseEntity<List<ServiceCompanySimple>>(HttpStatus.NO_CONTENT);
		}

		return new ResponseEntity<List<ServiceCompanySimple>>(serviceProviders, HttpStatus.OK);
	}

	private List<ServiceCompanySimple> getUserLocationServiceCompanies(String productId, Integer serviceCategoryId,
			String country, Point userLocation, int userRadius, String language) {
		List<ServiceCompany> serviceCompanies = null;
		List<String> productCategoryIds = new ArrayList();
		ServiceCategory category = null;
		// The service category is optional; when absent, category stays null and the search gets
		// no service filter.
		if (!Objects.isNull(serviceCategoryId)) {
			category = serviceCompanyService.getService(serviceCategoryId, language.toLowerCase());
			if (Objects.isNull(category)) {
				return null;
			}
		}
		String productCategoryId = this.serviceCompanyService.getProductCategoryIdbyProductId(productId,
				language.toLowerCase());

		log.info("productCategoryId   {}", productCategoryId);

		if (StringUtils.isEmpty(productCategoryId)) {
			return null;
		}

		productCategoryIds.add(productCategoryId);
		// category may be null here and is logged as such.
		log.info("ProductCategoryIds   {} serviceCatId   {}", productCategoryIds, category);

		if (null == serviceCompanies || serviceCompanies.isEmpty()) {
			// serviceCompanies has not been assigned yet, so this block runs on every call: the
			// location search always covers the product's own category together with its parents.
			List<Integer> codes = this.serviceCompanyService.getParentTaxonomyCode(productCategoryId);
			log.info("parent codes   {}", codes);

			List<String> categoryIds = Lists.transform(codes, Functions.toStringFunction());

			log.info("productCategoryIds  {}", categoryIds);
			if (!CollectionUtils.isEmpty(categoryIds)) {

				// The own id comes first, followed by the parent codes, e.g. "40" with parents [4,
				// 1] gives ["40", "4", "1"].
				productCategoryIds.addAll(categoryIds);
			}

			log.info("productCategoryIds   {}", productCategoryIds);

			// A single location search uses the whole id list, unlike the other provider
			// endpoints, which try the exact category first.
			serviceCompanies = serviceCompanyService.userLocationSearch(null,
					category != null ? String.valueOf(category.getServiceId()) : null, country, productCategoryIds,
					userLocation, userRadius);

		}
		// The search result goes straight to the converter with no null or empty check here.
		return serviceCompanyConverter.prepareServiceCompanies(serviceCompanies);
	}

}
