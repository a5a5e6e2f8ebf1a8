/*
 * Stores users and user ratings in MongoDB through the injected MongoOperations, with each method
 * making a single find, insert, save or remove call. Ratings are saved to and removed from the
 * user_ratings collection by name, while rating lookups are resolved through the UserRating type.
 */
package com.bosch.thingbook.user.repository;

import com.bosch.thingbook.user.domain.User;
import com.bosch.thingbook.user.domain.UserRating;
import com.mongodb.WriteResult;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class UserRepositoryImpl implements UserRepository {

	private final Logger log = LoggerFactory.getLogger(UserRepositoryImpl.class);

	@Autowired
	private MongoOperations mongoOps;

	/**
	 * The Constant USER_RATINGS.
	 */
	private static final String USER_RATINGS = "user_ratings";

	@Override
	public User loadUserByUserId(String userId) {
		return mongoOps.findById(userId, User.class);
	}

	@Override
	public void addUser(User user) {
		// Unlike the save used by updateUser, insert does not replace an existing document that
		// has the same id.
		mongoOps.insert(user);
	}

	@Override
	public List<User> getAllUsers() {
		return mongoOps.findAll(User.class);
	}

	@Override
	public void deleteUser(User user) {
		mongoOps.remove(user);
	}

	@Override
	public void updateUser(User user) {
		mongoOps.save(user);
	}

	@Override
	public void addUserRating(UserRating usrRating) {
		mongoOps.save(usrRating, USER_RATINGS);
	}

	/**
	 * Gets the user rating.
	 *
	 * @param userId
	 *            the user id
	 * @param productId
	 *            the product id
	 * @return the user rating
	 */
	@Override
	public UserRating getUserRating(String userId, String productId) {
		// The product id is appended to the field path, so for productId p7 the criterion becomes
		// userRateMappings.p7 exists, which matches a user's rating document only when its map
		// holds that product key.
		Query query = Query.query(Criteria.where("userId").is(userId).and("userRateMappings.".concat(productId))
				.exists(true));
		return mongoOps.findOne(query, UserRating.class);
	}

	/**
	 * Delete user rating.
	 *
	 * @param userId
	 *            the user id
	 */
	@Override
	public void deleteUserRating(String userId) {
		Query query = Query.query(Criteria.where("userId").is(userId));
		// Removes every document in user_ratings whose userId field equals the given id.
		WriteResult result = mongoOps.remove(query, UserRating.class, USER_RATINGS);
		result.getN();
	}

	@Override
	public UserRating getUserRating(String userId) {
		return mongoOps.findById(userId, UserRating.class);

	}
}
