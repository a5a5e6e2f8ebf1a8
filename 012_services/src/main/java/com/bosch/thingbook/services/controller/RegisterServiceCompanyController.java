/*
 * Exposes read endpoints over the service-category list and the product taxonomy. Each one passes
 * the language code, which defaults to "en", to ServiceCompanyService. Results are copied into
 * response beans whose selection status is always UN_SELECTED. /services/segments pairs the
 * service categories with the top level of the taxonomy. /services/children returns the entries
 * under one parent code, and /services/descriptionsByIds turns a batch of codes into descriptions.
 */
package com.bosch.thingbook.services.controller;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.services.bean.ProductCategoryBean;
import com.bosch.thingbook.services.bean.ServiceCategoryBean;
import com.bosch.thingbook.services.bean.ServiceSegmentsBean;
import com.bosch.thingbook.services.domain.ServiceCategory;
import com.bosch.thingbook.services.domain.ServiceProductCategory;
import com.bosch.thingbook.services.services.ServiceCompanyService;
import com.bosch.thingbook.services.util.ProductCategorySelectionType;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RegisterServiceCompanyController {

	@Autowired
	ServiceCompanyService serviceCompanyService;

	private final Logger log = LoggerFactory.getLogger(RegisterServiceCompanyController.class);

	@ApiOperation("Developer testing purpose,By using this API, you can view the servce categories and segments(first level of product taxonomy)")
	@ApiResponses(value = {@ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	
	@RequestMapping(value = "/services/segments", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<ServiceSegmentsBean> fetchServicesSegments(@ApiParam("The language code, eg: zh, de, en, default to en if empty" )@RequestParam(value="lang", required = false, defaultValue = "en") String language) {
		
		ServiceSegmentsBean serviceSegmentsBean = new ServiceSegmentsBean();
		List<ServiceCategoryBean> serviceBeans = new ArrayList<ServiceCategoryBean>();
		List<ServiceProductCategory> productCategories = new ArrayList<ServiceProductCategory>();
		
		// The language is passed on exactly as received, without lowercasing, so a value such as
		// "DE" reaches the service unchanged.
		for(ServiceCategory service: serviceCompanyService.getServices(language)) {
			// Each category keeps its id and description, and its status always starts as
			// UN_SELECTED.
			serviceBeans.add(new ServiceCategoryBean(service.getServiceId(), service.getDescription(), ProductCategorySelectionType.UN_SELECTED));
		}
		
		serviceSegmentsBean.setServiceCategories(serviceBeans);
		
		// Each segment's code becomes the id of a ServiceProductCategory, with the same
		// UN_SELECTED status as the service categories.
		serviceCompanyService.getAllSegmentTaxonomy(language).forEach(segment ->{ productCategories.add(new ServiceProductCategory(segment.getCode(), segment.getDescription(), ProductCategorySelectionType.UN_SELECTED)); });
		
		serviceSegmentsBean.setProductCategories(productCategories);
		
		// The logged total counts segments only, not service categories.
		log.info("Total Segments fetched ........." + productCategories.size());
		return ResponseEntity.ok(serviceSegmentsBean);
	}
	
	

	@ApiOperation("Developer testing purpose,By using this API, you can view the servce categories and segments(first level of product taxonomy)")
	@ApiResponses(value = {@ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	
	@RequestMapping(value = "/services/children", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<List<ProductCategoryBean>> fetchChildren(@RequestParam("parentId") int parentId, @ApiParam("The language code, eg: zh, de, en, default to en if empty" )@RequestParam(value="lang", required = false, defaultValue = "en") String language) {
		 
		List<ProductCategoryBean> childProductCategoryBeans = new ArrayList<ProductCategoryBean>();

		
		List<ProductCategory> childProductCategories = serviceCompanyService.getProductTaxonomyByParent(parentId, language);

		// An empty result is only logged. Both branches answer 200 with the same list, so a parent
		// with no children gives an empty JSON array rather than an error.
		if (!childProductCategories.isEmpty()) {

			for (ProductCategory category : childProductCategories) {
				ProductCategoryBean bean = new ProductCategoryBean();
				bean.setId(category.getCode());
				bean.setDescription(category.getDescription());
				bean.setStatus(ProductCategorySelectionType.UN_SELECTED);

				childProductCategoryBeans.add(bean);
			}

			return ResponseEntity.ok(childProductCategoryBeans);
		} else {
			log.info(childProductCategories+"");
		}
		
		return ResponseEntity.ok(childProductCategoryBeans);
	}
	
	@ApiResponses(value = {@ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/services/descriptionsByIds", method = RequestMethod.POST, produces = "application/json")
	public ResponseEntity<HashMap<Integer, String>> getDescriptionsById(@ApiParam("The producte category codes as List" ) @RequestBody Integer[] ids ,@ApiParam("The language code, eg: zh, de, en, default to en if empty" )@RequestParam(value="lang", required = false, defaultValue = "en") String language) {
		
		
		HashMap<Integer, String> allDescription = new HashMap<Integer, String>();
		// Null ids are skipped, codes that have no taxonomy entry are dropped, and repeated codes
		// collapse into one map key. For example, ids [5, null, 5, 9] with 9 unknown give {5:
		// description of 5}.
		for(Integer code : ids){
			if(code!=null){
				ProductCategory productCategory =serviceCompanyService.getProductTaxonomyByCode(code, language);
				if(productCategory!=null){
					allDescription.put(code, productCategory.getDescription());
				}
			}
			
		}
		
		// An empty map gives 204 with no body instead of an empty object. This happens when the
		// array is empty, when every id is null, or when no code is found.
		if(allDescription.size()>0){
			return ResponseEntity.ok(allDescription);
		}else{
			return new ResponseEntity<HashMap<Integer, String>>(HttpStatus.NO_CONTENT);
		}
		
	}
	
	
}
