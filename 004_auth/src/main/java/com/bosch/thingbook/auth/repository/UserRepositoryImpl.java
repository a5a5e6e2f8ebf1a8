package com.bosch.thingbook.auth.repository;

import com.bosch.thingbook.auth.domain.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.stereotype.Repository;

/**
 * Concrete implementation class for all CRUD operation on UserProfile collection.
 *
 */
@Repository
public class UserRepositoryImpl implements UserRepository {

	@Autowired
	private MongoOperations mongoOps;

	private static final String USER_COLLECTION = "user_profile";

	/**
	 *  Method for fetching the User Profile data for the given UserId
	 *
	 * @param globalId
	 * @return user
	 */
	@Override
	public User loadUserByUserId(String globalId) {
		// Looks up by document id using the globalId. Returns null when no profile exists, which
		// verifyUserRegistry relies on.
		return mongoOps.findById(globalId, User.class,USER_COLLECTION);
	}

	/**
	 * Method for storing information of a User into MongoDB 
	 *
	 * @param user
	 */
	@Override
	public void addUser(User user) {
		// insert fails if a document with the same id already exists; verifyUserRegistry checks
		// before calling this.
		mongoOps.insert(user, USER_COLLECTION);

	}

	/**
	 * Method for fetching all Users from underlying MongoDB
	 *
	 * @return List<User>
	 */
	@Override
	public List<User> getAllUsers() {
		return mongoOps.findAll(User.class,USER_COLLECTION);
	}

	/**
	 * Method for deleting a particular User or user information from the MongoDB
	 *
	 * @param user
	 */
	@Override
	public void deleteUser(User user) {
		// Removes by the entity's id within user_profile.
		mongoOps.remove(user,USER_COLLECTION);

	}

	/**
	 * Method for updating the information of a User into MongoDB 
	 *
	 * @param user
	 */
	@Override
	public void updateUser(User user) {
		// save replaces the whole document by id, inserting it when absent.
		mongoOps.save(user,USER_COLLECTION);
	}

}
