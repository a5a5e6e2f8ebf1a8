package com.bosch.thingbook.auth.service;

import com.bosch.thingbook.auth.bean.AuthBean;
import com.bosch.thingbook.auth.bean.TokenBean;
import com.bosch.thingbook.auth.common.Constants;
import com.bosch.thingbook.auth.config.AuthenticationConfig;
import com.bosch.thingbook.auth.domain.User;
import com.bosch.thingbook.auth.domain.UserToken;
import com.bosch.thingbook.auth.repository.UserRepository;
import com.bosch.thingbook.auth.repository.UserTokenRepository;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.impl.DefaultJwtParser;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.oltu.oauth2.client.OAuthClient;
import org.apache.oltu.oauth2.client.URLConnectionClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthJSONAccessTokenResponse;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.apache.oltu.oauth2.common.message.types.GrantType;
import org.jose4j.keys.X509Util;
import org.jose4j.lang.JoseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This is the concrete implementation class of service that deals with User Authentication, Profile CRUD operations, all CRUD operations triggered on Token MongoDB collections.
 * 
 *
 */
@Service
public class AuthenticationServiceImpl implements AuthenticationService {

	@Autowired
	UserRepository userRepository;
	@Autowired
	UserTokenRepository userTokenRepository;
	
	@Autowired
	AuthenticationConfig authConfig;
	@Autowired
	private CertificateService certService;
	
	private final Logger logger = LoggerFactory.getLogger(AuthenticationServiceImpl.class);
	
	/**
	  * This method extracts the Authorization Code and fetches Access/Refresh Token from AuthServer.
	  *
	  * @param code
	  * @param reqClient
	  * @return TokenBean
	  */
	@Override
	public TokenBean getAccessTokenByCode(String code, String reqClient) throws OAuthSystemException,OAuthProblemException, JoseException {
		TokenBean tokenBean = null;
		UserToken userToken = null;
		User eiDPUser = null;
		OAuthClientRequest request = null;
        // A new client is built for each call, so no connection state is kept between requests.
        OAuthClient oAuthClient = new OAuthClient(new URLConnectionClient());
        OAuthJSONAccessTokenResponse oAuthResponse = null;
        
        // Client types compare case-insensitively, and any unmatched value gets the mobile
        // credentials. The same three-way split appears in validateAndDecryptJWT,
        // getAccessTokenByRefreshToken and SessionScheduler, so a new client type needs all of
        // them.
        if(reqClient.equalsIgnoreCase(Constants.CLIENT_TYPE_MANUFACTURER_WEB)) {
        	request = OAuthClientRequest
                .tokenLocation(authConfig.getTokenEndPointURL())
                .setGrantType(GrantType.AUTHORIZATION_CODE)
                .setClientId(authConfig.getManufacturerWebClientId())
                .setRedirectURI(authConfig.getManufacturerWebRedirectURI())
                .setCode(code)
                .setParameter(Constants.EIDP_RESOURCE,authConfig.getManufacturerWebResourceName())
                .buildBodyMessage();
        }else if(reqClient.equalsIgnoreCase(Constants.CLIENT_TYPE_SERVICE_WEB)) {
        	request = OAuthClientRequest
                    .tokenLocation(authConfig.getTokenEndPointURL())
                    .setGrantType(GrantType.AUTHORIZATION_CODE)
                    .setClientId(authConfig.getServiceWebClientId())
                    .setRedirectURI(authConfig.getServiceWebRedirectURI())
                    .setCode(code)
                    .setParameter(Constants.EIDP_RESOURCE,authConfig.getServiceWebResourceName())
                    .buildBodyMessage();
        }else {//Mobile Code
        	request = OAuthClientRequest
                    .tokenLocation(authConfig.getTokenEndPointURL())
                    .setGrantType(GrantType.AUTHORIZATION_CODE)
                    .setClientId(authConfig.getMobileClientId())
                    .setRedirectURI(authConfig.getMobileRedirectURI())
                    .setCode(code)
                    .setParameter(Constants.EIDP_RESOURCE,authConfig.getMobileResourceName())
                    .buildBodyMessage();
        }
        
        // An error reply from the token endpoint throws OAuthProblemException here, before
        // anything is stored.
        oAuthResponse = oAuthClient.accessToken(request, OAuthJSONAccessTokenResponse.class);
        
    	// Only a signature mismatch goes to certService, which is asked to refresh the certificate
    	// and returns the decoded user. Issuer, audience or missing-claim failures propagate, and
    	// no token is saved.
    	try{
    	 	eiDPUser = validateAndDecryptJWT(oAuthResponse.getAccessToken(),reqClient);
        }catch(SignatureException e){
        	logger.error("eIDP Certificate got Expired", e);
        	eiDPUser = certService.verifyCertificate(true, oAuthResponse.getAccessToken(), reqClient);
		}
        
        tokenBean = new TokenBean();
        userToken = new UserToken();
        
        // The caller receives only the access token; the refresh token stays in user_token.
        tokenBean.setAccessToken(oAuthResponse.getAccessToken());
        userToken.setGlobalId(eiDPUser.getGlobalId());
        userToken.setAccessToken(oAuthResponse.getAccessToken());
        userToken.setRefreshToken(oAuthResponse.getRefreshToken());
        // This time is what SessionScheduler measures idle age from.
        userToken.setTokenIssuedDate(new Date());
        userToken.setClientType(reqClient);
        
        // Each login inserts a new document; earlier tokens for the same user and client remain
        // until the scheduler removes them.
        userTokenRepository.addToken(userToken);
        
        // Order matters: verifyUserRegistry creates a missing profile, so synchronizeUserProfile
        // then finds one to compare emails against.
        verifyUserRegistry(eiDPUser);
        synchronizeUserProfile(eiDPUser);
        return tokenBean;
	}
	
