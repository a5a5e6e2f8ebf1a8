/*
 * Contract for storing, reading and deleting ratings made by one user, who is identified by the
 * global user ID passed with each call.
 */
package com.bosch.thingbook.inventory.ratingprovider;

import com.bosch.thingbook.common.bean.ProductRatingBean;

public interface UserRatingProvider {
	
	public void addUserRating(String BoschGlobalUserID,ProductRatingBean productRatingBean);
	
	public int getUserRating(String BoschGlobalUserID, String productId);
	
	public void deleteUserRating(String BoschGlobalUserID);
	

}
