/*
 * Declares an HTTP client that Spring Cloud builds at runtime for the service registered as
 * AUTHENTICATION, with every mapping placed under /auth. Both calls are GETs that send their
 * inputs only as request headers. One sends an access token, a global user id and a client type
 * and gets back a new TokenBean. The other validates an access token for a client type and returns
 * an AuthBean. Error responses go through the configuration class named in the annotation, and
 * callers catch ThingBookSecurityException to read its HTTP status.
 */
package com.bosch.thingbook.common.service;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.bean.TokenBean;
import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.common.exception.ThingBookSecurityException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The name is a registry service id rather than a host, and path is prefixed to each mapping, so
 * validation resolves to /auth/token/validation.
 */
@FeignClient(name = "AUTHENTICATION", path = "/auth",configuration = FeignErrorDecoderConfig.class)
public interface AuthClient {

	/**
	 * This method will refresh user token and returns new token
	 * 
	 * @param accessToken
	 * @param globalBId
	 * @param clientType
	 * @throws ThingBookSecurityException 
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/token/new", produces = "application/json")
	public ResponseEntity<TokenBean> refreshUserToken(@RequestHeader("X-AUTH-TOKEN") String accessToken,
			@RequestHeader("BoschGlobalUserID") String globalBId, @RequestHeader("CLIENT-TYPE") String clientType)
					throws ThingBookSecurityException;

	/**
	 * This method will verify AccessToken
	 * 
	 * @param accessToken
	 * @param clientType
	 * @throws ThingBookSecurityException 
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/token/validation", produces = "application/json")
	public ResponseEntity<AuthBean> validateToken(
			@RequestHeader(value = "X-AUTH-TOKEN", defaultValue = "Dummy") String accessToken,
			@RequestHeader("CLIENT-TYPE") String clientType) throws ThingBookSecurityException;
}