	/**
	 * This method extracts Global Id and EmailId from JWT Token
	 *
	 * @param jwtToken, clientType
	 * @return User
	 */	
    @Override
    public User validateAndDecryptJWT(String jwtToken,String clientType) throws JoseException{
    	User user = new User();
    	DefaultJwtParser jwtParser = new DefaultJwtParser();
    	X509Certificate  certificate=null;
		// The configured certificate is a Base64 DER string, decoded again on every call.
		certificate =new X509Util().fromBase64Der(authConfig.getCertificate());
		// parseClaimsJws checks the signature against this key, the issuer, the audience set below
		// and the token's expiry, throwing a JwtException subtype on any failure.
		jwtParser.setSigningKey(certificate.getPublicKey()).requireIssuer(authConfig.getIssURL());
		if(clientType.equalsIgnoreCase(Constants.CLIENT_TYPE_MANUFACTURER_WEB)){
			jwtParser.requireAudience(authConfig.getManufacturerWebExpectedAud());
        }else if(clientType.equalsIgnoreCase(Constants.CLIENT_TYPE_SERVICE_WEB)){
        	jwtParser.requireAudience(authConfig.getServiceWebExpectedAud());
        }else{
        	jwtParser.requireAudience(authConfig.getMobileExpectedAud());
        }
		Jws<Claims> claims =jwtParser.parseClaimsJws(jwtToken);
    	// Claim keys come from configuration. A missing claim throws JwtException; non-string
    	// values are stored via toString.
    	user.setGlobalId(Optional.ofNullable(claims.getBody().get(authConfig.getGlobalIdClaimSetKey())).orElseThrow(()-> new JwtException("ClaimData-Global ID Not Found")).toString()); 
		user.setEmail(Optional.ofNullable(claims.getBody().get(authConfig.getEmailClaimSetKey())).orElseThrow(()-> new JwtException("ClaimData-Email Not Found")).toString());
		
    	return user;
    }
    
    /**
	 * Method for verifying or checking a User registry in TB To find whether a user is already present or not.
	 *
	 * @param eIdpUser
	 */
    @Override
	public void verifyUserRegistry(User eIdpUser) {
		// Creates a profile only when none exists for the globalId, with the user as its own
		// creator; existing profiles are left unchanged here.
		if(Objects.isNull(userRepository.loadUserByUserId(eIdpUser.getGlobalId()))){
			eIdpUser.setCreatedDate(new Date());
			eIdpUser.setCreatedBy(eIdpUser.getGlobalId());
			userRepository.addUser(eIdpUser);
		}
	}
	
