/*
 * Declares a Feign client for the product service that fetches the product category id of one
 * product in a given language, with error responses handled through FeignErrorDecoderConfig.
 */
package com.bosch.thingbook.services.segmentprovider;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "PRODUCT", configuration = FeignErrorDecoderConfig.class)
public interface ProductCategoryClient {
    @ApiOperation(value = "Get Product Category id by product id")
    @RequestMapping(value = "products/categoryIds/{productId}",
            method = RequestMethod.GET,
            consumes = MediaType.APPLICATION_JSON_VALUE
    )
    String getProductCategoryIdbyProductId(@ApiParam(value = "Enter product id to get productCategory", required = true)
                                          @PathVariable("productId") String productId, @ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "language",required = false, defaultValue = "EN") String lang
    );


}
