/*
 * Storage contract for product ratings: save one, or look one up by product id.
 */
package com.bosch.thingbook.rating.repository;

import com.bosch.thingbook.common.domain.ProductRating;

public interface RatingRepository {
	boolean addProductRating(ProductRating productRating);
	ProductRating getProductRating(String productId);
}
