/*
 * Feign client for the service registered as AUTHENTICATION. It calls GET /auth/token/validation
 * and passes the token and client type as headers. Errors go through FeignErrorDecoderConfig, so
 * responses of 400 or higher arrive as ThingBookException.
 */
package com.bosch.thingbook.mobile.service;

import com.bosch.thingbook.mobile.bean.AuthBean;
import com.bosch.thingbook.mobile.common.Constants;
import com.bosch.thingbook.mobile.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.mobile.exception.ThingBookException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "AUTHENTICATION", path = "/auth", configuration = FeignErrorDecoderConfig.class)
public interface AuthClient {
	
	/**
	 * The access-token header declares anonymous as its default value.
	 */
	@RequestMapping(value = "/token/validation", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	ResponseEntity<AuthBean> validateToken(@RequestHeader(value = Constants.REQ_HEADER_ACCESS_TOKEN, 
	   defaultValue = Constants.ANONYMOUS_USER) String accessToken, 
		 @RequestHeader(value = Constants.REQ_HEADER_CLIENT_TYPE) String clientType) throws ThingBookException;

}
