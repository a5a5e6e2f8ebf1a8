package com.bosch.thingbook.user.service;

import com.bosch.thingbook.user.domain.User;
import com.bosch.thingbook.user.domain.UserRating;
import com.bosch.thingbook.user.repository.UserRepository;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

	@Autowired
	UserRepository userRepository;

	@Override
	public User loadUserByUserId(String userId) {
		return userRepository.loadUserByUserId(userId);
	}

	@Override
	public void addUser(User user) {
		userRepository.addUser(user);
	}

	@Override
	public void deleteUser(User user) {
		userRepository.deleteUser(user);
	}

	@Override
	public List<User> getAllUsers() {
		return userRepository.getAllUsers();
	}

	@Override
	public void updateUser(User user) {
		userRepository.updateUser(user);
	}

	/**
	 * Compares the eIDP User & ThingBook User and updates the change ThingBook
	 * User our data base.
	 *
	 * @param eIDPUser
	 * @param tbUser
	 */
	@Override
	public void compareUsers(User eIDPUser, User tbUser) {
		boolean isUserUpdated = false;
		// The email is the only field compared. eIDPUser's email must be non-null, since equals is
		// called on it.
		if (Objects.nonNull(eIDPUser) && Objects.nonNull(tbUser) && !eIDPUser.getEmail().equals(tbUser.getEmail())) {
			tbUser.setEmail(eIDPUser.getEmail());
			isUserUpdated = true;
		}
		if (isUserUpdated) {
			// The date is set and the user saved only when something differed, so an unchanged
			// user is never written.
			tbUser.setModifiedDate(new Timestamp(new Date().getTime()));
			updateUser(tbUser);
		}
	}

	/**
	 * Adds the user rating.
	 *
	 * @param productId
	 *            the product id
	 * @param userId
	 *            the user id
	 * @param userRating
	 *            the user rating
	 */
	@Override
	public void addUserRating(String productId, String userId, Integer userRating) {
		// The whole rating document, holding all the user's product ratings, is written back.
		userRepository.addUserRating(prepareUserRatings(productId, userId, userRating));
	}

	/**
	 * Prepare user ratings.
	 *
	 * @param productId
	 *            the product id
	 * @param userId
	 *            the user id
	 * @param userRating
	 *            the user rating
	 * @return the user rating
	 */
	private UserRating prepareUserRatings(String productId, String userId, Integer userRating) {

		// Each user has one rating document, mapping product id to rating.
		UserRating usrRating = getUserRating(userId);

		// The user's first rating creates the document with a one-entry map.
		if (Objects.isNull(usrRating)) {
			usrRating = new UserRating();
			Map<String, Integer> userRateMappings = new HashMap<>();
			userRateMappings.put(productId, userRating);
			usrRating.setUserId(userId);
			usrRating.setUserRateMappings(userRateMappings);
		} else {
			Map<String, Integer> userRateMappings = usrRating.getUserRateMappings();
			// put overwrites an earlier rating of the same product: rating p1 with 3 and then 5
			// leaves {p1=5}.
			userRateMappings.put(productId, userRating);
			usrRating.setUserRateMappings(userRateMappings);
		}
		return usrRating;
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
		return userRepository.getUserRating(userId, productId);
	}

	/**
	 * Gets the user rating for the given user id.
	 *
	 * @param userId
	 *            the user id
	 * @return the user rating
	 */
	private UserRating getUserRating(String userId) {
		// Finds the document whose id equals the user id.
		return userRepository.getUserRating(userId);

	}

	/**
	 * Delete user rating.
	 *
	 * @param userId
	 *            the user id
	 */
	@Override
	public void deleteUserRating(String userId) {
		userRepository.deleteUserRating(userId);
	}

}
