/*
 * Keeps a running average and count per product. A new rating is folded into the stored average,
 * and a changed rating shifts the total by its difference. Both write paths read the stored
 * rating, recompute it and save it back through the repository. They are synchronized on the same
 * instance, so on this instance an add and an update never interleave.
 */
package com.bosch.thingbook.rating.service;

import com.bosch.thingbook.common.domain.ProductRating;
import com.bosch.thingbook.rating.repository.RatingRepository;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RatingServiceImpl implements RatingService{

	private static final int INITIAL_CONSTANT = 1;
	private final Logger logger = LoggerFactory.getLogger(RatingServiceImpl.class);
	@Autowired
	private RatingRepository productRatingRepository;
	/**
	 * it will save the user rating of the product in mongodb and return the success or failure; one rating at a time,
	 * so that no concurrent rating of the same product is lost
	 */
	@Override
	public synchronized boolean addProductRating(String productId, int userRating) {
		logger.info("going to update rating for product - {}", productId);
		ProductRating productRating =  prepareProductRating(productId, userRating);
		return productRatingRepository.addProductRating(productRating);
	}
	
	/**
	 * Creates a new rating for the product or folds the user rating into its existing average.
	 */
	private ProductRating prepareProductRating(String productId, int userRating) {
		ProductRating productRating =  getProductRating(productId);
		int numberOfRatings = 0;
		double averageRating = 0;
		// With no stored rating, the first user rating becomes the average, with a count of one.
		if(Objects.isNull(productRating)){
			logger.info("going to add rating for product - {}", productId);
			productRating = new ProductRating();
			productRating.setProductId(productId);
			productRating.setAverageRating(userRating);
			productRating.setNumOfRatings(INITIAL_CONSTANT);
		}else {
			logger.info("going to update rating for product - {}", productId);
			// Recover the old total as average times old count, add the new rating, and divide by
			// the new count; e.g. average 2 over 3 ratings plus a 6 gives (6 + 6) / 4 = 3.
			numberOfRatings = productRating.getNumOfRatings() + INITIAL_CONSTANT;
			averageRating = 
					((productRating.getAverageRating() * productRating.getNumOfRatings()) + userRating)/numberOfRatings;
			productRating.setAverageRating(averageRating);
			productRating.setNumOfRatings(numberOfRatings);
		}
		return productRating;
	}

	@Override
	public ProductRating getProductRating(String productId) {
		return productRatingRepository.getProductRating(productId);
	}

	@Override
	public synchronized Boolean updateProductRating(String productId, int oldUserRating, int newUserRating) {
		ProductRating productRating =  getProductRating(productId);
		// With no stored rating there is nothing to change, so the update reports false without
		// saving.
		if(Objects.isNull(productRating))
			return false;
		
		// The count stays the same and only the total moves by new minus old; e.g. average 3 over
		// 4 ratings, old 6, new 2 gives (12 - 4) / 4 = 2.
		double averageRating = ((productRating.getAverageRating() * productRating.getNumOfRatings()) + (newUserRating - oldUserRating)) / productRating.getNumOfRatings();
		productRating.setAverageRating(averageRating);
		return productRatingRepository.addProductRating(productRating);
	}

}
