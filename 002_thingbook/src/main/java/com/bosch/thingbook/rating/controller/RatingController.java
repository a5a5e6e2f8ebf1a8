package com.bosch.thingbook.rating.controller;

import com.bosch.thingbook.common.bean.ProductRatingBean;
import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.common.domain.ProductRating;
import com.bosch.thingbook.rating.service.RatingService;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * This is the RateProduct controller which has operations related to rating of
 * product
 */
@RestController
@RequestMapping("ratings")
public class RatingController {
	
	private final Logger logger = LoggerFactory.getLogger(RatingController.class);
	
	@Autowired
	private RatingService productRatingService;

	/**
	 * This method does addition of rating by a user for a product
	 *
	 * @param productRatingBean rating bean which contains product id and user rating
	 * @return Boolean value success of addition operation
	 */
	@Authentication
	@ApiOperation(value = "Add Rating for Product")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(value = "/products", method = RequestMethod.POST)
	public ResponseEntity<Boolean> addProductRating(@RequestBody ProductRatingBean productRatingBean) {
		logger.info("adding rating for productid - {} userRating - {}",productRatingBean.getProductId(),productRatingBean.getNewRating());
		return new ResponseEntity<>(
				productRatingService.addProductRating(productRatingBean.getProductId(), 
						productRatingBean.getNewRating()),
				HttpStatus.OK);
	}

	/**
	 * This method to update rate by giving the new product rate at the user end.
	 *
	 * @param productRatingBean rating bean which contains product id, old and new user rating
	 * @return boolean value returns product rating is updated successfully or not
	 */
	@Authentication
	@ApiOperation(value = "Update Rating for Product")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(value = "/products", method = RequestMethod.PUT)
	public ResponseEntity<Boolean> updateProductRating(@RequestBody ProductRatingBean productRatingBean) {
		logger.info("updating rating for productid - {} userOldRating - {} newUserRating - {}",productRatingBean.getProductId(),
				productRatingBean.getOldRating(),productRatingBean.getNewRating());
		return new ResponseEntity<>(
				productRatingService.updateProductRating(productRatingBean.getProductId(),
						productRatingBean.getOldRating(),
						productRatingBean.getNewRating()),
						HttpStatus.OK);
	}
	/**
	 * 
	 * @param productId send the product Id of each product
	 * @return the rating of the product, or no content if it has none
	 */
	@ApiOperation(value = "Get Rating for a product by product id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(value = "/products/{productId}", method = RequestMethod.GET)
	public ResponseEntity<ProductRating> getProductRating(
			@ApiParam(value = "User should enter  product id", required = true) 
			@PathVariable("productId") String productId) {
		ProductRating productRating = productRatingService.getProductRating(productId);
		if(Objects.isNull(productRating)) {
			return new ResponseEntity<>(HttpStatus.NO_CONTENT);
		}
		return new ResponseEntity<>(productRating,HttpStatus.OK);
	}
}
