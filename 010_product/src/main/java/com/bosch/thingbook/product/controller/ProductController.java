/*
 * Serves the REST endpoints under the products path. Each read endpoint asks the
 * ProductServiceAdapterFactory singleton for an adapter, passing the adapter name and base URL
 * injected from configuration. It then hands the request parameters straight to that adapter; the
 * controller keeps no product data or per-request state of its own. The single-product lookup also
 * calls RatingProvider and copies the returned rating into the product before replying. Read
 * endpoints reply 200 with whatever the adapter returned, except the category-id lookup, which
 * turns any exception into 204.
 */
package com.bosch.thingbook.product.controller;

import com.bosch.thingbook.common.bean.Rating;
import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.common.domain.ProductRating;
import com.bosch.thingbook.product.adapters.ProductServiceAdapterFactory;
import com.bosch.thingbook.product.bean.AttributeBean;
import com.bosch.thingbook.product.service.provider.RatingProvider;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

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
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("products")
public class ProductController {

    private final Logger log = LoggerFactory.getLogger(ProductController.class);
    /**
     * Selects which adapter the factory returns; it is read from adapter.adapterName and passed,
     * together with adapterBaseUrl, on every call to getProductServiceAdapter.
     */
    @Value("${adapter.adapterName}")
    private String adapterName;

    /**
     * Consulted only by getProductByProductId, to attach rating figures to a product that was
     * found.
     */
    @Autowired
    private RatingProvider ratingProvider;

    /**
     * Base URL from adapter.baseUrl, handed to the factory alongside adapterName on each request.
     */
    @Value("${adapter.baseUrl}")
    private String adapterBaseUrl;

    @Authentication
    @ApiImplicitParams({
            @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header") })
    @ApiOperation(value = "By using this API, you can create an Product instance in the database", notes = "This API requires authentication token. To test this API, generate the token to input as Authorization token header")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success")

    })
    @RequestMapping(value = "/", method = RequestMethod.POST)
    public void addProduct(@RequestBody Product product, HttpServletRequest request) {
        String globalId = (String) request.getAttribute("BoschGlobalUserID");
        // TODO need to write new implementation
        log.info(String.format("Start to add an new product to the thingbook database, product name is %s", product.getItemName()));
        log.info("Add the product to the thingbook database successfully.");

    }

