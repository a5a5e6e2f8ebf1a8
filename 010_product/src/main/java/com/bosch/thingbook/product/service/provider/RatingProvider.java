/*
 * Declares fetching one product's rating by product ID as an HTTP response; the Hystrix-backed
 * implementation returns 503 when the rating service call fails.
 */
package com.bosch.thingbook.product.service.provider;

import com.bosch.thingbook.common.domain.ProductRating;

import io.swagger.annotations.ApiParam;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * Api interface for rating service
 * 
 */
public interface RatingProvider {

	ResponseEntity<ProductRating> getProductRating(
			@ApiParam(value = "User should enter  product id", required = true) @PathVariable("productId") String productId);

}
