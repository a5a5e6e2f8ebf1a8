package com.bosch.thingbook.auth.repository;

import com.bosch.thingbook.auth.domain.UserToken;

import java.util.List;

/**
 * Repository interface for User Access/Refresh Token. This contains CRUD operation
 *
 */
public interface UserTokenRepository {
	/**
	 * This method will be used for storing Access/Refresh Token issued to the User.
	 *
	 * @param userToken
	 */
	public void addToken(UserToken userToken);

	/**
	 * Method for updating the Access/Refresh Token for the given User.
	 *
	 * @param userToken
	 */
	public void updateUserToken(UserToken userToken);

	/**
	 * Method for fetching the Access/Refresh Token for a given User and client type
	 *
	 * @param accessToken, globalBUId, clientType
	 * @return UserToken
	 */
	public UserToken getUserToken(String accessToken, String globalBUId, String clientType);

	/**
	 * This method gets all the Access/Refresh Tokens issued for all the User's.
	 *
	 * @return List<UserToken>
	 */
	public List<UserToken> getAllTokens();

	/**
	 * Method for deleting a particular user token from the MongoDB
	 *
	 * @param userToken
	 */
	public void deleteUserToken(UserToken userToken);

	/**
	 * Method for deleting all user tokens from the MongoDB
	 */
	public void deleteAllTokens();

}
