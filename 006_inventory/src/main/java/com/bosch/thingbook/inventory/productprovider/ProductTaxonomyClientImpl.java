/*
 * Adapts the taxonomy Feign client to take a string category id, and wraps the result in a
 * ResponseEntity whose status depends on the kind of failure.
 */
package com.bosch.thingbook.inventory.productprovider;

import com.bosch.thingbook.common.domain.ProductCategory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class ProductTaxonomyClientImpl implements ProductTaxononyProviderInterface {
	
	@Autowired
	ProductTaxonomyClient taxonomyClient;

	@Override
	public ResponseEntity<ProductCategory> getProductTaxonomy(String categoryId, String language) {
		
		ProductCategory category = null;
		try {
			// A non-numeric id such as "abc" makes parseInt throw NumberFormatException, which is
			// answered with 400; any other failure, such as the remote call failing, gets 503.
			category = taxonomyClient.getProductTaxonomy(Integer.parseInt(categoryId), language);
		} catch (Exception e) {
			return new ResponseEntity<ProductCategory>(category, e instanceof NumberFormatException ? HttpStatus.BAD_REQUEST : HttpStatus.SERVICE_UNAVAILABLE);
		}
		
		return ResponseEntity.ok(category);
	}



	public ResponseEntity<ProductCategory> serviceError(String categoryId) {
		return new ResponseEntity<ProductCategory>(HttpStatus.SERVICE_UNAVAILABLE);
	}

}
