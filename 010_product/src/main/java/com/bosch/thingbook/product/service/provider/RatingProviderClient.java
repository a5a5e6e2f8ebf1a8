/*
 * Feign client that sends GET /ratings/products/{productId} to the service named RATING and
 * returns the reply as a ResponseEntity of ProductRating. Error responses are handled by the
 * decoder that FeignErrorDecoderConfig sets up.
 */
package com.bosch.thingbook.product.service.provider;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.common.domain.ProductRating;

import io.swagger.annotations.ApiParam;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * feign client for rating service
 * 
 */
@FeignClient(name = "RATING", configuration = { FeignErrorDecoderConfig.class })
public interface RatingProviderClient {

	// The productId argument fills the path placeholder; ApiParam only documents it for Swagger.
	@RequestMapping(value = "/ratings/products/{productId}", method = RequestMethod.GET)
	ResponseEntity<ProductRating> getProductRating(
			@ApiParam(value = "User should enter  product id", required = true)
			@PathVariable("productId") String productId);
			

}