    /**
     * Looks up one product through the adapter and, when it exists, enriches it with rating
     * figures. If the product is null, the rating step is skipped and the reply is still status
     * 200 with an empty body. Exceptions from the adapter or the rating provider are not caught
     * here and propagate to Spring.
     */
    @ApiOperation(value = "By using this API, you will get detailed product information for a given product Id.")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), })
    @RequestMapping(value = "/{productId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<Product> getProductByProductId(@ApiParam(value = "The id of the product.", required = true) @PathVariable("productId") String productId,
            @ApiParam(value = "Language Code eg: en,de,zh if no languagecode default is en", required = false) @RequestParam(value = "lang", defaultValue = "en",
                    required = false) String lang) {
        Rating rating = null;
        ProductRating productRating = null;
        Product product = null;
        log.info(String.format("User request to get the detail information of product whose id is : %s", productId));
        // The adapter is requested from the factory on every call rather than kept in a field, so
        // any change to the factory's lookup affects all endpoints at once.
        product = ProductServiceAdapterFactory.getInstance().getProductServiceAdapter(adapterName, adapterBaseUrl).getProduct(productId, lang);
        if (Objects.nonNull(product)) {
            // Ratings are keyed by the product's relatedProductID, not by the productId from the
            // path; a null response body leaves the product without a rating.
            productRating = ratingProvider.getProductRating(product.getRelatedProductID()).getBody();
            if (Objects.nonNull(productRating)) {
                // Only the average and the count are copied, into the Rating type that Product
                // stores.
                rating = new Rating();
                rating.setAverageRating(productRating.getAverageRating());
                rating.setNumOfRatings(productRating.getNumOfRatings());
                product.setProductRating(rating);
            }
        }
        // Status is fixed at 200 whether or not a product was found.
        return new ResponseEntity<>(product, HttpStatus.OK);
    }

    @Authentication
    @ApiImplicitParams({
            @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header") })
    @ApiOperation(value = "By using this API, you will delete the product whose externalProductID is the value you specified.", notes = "This API requires authentication token. To test this API, generate the token to input as Authorization token header")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), })
    @RequestMapping(value = "/{productId}", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON_VALUE)
    public void deleteProduct(@ApiParam(value = "The id of the product.", required = true) @PathVariable("productId") String productId) {
        log.info(String.format("User request to delete product whose id is : %s", productId));
        // TODO need to write new implementation

    }

    /**
     * Forwards every parameter unchanged to the adapter's search, and the resulting list becomes
     * the body as it is. Only keyWords is mandatory. Defaults fill in page 0, size 10, sortField
     * brand, sortOrder ASC, lang en and dataset subset when the query omits them.
     */
    @ApiOperation(value = "This API is used to search the thingbook database against the product name, product description, brand, manufacturer, part number, model related information.")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), })
    @RequestMapping(value = "/", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public List<Product> searchProducts(@ApiParam(value = "The key word which should entered by the end user.", required = true) @RequestParam String keyWords,
            @ApiParam(value = "This is page 0? page 1? etc...", required = false) @RequestParam(value = "page", defaultValue = "0", required = false) Integer page,
            @ApiParam(value = "How many records you want to be displayed in per page?", required = false) @RequestParam(value = "size", defaultValue = "10",
                    required = false) Integer size,
            @ApiParam(value = "Name of the field in product detail e.q brand", defaultValue = "brand") @RequestParam(value = "sortField", defaultValue = "brand",
                    required = false) String sortField,
            @ApiParam(value = "Sort Order e.g ASC (or)DESC", defaultValue = "ASC") @RequestParam(value = "sortOrder", defaultValue = "ASC",
                    required = false) String sortOrder,
            @ApiParam(value = "Language Code eg: en,de,zh if no languagecode default is en", required = false) @RequestParam(value = "lang", defaultValue = "en",
                    required = false) String lang,
            @ApiParam(value = "Get the product datas fully or partially", required = false) @RequestParam(value = "dataset", defaultValue = "subset",
                    required = false) String dataset) {
        return ProductServiceAdapterFactory.getInstance().getProductServiceAdapter(adapterName, adapterBaseUrl).searchProducts(keyWords, page, size, sortField,
                sortOrder, lang, dataset);
    }

    /**
     * Returns only the categoryId of the product found for productId. Its default language is
     * uppercase EN, unlike the lowercase en used by the other endpoints, and the value is passed
     * on unchanged.
     */
    @ApiOperation(value = "Get Product Category by product id")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 406, message = "Not Acceptable"),
            @ApiResponse(code = 204, message = "No Content to show") })
    @RequestMapping(value = "/categoryIds/{productId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<String> getProductCategoryIdbyProductId(
            @ApiParam(value = "Enter product id to get productCategory", required = true) @PathVariable("productId") String productId,
            @ApiParam("The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "language", required = false,
                    defaultValue = "EN") String language) {
        // Any exception, including a NullPointerException when the adapter returns no product, is
        // mapped to 204 with no body. As a result, lookup failures and missing products look the
        // same to the caller.
        try {
            return new ResponseEntity<>(ProductServiceAdapterFactory.getInstance().getProductServiceAdapter(adapterName, adapterBaseUrl)
                    .getProduct(productId, language).getCategoryId(), HttpStatus.OK);
        } catch (Exception e) {
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
    }

    /**
     * Fetches several products in one adapter call from a comma-separated id list given in the
     * path.
     */
    @ApiOperation(value = "By using this API ,you will get list products for given list of product Ids")
    @ApiResponses({ @ApiResponse(code = 200, message = "Success") })
    @RequestMapping(value = "/collection/{productIds}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<List<Product>> getProducts(@ApiParam(value = "Comma separated product ids") @PathVariable("productIds") String productIds,
            @ApiParam(value = "Language Code eg: en,de,zh if no languagecode default is en", required = false) @RequestParam(value = "lang", defaultValue = "en", required = false) String lang) {
        log.info("Start Fetching Products");
        List<Product> productsList = null;
        // If productIds were null, the adapter is skipped and the response is 200 with an empty
        // body.
        if (Objects.nonNull(productIds)) {
            // All whitespace and Unicode separator characters are stripped before splitting on
            // commas, e.g. "a1, b2 ,c3" becomes "a1,b2,c3" and then [a1, b2, c3]. String.split
            // drops trailing empty parts, so "a1,b2," gives two ids, while "a1,,b2" keeps an empty
            // id in the middle.
            productsList = ProductServiceAdapterFactory.getInstance().getProductServiceAdapter(adapterName, adapterBaseUrl).getProducts(Arrays
                    .asList(productIds.replaceAll("[\\p{Z}\\s]+", "").split(",")), lang);
        }
        log.info("Successfully rerived products");
        // Status is 200 regardless of how many ids matched; the list holds whatever the adapter
        // returned for them.
        return new ResponseEntity<List<Product>>(productsList, HttpStatus.OK);
    }

    /**
     * Lists the attributes usable as sortField in search; the language passed to the adapter is
     * fixed to en, so callers cannot request other languages.
     */
    @ApiOperation(value = "By using this API ,you will get attributes required for sort functionality (search API)")
    @ApiResponses({ @ApiResponse(code = 200, message = "Success") })
    @RequestMapping(value = "/productAttributes", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<List<AttributeBean>> getSortAttributes() {
        return new ResponseEntity<List<AttributeBean>>(ProductServiceAdapterFactory.getInstance().getProductServiceAdapter(adapterName, adapterBaseUrl)
                .getSearchAttributes("en"), HttpStatus.OK);
    }

    /**
     * This will do a search for the category id given, and gives back all of
     * the products under this category within recusive flag.
     * 
     * @param categoryId
     * @param recursive
     * @param pageSize
     * @param pageNumber
     * @param lang
     * @param dataset
     * @return
     */
    @ApiOperation(value = "By Using this API,Get list of products under given category id")
    @RequestMapping(value = "/categories/{categoryId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<List<Product>> getProductsByCategoryId(@ApiParam(value = "product category id") @PathVariable("categoryId") String categoryId,
            @ApiParam(value = "recursive flag,default is false", defaultValue = "false") @RequestParam(value = "recursive", defaultValue = "false") boolean recursive,
            @ApiParam(value = "page size for pagination default is 10", defaultValue = "10") @RequestParam(value = "pageSize",
                    defaultValue = "10") int pageSize,
            @ApiParam(value = "page number for pagination ,default is 0", defaultValue = "0") @RequestParam(value = "pageNumber",
                    defaultValue = "0") int pageNumber,
            @ApiParam(value = "language fo product ,default is EN,accepted languages are en,de,zh") @RequestParam(value = "lang", defaultValue = "en",
                    required = false) String lang,
            @ApiParam(value = "Get the product datas fully or partially", required = false) @RequestParam(value = "dataset", defaultValue = "subset",
                    required = false) String dataset) {
        // Passes pageSize before pageNumber, the reverse of the page-then-size order used for
        // searchProducts, so keep the argument positions straight when editing either call. The
        // dataset default is subset, as in search.
        return new ResponseEntity<List<Product>>(ProductServiceAdapterFactory.getInstance().getProductServiceAdapter(adapterName, adapterBaseUrl)
                .getProductsByCategoryId(categoryId, recursive, pageSize, pageNumber, lang, dataset), HttpStatus.OK);
    }

}
