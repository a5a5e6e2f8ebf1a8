/*
 * Contract for fetching a product by id and language, wrapped with an HTTP status.
 */
package com.bosch.thingbook.inventory.productprovider;

import com.bosch.thingbook.common.domain.Product;

import org.springframework.http.ResponseEntity;

public interface ProductProviderClientInterface {
	
	ResponseEntity<Product> getProduct(String productId, String lang);

}
