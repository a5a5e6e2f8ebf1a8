/*
 * Forwards product rating calls to the Feign client, running add and get as Hystrix commands so
 * that a failing or slow rating service diverts to a named fallback method with the same
 * parameters. addProductRating wraps the remote Boolean in a 200 response, while its fallback
 * returns false with 503, so callers can tell an outage from a refused rating. updateProductRating
 * has no Hystrix annotation and calls the client directly, so remote errors reach the caller.
 */
package com.bosch.thingbook.inventory.ratingprovider;

import com.bosch.thingbook.common.bean.ProductRatingBean;
import com.bosch.thingbook.common.domain.ProductRating;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service  
@SuppressWarnings("unused")
public class ProductRatingProviderImpl implements ProductRatingProvider {

	private final Logger log = LoggerFactory.getLogger(ProductRatingProviderImpl.class);
	
	/**
	 * Feign proxy; every remote call in this class goes through it.
	 */
	@Autowired
	private ProductRatingProviderClient ratingProviderClient;

	/**
	 * Hystrix finds the fallback by name and parameter list, so renaming addProductRatingFallback
	 * or changing its parameters breaks the binding.
	 */
	@HystrixCommand(fallbackMethod = "addProductRatingFallback")
	public ResponseEntity<Boolean> addProductRating(ProductRatingBean productRatingBean){		
		log.info("invoking product rating service to add rating for product - {}  with rating - {}",productRatingBean.getProductId(),productRatingBean.getNewRating());		
		// A remote false still goes out with status 200; only the fallback uses 503.
		return new ResponseEntity<>(ratingProviderClient.addProductRating(productRatingBean), HttpStatus.OK);
	}
	
	public ResponseEntity<Boolean> addProductRatingFallback(ProductRatingBean productRatingBean){
		log.info("invoked fallback method for addProductRating");			
		return new ResponseEntity<>(false, HttpStatus.SERVICE_UNAVAILABLE);
	}
	
	/**
	 * On failure or timeout, Hystrix calls getProductRatingFallback with the same productId.
	 */
	@HystrixCommand(fallbackMethod = "getProductRatingFallback")
	public ProductRating getProductRating(String productId){
		return ratingProviderClient.getProductRating(productId);		
	}
	
	public void getProductRatingFallback(String productId){
		log.info("invoked fallback method for getProductRating");			
	}

	public ResponseEntity<Boolean> updateProductRating(ProductRatingBean productRatingBean){		
		log.info("invoking product rating service to add rating for product - {}  with rating - {}",productRatingBean.getProductId(),productRatingBean.getOldRating(),productRatingBean.getNewRating());		
		return new ResponseEntity<>(ratingProviderClient.updateProductRating(productRatingBean), HttpStatus.OK);
	}

}
