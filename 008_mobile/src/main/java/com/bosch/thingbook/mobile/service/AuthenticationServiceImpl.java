/*
 * Checks tokens by calling AuthClient inside a Hystrix command. A ThingBookException becomes a
 * response with that exception's status and no body. On success the AuthBean is returned with
 * status 200. Other exceptions go to serviceError.
 */
package com.bosch.thingbook.mobile.service;

import com.bosch.thingbook.mobile.bean.AuthBean;
import com.bosch.thingbook.mobile.exception.ThingBookException;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class AuthenticationServiceImpl implements AuthenticationService{
	
	private final Logger logger = LoggerFactory.getLogger(AuthenticationServiceImpl.class);
	
	@Autowired
	AuthClient authClient;

	@Override
	@HystrixCommand(fallbackMethod = "serviceError")
	public ResponseEntity<AuthBean> verifyUserToken(String jwtToken , String clientType){
		
		AuthBean authBean = null;
		try {
			authBean = authClient.validateToken(jwtToken, clientType).getBody();
		}catch(ThingBookException e) {
		  logger.info("Exception in AuthenticationServiceImpl....."+ e.getMessage());
		  // authBean is still null here, so an auth reply of 401 gives status 401 with an empty
		  // body. An unknown code makes valueOf throw, and Hystrix then routes to serviceError.
		  return new ResponseEntity<>(authBean, HttpStatus.valueOf(e.getHttpStatusCode()));
		}
		
		// The status from validateToken is dropped, and every success is reported as 200.
		return ResponseEntity.ok(authBean);
	}
	
	/**
	 * Hystrix fallback that returns 503. Its parameters must match verifyUserToken's for Hystrix
	 * to find it.
	 */
	public ResponseEntity<AuthBean> serviceError(String jwtToken, String clientType){
		return new ResponseEntity<>(HttpStatus.SERVICE_UNAVAILABLE);
	}
	

}
