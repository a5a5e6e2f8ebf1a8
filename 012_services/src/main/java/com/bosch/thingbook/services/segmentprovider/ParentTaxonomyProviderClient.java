/*
 * Declares a Feign client for the product taxonomy service that, given selected codes, returns the
 * codes of their ancestors in the taxonomy. The service is addressed by its registered name, and
 * error responses go through FeignErrorDecoderConfig.
 */
package com.bosch.thingbook.services.segmentprovider;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "PRODUCT-TAXONOMY", configuration = FeignErrorDecoderConfig.class)
public interface ParentTaxonomyProviderClient {

    @RequestMapping(value = "/taxonomy/parents/{selectedCodes}",
            method = RequestMethod.GET)
    @ApiOperation(value = "By using this API, you get the parent taxonomy codes of the passed in code, eg: if you pass in an class code, you will get the family code and segment code of it. <br/> this mainly used while display to the service company what they have selected. ")
    List<Integer> getParentTaxonomyCode(@PathVariable("selectedCodes") String selectedCodes);
}
