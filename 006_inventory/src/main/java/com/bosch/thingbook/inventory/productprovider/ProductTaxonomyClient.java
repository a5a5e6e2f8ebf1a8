/*
 * Feign client for the product-taxonomy service that fetches the product category for a numeric
 * code, with lang an optional query parameter that defaults to EN.
 */
package com.bosch.thingbook.inventory.productprovider;

import com.bosch.thingbook.common.domain.ProductCategory;

import io.swagger.annotations.ApiParam;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("product-taxonomy")
public interface ProductTaxonomyClient {

    /**
     * The code is sent as an int path segment, so callers must convert string ids before calling.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/taxonomy/{code}" )
    public ProductCategory getProductTaxonomy(@PathVariable("code") int code, @ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value="lang", required=false, defaultValue="EN") String lang);
}
