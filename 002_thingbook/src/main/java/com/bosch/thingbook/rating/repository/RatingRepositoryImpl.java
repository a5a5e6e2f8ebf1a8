/*
 * Keeps product ratings in MongoDB through the injected MongoOperations, saving to the
 * product_ratings collection and reading by id.
 */
package com.bosch.thingbook.rating.repository;

import com.bosch.thingbook.common.domain.ProductRating;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.stereotype.Repository;

@Repository
public class RatingRepositoryImpl implements RatingRepository {

	@Autowired
	private MongoOperations mongoOps;

	private static final String PRODUCT_RATINGS = "product_ratings";
	
	@Override
	public boolean addProductRating(ProductRating productRating) {
		try {
			// save inserts or replaces by id, so a recomputed rating overwrites the prior one.
			mongoOps.save(productRating, PRODUCT_RATINGS);
			return true;
		} catch (Exception e) {
			// Any save failure is reported only as false.
			return false;
		}
	}

	@Override
	public ProductRating getProductRating(String productId) {
		return mongoOps.findById(productId, ProductRating.class);
	}

}
