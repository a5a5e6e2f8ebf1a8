/*
 * Request body of the rating endpoint, posted as productId and userRating; the rating is a plain
 * int with no range check here.
 */
package com.bosch.thingbook.inventory.bean;

import java.io.Serializable;

/**
 * A user's rating of a product in the inventory.
 */
public class Rating implements Serializable {

	private static final long serialVersionUID = 1L;
	private String productId;
	private int userRating;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getUserRating() {
		return userRating;
	}

	public void setUserRating(int userRating) {
		this.userRating = userRating;
	}

}
