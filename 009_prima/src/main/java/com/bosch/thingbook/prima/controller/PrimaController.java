/*
 * Exposes product REST endpoints under /products, most of which hand their inputs straight to
 * PrimaService: lookup by id, by category, keyword search, paging without keywords, add, delete,
 * data import, image updates and private collection maintenance. Every endpoint that takes lang
 * replaces it with Constants.EN before delegating, so the service only receives "en" from here.
 * The group lookup is assembled in this class by calling getProductById once per id. Sort
 * attributes come from the SearchOptions singleton, using the class names configured in
 * sort.option.names.
 */
package com.bosch.thingbook.prima.controller;

import com.bosch.thingbook.prima.attribute.SearchOptions;
import com.bosch.thingbook.prima.bean.AttributeBean;
import com.bosch.thingbook.prima.bean.StatusMessage;
import com.bosch.thingbook.prima.comon.Constants;
import com.bosch.thingbook.prima.domain.PrimaProductDetails;
import com.bosch.thingbook.prima.service.PrimaService;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * PRIMA(Product Information service) service which will import product data
 * and exposes REST based APIs for extracting product level
 * information.
 * 
 *
 */

@RestController
@RequestMapping("products")
public class PrimaController {

	/**
	 * The logger is used only by the import and group endpoints.
	 */
	private final Logger logger = LoggerFactory.getLogger(PrimaController.class);

	@Autowired
	private PrimaService primaService;

	/**
	 * This holds comma-separated fully qualified class names, split in getSortAttributes; the
	 * split does not trim, so entries must have no spaces around the commas.
	 */
	@Value("${sort.option.names}")
	private String classNames;

	/**
	 * Returns Product details for given ProductId
	 * 
	 * @param productId
	 * @param lang ignored, "en" is always used
	 * @return
	 */
	@ApiOperation(value = "By Using this API,you will get entire Product details")
	@RequestMapping(value = "/{productId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public PrimaProductDetails getProductById(@PathVariable(value = "productId") String productId,
			@RequestParam(value = "lang", defaultValue = "en", required = false) String lang) {
		// Any requested lang is replaced by EN, so the toLowerCase call below leaves it unchanged.
		lang = Constants.EN;
		return primaService.getProductById(productId, lang.toLowerCase());
	}

	/**
	 * Get list of products under given category id.
	 * 
	 * @param categoryId
	 * @param recursive
	 * @param pageSize
	 * @param pageNumber
	 * @param lang
	 * @return
	 */
	@ApiOperation(value = "By Using this API,Get list of products under given category id")
	@RequestMapping(value = "category/{categoryId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public List<PrimaProductDetails> getProductsByCategoryId(
			@ApiParam(value = "product category id")@PathVariable(value = "categoryId") String categoryId,
			@ApiParam(value = "recursive flag,default is false",defaultValue = "false")@RequestParam(value = "recursive", defaultValue ="false") boolean recursive,
			@ApiParam(value = "page size for pagination default is 10",defaultValue = "10")@RequestParam(value = "pageSize", defaultValue = "10") int pageSize,
			@ApiParam(value = "page number for pagination ,default is 0",defaultValue = "0")@RequestParam(value = "pageNumber", defaultValue = "0") int pageNumber,
			@ApiParam(value = "language fo product ,default is EN,accepted languages are en,de,zh")@RequestParam(value = "lang", defaultValue = "en", required = false) String lang) {
		// As in getProductById, lang is forced to EN, while paging values reach the service as
		// received, defaulting to 10 per page starting at page 0.
		lang = Constants.EN;
		return primaService.getProductsByCategoryId(categoryId,  pageSize, pageNumber,
				lang.toLowerCase());
	}

