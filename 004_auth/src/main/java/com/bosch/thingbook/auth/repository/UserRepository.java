package com.bosch.thingbook.auth.repository;

import com.bosch.thingbook.auth.domain.User;

import java.util.List;

/**
 * Repository interface for User Profile. This contains CRUD operation
 *
 */
public interface UserRepository {

	/**
	 *  Method for fetching the User Profile data for the given UserId
	 *
	 * @param globalId
	 * @return user
	 */
	public User loadUserByUserId(String globalId);

	/**
	 * Method for storing information of a User into MongoDB 
	 *
	 * @param user
	 */
	public void addUser(User user);

	/**
	 * Method for fetching all Users from underlying MongoDB
	 *
	 * @return List<User>
	 */
	public List<User> getAllUsers();

	/**
	 * Method for deleting a particular User or user information from the MongoDB
	 *
	 * @param user
	 */
	public void deleteUser(User user);

	/**
	 * Method for updating the information of a User into MongoDB 
	 *
	 * @param user
	 */
	public void updateUser(User user);

}
