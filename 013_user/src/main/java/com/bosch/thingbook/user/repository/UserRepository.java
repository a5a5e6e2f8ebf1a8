/*
 * Persistence contract for users and for each user's product ratings, where a rating record is
 * looked up either by user id alone or by user id together with a product id.
 */
package com.bosch.thingbook.user.repository;

import com.bosch.thingbook.user.domain.User;
import com.bosch.thingbook.user.domain.UserRating;

import java.util.List;

public interface UserRepository {

	public User loadUserByUserId(String userId);

	public void addUser(User user);

	public List<User> getAllUsers();

	public void deleteUser(User user);

	public void updateUser(User user);

	public void addUserRating(UserRating usrRating);

	public UserRating getUserRating(String userId, String productId);

	public void deleteUserRating(String userId);

	public UserRating getUserRating(String userId);
}
