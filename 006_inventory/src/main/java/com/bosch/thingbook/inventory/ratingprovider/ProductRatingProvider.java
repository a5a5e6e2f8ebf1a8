/*
 * Contract for reading and changing a product's aggregate rating: add and update report success as
 * a Boolean wrapped with an HTTP status, while get returns the rating object directly.
 */
package com.bosch.thingbook.inventory.ratingprovider;

import com.bosch.thingbook.common.bean.ProductRatingBean;
import com.bosch.thingbook.common.domain.ProductRating;

import org.springframework.http.ResponseEntity;

public interface ProductRatingProvider {

	public ResponseEntity<Boolean> addProductRating(ProductRatingBean productRatingBean);

	public ProductRating getProductRating(String productId);
	
	public ResponseEntity<Boolean> updateProductRating(ProductRatingBean productRatingBean);
}