	/**
	 * By using this API ,you will search products by using Keywords.
	 * 
	 * @param keyWords
	 * @param pageSize
	 * @param pageNumber
	 * @param lang
	 * @param sortField
	 * @param sortOrder
	 * @return
	 */
	@ApiOperation(value = "By Using this API,You will search products by using Keywords")
	@RequestMapping(value = "/search", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public List<PrimaProductDetails> searchProducts(@RequestParam String keyWords,
			@ApiParam(value = "page size for pagination default is 10",defaultValue = "10")@RequestParam(value = "pageSize", defaultValue = "10") int pageSize,
			@ApiParam(value = "page number for pagination ,default is 0",defaultValue = "0")@RequestParam(value = "pageNumber", defaultValue = "0") int pageNumber,
			@ApiParam(value = "language fo product ,default is EN,accepted languages are en,de,zh", defaultValue = "en")@RequestParam(value = "lang", defaultValue = "en", required = false) String lang,
			@ApiParam(value = "Name of the field in product detail e.q name", defaultValue = "brand")@RequestParam(value = "sortField", defaultValue = "brand", required = false) String sortField,
			@ApiParam(value = "Sort Order e.g ASC (or)DESC", defaultValue = "ASC")@RequestParam(value = "sortOrder", defaultValue = "ASC", required = false) String sortOrder) {
		// sortField and sortOrder default to brand and ASC and are passed to the service exactly
		// as given.
		lang = Constants.EN;
		return primaService.searchProducts(keyWords, pageSize, pageNumber, lang.toLowerCase(), sortField, sortOrder);
	}

	/**
	 * Add Product
	 * 
	 * @param product
	 */
	@ApiOperation(value = "By Using this API,You will Add new product")
	@RequestMapping(method = RequestMethod.POST)
	public void addProduct(@RequestBody PrimaProductDetails product) {
		// The product is bound from the request body and handed to the service, and the endpoint
		// returns no body.
		primaService.addProduct(product);
	}

	/**
	 * Delete a product
	 * 
	 * @param productId
	 */
	@ApiOperation(value = "By Using this API,You will delete product using product Id")
	@RequestMapping(value = "/{productId}", method = RequestMethod.DELETE)
	public void deleteProduct(@PathVariable("productId") String productId) {
		// This shares the /{productId} path with the GET lookup and is told apart from it only by
		// the DELETE method.
		primaService.deleteProduct(productId);
	}

	@RequestMapping(value = "/collection", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "'Private API:Drops collection in ThingBook DB ,,Testing Only")
	public void dropCollection(
			@ApiParam(value = "Drops collection given collection name in DB.", required = true) @RequestParam(value = "colectionName", required = true) String collectionName) {
		// Clients must send the query parameter with the spelling colectionName bound above, and
		// the value reaches the service unchanged.
		primaService.dropCollection(collectionName);

	}

	@RequestMapping(value = "/collections", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "'Private API:Get collection in ThingBook DB ,,Testing Only")
	public Set<String> getCollections() {
		return primaService.viewCollections();
	}
	
	@RequestMapping(value = "/importPTdata", method = RequestMethod.POST)
	@ApiOperation("'Private API:By Using This API ,import Prima data to ThingBook,")
	public ResponseEntity<StatusMessage> importPTData(@ApiParam(value = "gzip converted PRIMA xml file") @RequestPart MultipartFile uploadFile) {
		// The upload's stream goes to the service, which builds the response itself; only an
		// IOException in this call is handled here, becoming a 500 with a fixed message.
		try {
			return primaService.importPTData(uploadFile.getInputStream());
		} catch (IOException e) {
			logger.error("Failed to Upload Data", e);
			return new ResponseEntity<>(new StatusMessage("Failed to Upload Data"), HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}
	
	@ApiOperation(value = "By using this API get products without Keywords")
	@RequestMapping(value = "/fetch", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public List<PrimaProductDetails> getProducts(
			@ApiParam(value = "page size for pagination default is 10",defaultValue = "10")@RequestParam(value = "pageSize", defaultValue = "10") int pageSize,
			@ApiParam(value = "page number for pagination ,default is 0",defaultValue = "0")@RequestParam(value = "pageNumber", defaultValue = "0") int pageNumber,
			@ApiParam(value = "language fo product ,default is EN,accepted languages are en,de,zh", defaultValue = "en")@RequestParam(value = "lang", defaultValue = "en", required = false) String lang
			 ) {
		// lang is passed without lowercasing because it is already EN, and this overload is told
		// apart from the group lookup by its /fetch mapping.
		lang = Constants.EN;
		return primaService.getProducts(lang, pageSize, pageNumber);
	}
	
	
	/**
	 * Spring binds the comma-separated path segment to a list, so group/a,b yields the two ids a
	 * and b.
	 */
	@ApiOperation(value = "By using this API get products for a given product Ids")
	@RequestMapping(value = "group/{productIds}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<List<PrimaProductDetails>> getProducts(
			@ApiParam(value = "Comma separated product ids", required = true) @PathVariable List<String> productIds,
			@ApiParam(value = "Language Code eg: en,de,zh if no languagecode default is en", required = false) @RequestParam(value = "lang", defaultValue = "en", required = false) String lang){
		logger.info("Start Fetching Products");
		// This stays null, and is returned as null, only when productIds is null.
		List<PrimaProductDetails> productsList = null;
		PrimaProductDetails product = null;
		lang=Constants.EN;
		
		if (Objects.nonNull(productIds)) {
			productsList = new ArrayList<>();
			// The loop makes one service lookup per id, in request order, and skips ids whose
			// lookup returns null. Repeated ids give repeated entries: for ids a,b,a where b
			// returns null, the result holds a's product twice.
			for(String productId : productIds) {
				
				product = primaService.getProductById(productId, lang);
				if(product !=null) {
					productsList.add(product);
				}
				
			}

		}
		logger.info("Retrived Products");
		// The status is always 200 OK, even when no id matched and the list is empty.
		return new ResponseEntity<List<PrimaProductDetails>>(productsList,HttpStatus.OK);
		
	}
	
	/**
	 * Returns Field attributes
	 * @return
	 */
	@ApiOperation(value = "By using this API ,you will get attributes required for sort functionality (search API)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success") })
	@RequestMapping(value = "/search/attributes", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<List<AttributeBean>> getSortAttributes() {
		// SearchOptions builds the attribute list on its first call and returns that cached list
		// afterwards, so the configured class names take effect only once per running instance.
		return new ResponseEntity<>(SearchOptions.getInstance().getSortAttributes(classNames.split(",")), HttpStatus.OK);
	}
	
	 @ApiOperation(value = "PRIVATE:This API will add product images to product using PT Server")
	    @ApiResponses(value = {@ApiResponse(code = 200, message = "Success")})
	    @RequestMapping(value="/img", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	    public ResponseEntity<StatusMessage> updateProductImages(){
	        // The service builds the whole response, status included.
	        return primaService.updateProductImages();
	    }
	 
	 
	 @ApiOperation(value = "PRIVATE:By Using this API we can get product with invalid Images")
	    @ApiResponses(value = {@ApiResponse(code = 200, message = "Success")})
	    @RequestMapping(value="/img/invalid", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	    public ResponseEntity<List<PrimaProductDetails>> getInvalidImages(){
	        // The service's list is returned unchanged inside a 200 response.
	        return new ResponseEntity<List<PrimaProductDetails>>(primaService.getProductsWithNoImages(),HttpStatus.OK);
	    }

}
