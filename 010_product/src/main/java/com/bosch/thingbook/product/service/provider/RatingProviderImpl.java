package com.bosch.thingbook.product.service.provider;

import com.bosch.thingbook.common.domain.ProductRating;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * RatingProviderImpl calls RatingProver feign Client to call Rating service by Hystrix
 * 
 */
@Service
public class RatingProviderImpl implements RatingProvider {

	@Autowired
	RatingProviderClient ratingProviderClient;

	/**
	 * Exceptions and timeouts route to serviceError. Its parameters must match this method's, or
	 * Hystrix cannot find it.
	 */
	@Override
	@HystrixCommand(fallbackMethod = "serviceError")
	public ResponseEntity<ProductRating> getProductRating(String productId) {
		return ratingProviderClient.getProductRating(productId);
	}

	// Hystrix fallback when the rating service cannot be reached
	public ResponseEntity<ProductRating> serviceError(String productId) {
		// The body is empty, so callers must null-check getBody().
		return new ResponseEntity<>(HttpStatus.SERVICE_UNAVAILABLE);
	}
}
