/*
 * Wraps the Feign product client in a Hystrix command, so callers get either 200 with the product
 * body or 503 with no product when the call fails or the fallback runs.
 */
package com.bosch.thingbook.inventory.productprovider;

import com.bosch.thingbook.common.domain.Product;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class ProductProviderClientImpl implements ProductProviderClientInterface {
	
	@Autowired
	ProductProviderClient productClient;


	@Override
	@HystrixCommand(fallbackMethod = "serviceError")
	 public ResponseEntity<Product> getProduct(String productId, String lang)  {
		
		Product product = null;
		
		try {
			// Any exception from the remote call or from reading its body is caught here and
			// answered with 503.
			product = productClient.getProductByProductId(productId, lang).getBody();
		} catch (Exception e) {
			return new ResponseEntity<Product>(product, HttpStatus.SERVICE_UNAVAILABLE);
		}
		
		return ResponseEntity.ok(product);
	}
	
	/**
	 * Hystrix fallback; its parameters match getProduct's so that Hystrix can bind it.
	 */
	public ResponseEntity<Product> serviceError(String productId, String lang) {
		return new ResponseEntity<Product>(HttpStatus.SERVICE_UNAVAILABLE);
	}
}