	/**
	 *  Method for fetching the User Profile data for the given UserId
	 *
	 * @param globalBUID
	 * @return user
	 */
	@Override
	public User loadUserByUserId(String globalBUID) {
		return userRepository.loadUserByUserId(globalBUID);
	}
	
	/**
	 * Method for storing information of a User into MongoDB 
	 *
	 * @param user
	 */
	@Override
	public void addUser(User user) {
		userRepository.addUser(user);
	}
	
	/**
	 * Method for deleting a particular User or user information from the MongoDB
	 *
	 * @param user
	 */
	@Override
	public void deleteUser(User user) {
		userRepository.deleteUser(user);
	}

	/**
	 * Method for fetching all Users from underlying MongoDB
	 *
	 * @return List<User>
	 */
	@Override
	public List<User> getAllUsers() {
		return userRepository.getAllUsers();
	}

	/**
	 * Method for updating the information of a User into MongoDB 
	 *
	 * @param user
	 */
	@Override
	public void updateUser(User user) {
		userRepository.updateUser(user);
	}
	/**
	 * This method will be used for storing Access/Refresh Token issued to the User.
	 *
	 * @param userToken
	 */
	@Override
	public void saveToken(UserToken userToken) {
		userTokenRepository.addToken(userToken);

	}
	
	/**
	 * Method for updating the Access/Refresh Token for the given User.
	 *
	 * @param userToken
	 */
	@Override
	public void updateUserToken(UserToken userToken) {
		userTokenRepository.updateUserToken(userToken);
	}
	
	/**
	 * Method for fetching the Access/Refresh Token for a given User and client type
	 *
	 * @param accessToken, globalBUId, clientType
	 * @return UserToken
	 */
	@Override
	public UserToken getUserToken(String accessToken, String globalBUId, String clientType) {
		return userTokenRepository.getUserToken(accessToken, globalBUId, clientType);
	}

