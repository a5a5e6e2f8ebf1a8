/*
 * Declarative HTTP client for the service registered as "rating". Spring Cloud Feign builds the
 * implementation at runtime and maps each method to a request on /ratings/products. For POST and
 * PUT it sends the bean as the request body, and for GET it sends the product id as a path
 * segment.
 */
package com.bosch.thingbook.inventory.ratingprovider;

import com.bosch.thingbook.common.bean.ProductRatingBean;
import com.bosch.thingbook.common.domain.ProductRating;

import io.swagger.annotations.ApiParam;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "rating")
public interface ProductRatingProviderClient {	
	
	@RequestMapping(method = RequestMethod.POST, value = "/ratings/products")	
	public Boolean addProductRating(@RequestBody ProductRatingBean producRatingBean);	

	/**
	 * ApiParam only documents the parameter for Swagger; the PathVariable name must match the
	 * {productId} placeholder in the path, or the request cannot be built.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/ratings/products/{productId}")	
	public ProductRating getProductRating(@ApiParam(value = "User should enter  product id", required = true)
											@PathVariable("productId") String productId);

	@RequestMapping(method = RequestMethod.PUT, value = "/ratings/products")	
	public Boolean updateProductRating(@RequestBody ProductRatingBean producRatingBean);

	}
