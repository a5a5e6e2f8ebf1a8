package com.bosch.thingbook.auth.service;

import com.bosch.thingbook.auth.bean.AuthBean;
import com.bosch.thingbook.auth.bean.TokenBean;
import com.bosch.thingbook.auth.domain.User;
import com.bosch.thingbook.auth.domain.UserToken;

import java.util.List;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.jose4j.lang.JoseException;

/**
 * This is the core service interface that deals with user authentication primarily.
 * 
 *
 */

public interface AuthenticationService {
	 /**
	  * This method extracts the Authorization Code and fetches Access/Refresh Token from AuthServer.
	  *
	  * @param code
	  * @param reqClient
	  * @return TokenBean
	  */
	public TokenBean getAccessTokenByCode(String code, String reqClient) throws OAuthSystemException,OAuthProblemException, JoseException;
	/**
	 * This method extracts Global Id and EmailId from JWT Token
	 *
	 * @param jwtToken, clientType
	 * @return User
	 */
	public User validateAndDecryptJWT(String jwtToken, String clientType) throws JoseException;
	
	/**
	 *  Method for fetching the User Profile data for the given UserId
	 *
	 * @param globalBUID
	 * @return user
	 */
	public User loadUserByUserId(String globalBUID);
	
	/**
	 * Method for storing information of a User into MongoDB 
	 *
	 * @param user
	 */
	public void addUser(User user);
	
	/**
	 * Method for deleting a particular User or user information from the MongoDB
	 *
	 * @param user
	 */
	public void deleteUser(User user);
	
	/**
	 * Method for fetching all Users from underlying MongoDB
	 *
	 * @return List<User>
	 */
	public List<User> getAllUsers();
	
	/**
	 * Method for updating the information of a User into MongoDB 
	 *
	 * @param user
	 */
	public void updateUser(User user);
	
	/**
	 * Method for verifying or checking a User registry in TB To find whether a user is already present or not.
	 *
	 * @param eIdpUser
	 */
	public void verifyUserRegistry(User eIdpUser);
	
	/**
	 * This method will be used for storing Access/Refresh Token issued to the User.
	 *
	 * @param userToken
	 */
	public void saveToken(UserToken userToken);
	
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
	public UserToken getUserToken(String accessToken,String globalBUId, String clientType);
	
	/**
	 * This method fetches new Access/Refresh Token from AuthServer using Refresh Token present against each client.
	 *
	 * @param accessToken, reqClient, globalBUId
	 * @return AuthBean
	 */
	public AuthBean getAccessTokenByRefreshToken(String accessToken, String reqClient, String globalBUId) throws OAuthSystemException,OAuthProblemException, JoseException;
		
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
	
	/**
	 * Method for storing a user token into MongoDB
	 *
	 * @param userToken
	 */
	public void addUserToken(UserToken userToken);
	
	/**
	 * This method takes care of synchronizing the information about a User between the TB DB and eiDP for every successful login from the clients. 
	 *
	 * @param eIDPUser
	 */
	public void synchronizeUserProfile(User eIDPUser);
}
