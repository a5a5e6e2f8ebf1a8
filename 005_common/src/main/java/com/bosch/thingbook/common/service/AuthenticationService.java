package com.bosch.thingbook.common.service;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.bean.TokenBean;

import org.springframework.http.ResponseEntity;

/**
 * The shown implementation reports failures through the returned HTTP status, often with a null
 * body, rather than by throwing.
 */
public interface AuthenticationService {
	/**
	 * This method will refresh the user token
	 * 
	 * @param accessToken
	 * @param globalBId
	 * @param clientType
	 * @return TokenBean
	 */
	ResponseEntity<TokenBean> refreshUserProfile(String accessToken, String globalBId, String clientType);

	/**
	 * This method will verify whether UserToken is valid or not
	 * 
	 * @param jwtToken
	 * @param clientType
	 * @return AuthBean
	 */
	ResponseEntity<AuthBean> verifyUserToken(String jwtToken, String clientType);
}
