/*
 * Declares a Feign client for the product taxonomy service with two lookups: the direct children
 * of one taxonomy code, and the details of a single code. Both send a language as the lang query
 * parameter and decode the JSON reply into ProductCategory objects; error responses go through
 * FeignErrorDecoderConfig.
 */
package com.bosch.thingbook.services.segmentprovider;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.common.domain.ProductCategory;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "PRODUCT-TAXONOMY", configuration = FeignErrorDecoderConfig.class)
public interface ProductCategoryChildrenClient {


    @RequestMapping(value = "/taxonomy/children/{parentId}", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value="By using this API, you will get the direct sub taxonomy information of the code passed in.")
    List<ProductCategory> getProductTaxonomyByParent(@ApiParam(value = "The language code, eg: CN, DE, EN, default to EN if empty") @PathVariable("parentId") int parentId, @RequestParam(value = "lang", required = false, defaultValue = "EN") String lang);
    @RequestMapping(value = "/taxonomy/{code}",method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value="By using this API, you will get the detailed information(description) of the product taxonomy assoiated with the code passed in.")
    ProductCategory getProductTaxonomy(@PathVariable("code") int code, @ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String lang);

}
