/*
 * Contract for looking up a product category by string id and language, wrapped with an HTTP
 * status.
 */
package com.bosch.thingbook.inventory.productprovider;

import com.bosch.thingbook.common.domain.ProductCategory;

import org.springframework.http.ResponseEntity;

public interface ProductTaxononyProviderInterface {
	
	ResponseEntity<ProductCategory> getProductTaxonomy(String categoryId, String language);

}
