/*
 * Feign client for the service registered as "user". Each method becomes an HTTP request under
 * users/products. The global user ID travels in the request header named by
 * Constants.REQ_HEADER_BOSCH_GLOBAL_ID rather than in the path or body. The interface is
 * package-private, so only classes in this package, such as UserRatingProviderImpl, can inject it.
 */
package com.bosch.thingbook.inventory.ratingprovider;

import com.bosch.thingbook.common.bean.ProductRatingBean;
import com.bosch.thingbook.inventory.util.Constants;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "user")
interface UserRatingProviderClient {

	@RequestMapping
	(method = RequestMethod.POST, value = "users/products/ratings", produces=MediaType.APPLICATION_JSON_VALUE)
	public void addUserRating(@RequestHeader(Constants.REQ_HEADER_BOSCH_GLOBAL_ID) String BoschGlobalUserID,@RequestBody ProductRatingBean productRatingBean);

	/**
	 * The response body is decoded into a primitive int, so the remote reply must be a bare
	 * number.
	 */
	@RequestMapping
	(method = RequestMethod.GET, value = "users/products/{productId}/ratings", produces=MediaType.APPLICATION_JSON_VALUE)
	public int getUserRating(@RequestHeader(Constants.REQ_HEADER_BOSCH_GLOBAL_ID) String BoschGlobalUserID, @PathVariable("productId") String productId);
	
	/**
	 * No product id is sent, so this delete is addressed only by the user header.
	 */
	@RequestMapping
	(method = RequestMethod.DELETE, value = "users/products/ratings", produces=MediaType.APPLICATION_JSON_VALUE)
	public void deleteUserRating(@RequestHeader(Constants.REQ_HEADER_BOSCH_GLOBAL_ID) String BoschGlobalUserID);
	
}
