/*
 * Declares a Feign client that Spring implements at run time. Each call looks up the target
 * service by its discovery name, and error responses go through the shared error decoder
 * configuration.
 */
package com.bosch.thingbook.manufacturer.productcategoryprovider;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.common.domain.ProductCategory;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
* ProductProvider.
*/
@FeignClient(name = "PRODUCT-TAXONOMY", configuration = FeignErrorDecoderConfig.class)
public interface ProductProvider {

	
	/**
	 * Sends GET /taxonomy/segments with the lang query parameter and maps the JSON array in the
	 * reply onto a list of ProductCategory.
	 */
	@RequestMapping(value = "/taxonomy/segments", method = RequestMethod.GET, produces = "application/json")
	@ApiOperation(value = "By using this API, you can get all segment codes and description defined by the product category/taxonomy")

	List<ProductCategory> getAllSegmentTaxonomy(@ApiParam(value = "The language code, eg: zh , de , en , default to EN if empty") @RequestParam(value = "lang",required = false,defaultValue = "en") String lang);

}
