/*
 * Declares the calls to the service registered under the discovery name AUTHENTICATION, under the
 * /auth path. Failed statuses pass through FeignErrorDecoderConfig, so statuses above 400 reach
 * callers as ThingBookException.
 */
package com.bosch.thingbook.web.util;

import com.bosch.thingbook.web.bean.AuthBean;
import com.bosch.thingbook.web.bean.TokenBean;
import com.bosch.thingbook.web.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.web.exeception.ThingBookException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "AUTHENTICATION", path = "/auth", configuration = FeignErrorDecoderConfig.class)
public interface AuthClient {
	/**
	 * Sends GET /auth/token with the authorization code and client type as headers and reads the
	 * body as a TokenBean. The code header declares the anonymous value as its default.
	 */
	@RequestMapping(value = "/token", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<TokenBean> generateToken(
			@RequestHeader(value = Constants.REQ_HEADER_AUTHORIZATION_CODE, defaultValue = Constants.ANONYMOUS_USER) String authCode,
			@RequestHeader(value = Constants.REQ_HEADER_CLIENT_TYPE) String clientType);

	/**
	 * Sends GET /auth/token/validation with the access token and client type headers and reads the
	 * body as an AuthBean.
	 */
	@RequestMapping(value = "/token/validation", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<AuthBean> validateToken(
			@RequestHeader(value = Constants.REQ_HEADER_ACCESS_TOKEN, defaultValue = Constants.ANONYMOUS_USER) String accessToken,
			@RequestHeader(value = Constants.REQ_HEADER_CLIENT_TYPE) String clientType) throws ThingBookException;
}
