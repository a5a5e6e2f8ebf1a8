/*
 * Relays user rating calls to the user service through the package-private Feign client.
 * addUserRating runs as a Hystrix command and also catches and logs any exception the client
 * throws, so a failure there is logged and not passed on. getUserRating and deleteUserRating call
 * the client directly, so their remote errors reach the caller.
 */
package com.bosch.thingbook.inventory.ratingprovider;

import com.bosch.thingbook.common.bean.ProductRatingBean;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@SuppressWarnings("unused")
public class UserRatingProviderImpl implements UserRatingProvider {

	private final Logger log = LoggerFactory.getLogger(UserRatingProviderImpl.class);
	@Autowired
	private UserRatingProviderClient ratingProviderClient;

	@Override
	@HystrixCommand(fallbackMethod = "addUserRatingServiceError")
	public void addUserRating(final String BoschGlobalUserID, final ProductRatingBean productRatingBean) {
		log.info("invoking user rating service to add rating for product - {} by user - {} with rating - {}",productRatingBean.getProductId(),BoschGlobalUserID,productRatingBean.getNewRating());
		// Because exceptions are caught here, Hystrix sees a normal return; the fallback then runs
		// only when the command times out, is rejected or finds its circuit open.
		try {
			ratingProviderClient.addUserRating(BoschGlobalUserID, productRatingBean);
        } catch (Exception ex) {
        	log.error("Error while contacting User Service {}",ex);
        }
	}

	public void addUserRatingServiceError(final String BoschGlobalUserID, final ProductRatingBean productRatingBean){
		log.info("invoked fallback method for addUserRating");
	}
	
	public void deleteUserRatingServiceError(final String BoschGlobalUserID, final String productId){
		log.info("invoked fallback method for deleteUserRating");
	}
	
	@Override
	public int getUserRating(final String BoschGlobalUserID, final String productId) {
		log.info("invoking user rating service to get user rating globalId - {}  productId - {}",BoschGlobalUserID,productId);
		// Returns the remote int unchanged; a failed call throws rather than yielding a default
		// value.
		return ratingProviderClient.getUserRating(BoschGlobalUserID, productId);
	}

	@Override
	public void deleteUserRating(String BoschGlobalUserID) {
		log.info("invoking user rating service to delete user rating globalId - {}",BoschGlobalUserID);
		ratingProviderClient.deleteUserRating(BoschGlobalUserID);
		
	}

}
