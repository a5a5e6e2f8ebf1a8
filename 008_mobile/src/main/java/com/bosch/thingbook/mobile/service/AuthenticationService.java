/*
 * Verifies a token for a client type and returns both a status and a body to the filter.
 */
package com.bosch.thingbook.mobile.service;

import com.bosch.thingbook.mobile.bean.AuthBean;

import org.springframework.http.ResponseEntity;

public interface AuthenticationService {
	
	ResponseEntity<AuthBean> verifyUserToken(String jwtToken , String clientType);

}
