/*
 * Wraps AuthClient so that callers get a ResponseEntity instead of an exception. Each method
 * forwards its arguments to the remote call and returns 200 with the body. On
 * ThingBookSecurityException it returns that exception's status with a null body. Both methods run
 * under Hystrix, and the serviceError overload with the matching parameters answers 503 with no
 * body.
 */
package com.bosch.thingbook.common.service;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.bean.TokenBean;
import com.bosch.thingbook.common.exception.ThingBookSecurityException;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class AuthenticationServiceImpl implements AuthenticationService {

	private final Logger logger = LoggerFactory.getLogger(AuthenticationServiceImpl.class);

	@Autowired
	AuthClient authClient;

	/**
	 * Hystrix finds the fallback by name and parameter list, so serviceError(String, String,
	 * String) must keep this exact signature.
	 */
	@HystrixCommand(fallbackMethod = "serviceError")
	@Override
	public ResponseEntity<TokenBean> refreshUserProfile(String accessToken, String globalBId, String clientType) {

		TokenBean tokenBean = null;
		
		try {

			tokenBean = authClient.refreshUserToken(accessToken, globalBId, clientType).getBody();

		} catch (ThingBookSecurityException e) {
			logger.info("Issues in refreshUserToken.............." + e.getMessage());
			// tokenBean is still null here, so only the status is sent; HttpStatus.valueOf throws
			// for an unknown code, which Hystrix counts as a failure and answers with the 503
			// fallback.
			return new ResponseEntity<>(tokenBean, HttpStatus.valueOf(e.getHttpStatusCode()));
		}

		// A remote success with an empty body still becomes 200 with a null body.
		return ResponseEntity.ok(tokenBean);
	}

	public ResponseEntity<TokenBean> serviceError(String accessToken, String globalBId, String clientType) {
		return new ResponseEntity<TokenBean>(HttpStatus.SERVICE_UNAVAILABLE);
	}

	@HystrixCommand(fallbackMethod = "serviceError")
	@Override
	public ResponseEntity<AuthBean> verifyUserToken(String accessToken, String clientType) {

		AuthBean authBean = null;
		try {
			authBean = authClient.validateToken(accessToken, clientType).getBody();
		} catch (ThingBookSecurityException e) {
			logger.info("Exception in AuthenticationServiceImpl....." + e.getMessage());
			return new ResponseEntity<>(authBean, HttpStatus.valueOf(e.getHttpStatusCode()));
		}

		return ResponseEntity.ok(authBean);
	}

	/**
	 * This overload serves verifyUserToken because its two String parameters match.
	 */
	public ResponseEntity<AuthBean> serviceError(String jwtToken, String clientType) {
		return new ResponseEntity<AuthBean>(HttpStatus.SERVICE_UNAVAILABLE);
	}
}
