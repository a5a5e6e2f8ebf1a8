/*
 * Rating operations used by the controller: add a user rating, read a product's rating, or change
 * one.
 */
package com.bosch.thingbook.rating.service;

import com.bosch.thingbook.common.domain.ProductRating;

public interface RatingService {
	boolean addProductRating(String productId,int userRating);
	ProductRating getProductRating(String productId);
	Boolean updateProductRating(String productId, int oldUserRating, int newUserRating);
	
}
