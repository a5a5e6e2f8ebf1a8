/*
 * Declares a Feign client for the product taxonomy service that lists every segment, the level
 * above families and classes, in the language passed as the lang query parameter.
 */
package com.bosch.thingbook.services.segmentprovider;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.common.domain.ProductCategory;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "PRODUCT-TAXONOMY", configuration = FeignErrorDecoderConfig.class)
public interface SegmentProviderClient {

    @RequestMapping(value = "/taxonomy/segments", method = RequestMethod.GET)
    @ApiOperation(value = "By using this API, you can get all segment codes and description defined by the product category/taxonomy")
    List<ProductCategory> getAllSegmentTaxonomy(@ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "EN") String lang);

}
