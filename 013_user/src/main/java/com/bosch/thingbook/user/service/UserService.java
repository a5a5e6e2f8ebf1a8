/*
 * Service contract for managing users and their product ratings. Beyond plain storage calls, it
 * offers compareUsers to reconcile two User records and addUserRating, which takes a product id, a
 * user id and a score.
 */
package com.bosch.thingbook.user.service;

import com.bosch.thingbook.user.domain.User;
import com.bosch.thingbook.user.domain.UserRating;

import java.util.List;

public interface UserService {

	public User loadUserByUserId(String userId);

	public void addUser(User user);

	public void deleteUser(User user);

	public List<User> getAllUsers();

	public void updateUser(User user);

	public void compareUsers(User eIDPUser, User tbUser);

	public void addUserRating(String productId, String userId, Integer userRating);

	public void deleteUserRating(String userId);

	public UserRating getUserRating(String userId, String productId);

}