	/**
	 * This method fetches new Access/Refresh Token from AuthServer using Refresh Token present against each client.
	 *
	 * @param accessToken, reqClient, globalBUId
	 * @return AuthBean
	 */
	@Override
	public AuthBean getAccessTokenByRefreshToken(String accessToken,String reqClient ,String globalBUId) throws OAuthSystemException,OAuthProblemException, JoseException {
		UserToken userToken = null;
		AuthBean authBean = null;
		User eiDPUser =null;
		OAuthClientRequest request = null;
        OAuthClient oAuthClient = new OAuthClient(new URLConnectionClient());
        OAuthJSONAccessTokenResponse oAuthResponse = null;
        
    	// The stored access token, globalId and client type must all match. The access token is
    	// overwritten below, so only the latest one issued can be refreshed.
    	userToken = userTokenRepository.getUserToken(accessToken, globalBUId,reqClient);
    	if(Objects.nonNull(userToken)) {
        	// Reported as JwtException so callers handle it like other token failures.
        	if(Objects.isNull(userToken.getRefreshToken()))
        		throw new JwtException("Refresh Token Not Found");
        	
        	if(reqClient.equalsIgnoreCase(Constants.CLIENT_TYPE_MANUFACTURER_WEB)) {
            	request = OAuthClientRequest
                    .tokenLocation(authConfig.getTokenEndPointURL())
                    .setGrantType(GrantType.REFRESH_TOKEN)
                    .setClientId(authConfig.getManufacturerWebClientId())
                    .setRedirectURI(authConfig.getManufacturerWebRedirectURI())
                    .setRefreshToken(userToken.getRefreshToken())
                    .setParameter(Constants.EIDP_RESOURCE,authConfig.getManufacturerWebResourceName())
                    .buildBodyMessage();
        		
            }else if(reqClient.equalsIgnoreCase(Constants.CLIENT_TYPE_SERVICE_WEB)) {
            	request = OAuthClientRequest
                        .tokenLocation(authConfig.getTokenEndPointURL())
                        .setGrantType(GrantType.REFRESH_TOKEN)
                        .setClientId(authConfig.getServiceWebClientId())
                        .setRedirectURI(authConfig.getServiceWebRedirectURI())
                        .setRefreshToken(userToken.getRefreshToken())
                        .setParameter(Constants.EIDP_RESOURCE,authConfig.getServiceWebResourceName())
                        .buildBodyMessage();
            }else {//Mobile Code
            	request = OAuthClientRequest
                        .tokenLocation(authConfig.getTokenEndPointURL())
                        .setGrantType(GrantType.REFRESH_TOKEN)
                        .setClientId(authConfig.getMobileClientId())
                        .setRedirectURI(authConfig.getMobileRedirectURI())
                        .setRefreshToken(userToken.getRefreshToken())
                        .setParameter(Constants.EIDP_RESOURCE,authConfig.getMobileResourceName())
                        .buildBodyMessage();
            }
            
            // The stored refresh token is reused; any new refresh token in the response is not
            // saved.
            oAuthResponse = oAuthClient.accessToken(request, OAuthJSONAccessTokenResponse.class);
            // Unlike getAccessTokenByCode, a SignatureException here is not caught and reaches the
            // caller, and the stored token is left unchanged.
            eiDPUser =validateAndDecryptJWT(oAuthResponse.getAccessToken(),reqClient);
            // Updated in place; the object keeps its loginId, so save overwrites the same
            // document. tokenIssuedDate is not touched.
            userToken.setAccessToken(oAuthResponse.getAccessToken());
            userToken.setTokenRefreshDate(new Date());
            userTokenRepository.updateUserToken(userToken);
            
            authBean = new AuthBean();
            authBean.setNewAccessToken(oAuthResponse.getAccessToken());
            authBean.setEmail(eiDPUser.getEmail());
            authBean.setGlobalId(eiDPUser.getGlobalId());
        	synchronizeUserProfile(eiDPUser);
	        return authBean;
	       }
	    // Reached when no stored token matches the three values.
	    throw new JwtException("User Token Not Found in Collection");
	}
	
	/**
	 * This method gets all the Access/Refresh Tokens issued for all the User's.
	 *
	 * @return List<UserToken>
	 */
	@Override
	public List<UserToken> getAllTokens() {
		return userTokenRepository.getAllTokens();
	}

	/**
	 * Method for deleting a particular user token from the MongoDB
	 *
	 * @param userToken
	 */
	@Override
	public void deleteUserToken(UserToken userToken) {
		userTokenRepository.deleteUserToken(userToken);
	}
	
	/**
	 * Method for deleting all user tokens from the MongoDB
	 */
	@Override
	public void deleteAllTokens() {
		userTokenRepository.deleteAllTokens();
	}

	/**
	 * This method takes care of synchronizing the information about a User between the TB DB and eiDP for every successful login from the clients. 
	 *
	 * @param eIDPUser
	 */
	@Override
	public void synchronizeUserProfile(User eIDPUser) {
		boolean isUserUpdated=false;
		User tbUser = null;
		// A null user, or one without a stored profile, is ignored. Only the email is synchronised,
		// and modifiedDate is written only when it changed.
		if(Objects.nonNull(eIDPUser)) {
			 tbUser = userRepository.loadUserByUserId(eIDPUser.getGlobalId());
				// Compared case-insensitively, so a change in letter case alone is not written
				// back.
				if(Objects.nonNull(tbUser) && !eIDPUser.getEmail().equalsIgnoreCase(tbUser.getEmail())) {
					tbUser.setEmail(eIDPUser.getEmail());
					isUserUpdated=true;
				}
		}
		if(isUserUpdated) {
			tbUser.setModifiedDate(new Date());
			userRepository.updateUser(tbUser);
		}
	}
	
	/**
	 * Method for storing a user token into MongoDB
	 *
	 * @param userToken
	 */
	@Override
	public void addUserToken(UserToken userToken) {
		userTokenRepository.addToken(userToken);
		
	}

	
}
