/*
 * Manages service categories over REST: adding one, listing them or fetching one by language,
 * deleting all of one language, and seeding the full set in one call. Every endpoint delegates to
 * ServiceCompanyService. The add, delete and seed endpoints carry @Authentication and document the
 * access-token and client-type headers, while the two reads carry neither. Language codes taken
 * from the query string are lowercased before they reach the service, so "DE" and "de" select the
 * same data.
 */
package com.bosch.thingbook.services.controller;

import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.services.bean.ResponseBean;
import com.bosch.thingbook.services.bean.ServiceBean;
import com.bosch.thingbook.services.commons.Constants;
import com.bosch.thingbook.services.domain.ServiceCategory;
import com.bosch.thingbook.services.services.ServiceCompanyService;
import com.mongodb.DuplicateKeyException;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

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

/**
 * Service Categories will be manged by this controller
 * 
 * 
 *
 */
@RestController
public class ServicesCategoryController {

	@Autowired
	ServiceCompanyService serviceCompanyService;

	private final Logger log = LoggerFactory.getLogger(RegisterServiceCompanyController.class);

	@Authentication
	@ApiImplicitParams({
			@ApiImplicitParam(name = Constants.REQ_HEADER_ACCESS_TOKEN, value = "Authorization token", required = true, dataType = "string", paramType = "header"),
			@ApiImplicitParam(name = Constants.REQ_HEADER_CLIENT_TYPE, value = "Client Type", required = true, dataType = "string", paramType = "header") })
	@ApiOperation("PRIVATE API : Developer testing purpose, for add Service Category  ")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/service", method = RequestMethod.POST)
	public ResponseEntity<ServiceBean> addService( @RequestBody ServiceBean serviceBean) {

		// Only the description and lang are copied into a new entity, and no id is set here. The
		// lang from the body is stored as sent, without the lowercasing the query endpoints apply.
		ServiceCategory service = new ServiceCategory();

		service.setDescription(serviceBean.getDescription());
		service.setLang(serviceBean.getLang());

		serviceCompanyService.addService(service);

		log.info("role is saving ");
		
		// The response echoes the request bean as received, not the saved entity, so nothing
		// assigned while saving shows up in it.
		return ResponseEntity.ok(serviceBean);
	}
	@ApiOperation("Gives list of service categories based provided language")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/services", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<List<ServiceCategory>> getServices(@ApiParam("The language code, eg: zh, de, en, default to en if empty" ) @RequestParam(value = "lang", required = false, defaultValue = "en") String lang) {
		// The lang value is never null here, because defaultValue fills it in when the parameter
		// is missing or empty, so toLowerCase cannot fail on it.
		return ResponseEntity.ok(serviceCompanyService.getServices(lang.toLowerCase()));
	}
	
	
	
	@ApiOperation("PRIVATE API : By using this API, you can get the Service Category from the database")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION") })
	@RequestMapping(value = "/service", method = RequestMethod.GET)
	public ResponseEntity<ServiceCategory> getService(@RequestParam int serviceId, @ApiParam("The language code, eg: zh, de, en, default to en if empty" ) @RequestParam(value = "lang",required = false, defaultValue="en") String lang) {
		
		ServiceCategory service = serviceCompanyService.getService(serviceId, lang.toLowerCase());
		// When no category matches both the id and the language, the answer is 204 with no body
		// rather than 404.
		if(service != null){
		  return ResponseEntity.ok(service);
		}else{
			return new ResponseEntity<ServiceCategory>(HttpStatus.NO_CONTENT);
		}
		
		
	}

	
	@Authentication
	@ApiImplicitParams({
			@ApiImplicitParam(name = Constants.REQ_HEADER_ACCESS_TOKEN, value = "Authorization token", required = true, dataType = "string", paramType = "header"),
			@ApiImplicitParam(name = Constants.REQ_HEADER_CLIENT_TYPE, value = "Client Type", required = true, dataType = "string", paramType = "header") })
	@ApiOperation("PRIVATE API : By using this API, you can delete the Service Categories from the database based on the given languages")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION") })
	@RequestMapping(value = "/service", method = RequestMethod.DELETE)
	public ResponseEntity<ResponseBean> deleteService(@ApiParam("The language code, eg: zh, de, en, default to en if empty" ) @RequestParam(value = "lang", required = false, defaultValue = "en" ) String lang) {
		
		log.info("delete all service categories with " + lang  );
		// This removes every service category of the given language, and with no lang parameter it
		// removes the "en" set.
		serviceCompanyService.deleteAllServicesByLangauge(lang.toLowerCase());
		ResponseBean rs = new ResponseBean();
		rs.setMessage("successfully delated");
		return ResponseEntity.ok(rs);
	}
	
	
	@Authentication
	@ApiImplicitParams({
		@ApiImplicitParam(name = Constants.REQ_HEADER_ACCESS_TOKEN, value = "Authorization token", required = true, dataType = "string", paramType = "header"),
		@ApiImplicitParam(name = Constants.REQ_HEADER_CLIENT_TYPE, value = "Client Type", required = true, dataType = "string", paramType = "header") })
	@ApiOperation("PRIVATE API: By using this API, you can add all service categories to Mongo Database with single call")	
	@RequestMapping(value = "/servicecategories", method = RequestMethod.POST)
	public ResponseEntity<String> generateServiceCategories() {

		try {
			// A DuplicateKeyException from the MongoDB driver is logged with its stack trace and
			// answered with 409 and a message. Any other exception is not caught here and
			// propagates out of the handler.
			serviceCompanyService.generateServiceCategories();
			
		} catch (DuplicateKeyException ex) {
			log.error("Data Already Inserted", ex);
			return new ResponseEntity<String>("Data Already Inserted", HttpStatus.CONFLICT);
		}

		// Reached only when generation completes without throwing, and it answers 200 with a
		// confirmation string.
		return new ResponseEntity<String>("Successfully inserted", HttpStatus.OK);

	}
}
