/*
 * Declarative Feign client for the service registered as PRODUCT, which fetches one product as
 * JSON by id in a chosen language. Spring Cloud generates the implementation, and remote errors
 * are decoded by FeignErrorDecoderConfig.
 */
package com.bosch.thingbook.inventory.productprovider;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.common.domain.Product;

import io.swagger.annotations.ApiParam;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "PRODUCT", configuration = FeignErrorDecoderConfig.class)
public interface ProductProviderClient
{

	/**
	 * Maps to GET products/{productId} and sends the language as the lang query parameter,
	 * declared optional with en as its default; the response body is decoded into Product.
	 */
	@RequestMapping(value = "products/{productId}", produces =
	{ "application/json" }, method = RequestMethod.GET)
	ResponseEntity<Product> getProductByProductId(
			@ApiParam(value = "The id of the product.", required = true) @PathVariable("productId") String productId,
			@ApiParam(value = "Language Code eg: en,de,zh if no languagecode default is en", required = false) @RequestParam(value = "lang", defaultValue = "en", required = false) String lang);
}
