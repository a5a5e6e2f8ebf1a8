package com.bosch.thingbook.auth.repository;

import com.bosch.thingbook.auth.domain.UserToken;

import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Repository;

/**
 * Concrete implementation class for all CRUD operation on User Access Token collection.
 *
 */
@Repository
public class UserTokenRepositoryImpl implements UserTokenRepository {

	@Autowired
	private MongoOperations mongoOps;

	private static final String USER_TOKEN_COLLECTION = "user_token";

	/**
	 * This method will be used for storing Access/Refresh Token issued to the User.
	 *
	 * @param userToken
	 */
	@Override
	public void addToken(UserToken userToken) {
		// insert fails on an existing loginId; a null loginId makes MongoDB assign a fresh one.
		mongoOps.insert(userToken, USER_TOKEN_COLLECTION);
	}

	/**
	 * Method for updating the Access/Refresh Token for the given User.
	 *
	 * @param userToken
	 */
	@Override
	public void updateUserToken(UserToken userToken) {
		// save replaces the document with the same loginId, so pass the object as loaded; without
		// its id a new document is added.
		mongoOps.save(userToken, USER_TOKEN_COLLECTION);
	}

	/**
	 * Method for fetching the Access/Refresh Token for a given User and client type
	 *
	 * @param accessToken, globalBUId, clientType
	 * @return UserToken
	 */
	@Override
	public UserToken getUserToken(String accessToken, String globalBUId, String clientType) {
		// All three fields must match; clientType in any letter case, like the equalsIgnoreCase
		// checks elsewhere. Returns null when nothing matches.
		return mongoOps.findOne(Query.query(Criteria.where("accessToken").is(accessToken).and("globalId").is(globalBUId).and("clientType").regex("^" + Pattern.quote(clientType) + "$", "i")), UserToken.class,USER_TOKEN_COLLECTION);
	}

	/**
	 * This method gets all the Access/Refresh Tokens issued for all the User's.
	 *
	 * @return List<UserToken>
	 */
	@Override
	public List<UserToken> getAllTokens() {
		return mongoOps.findAll(UserToken.class,USER_TOKEN_COLLECTION);
	}

	/**
	 * Method for deleting a particular user token from the MongoDB
	 *
	 * @param userToken
	 */
	@Override
	public void deleteUserToken(UserToken userToken) {
		// No collection is named, so the one from @Document on UserToken is used; it must stay
		// equal to USER_TOKEN_COLLECTION.
		mongoOps.remove(userToken);
	}

	@Override
	public void deleteAllTokens() {
		// An empty query matches every document in the collection.
		mongoOps.remove(new Query(), USER_TOKEN_COLLECTION);
	}

}
