package com.bosch.thingbook.web.util;

import com.bosch.thingbook.web.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.web.domain.ServiceCompanyUserBean;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * This shares the auth client's error decoder: a status above 400 throws ThingBookException, and
 * 400 throws FeignException.
 */
@FeignClient(name = "SERVICE-COMPANY", configuration = FeignErrorDecoderConfig.class)
public interface ServiceCompanyClient {
	/**
	 * The service reads the user from the verified token, so the token and the client type go with
	 * the call.
	 */
	@RequestMapping(value = "/userRole", method = RequestMethod.GET)
	public ResponseEntity<ServiceCompanyUserBean> getUserRole(
			@RequestHeader(value = Constants.REQ_HEADER_ACCESS_TOKEN) String accessToken,
			@RequestHeader(value = Constants.REQ_HEADER_CLIENT_TYPE) String clientType);

}
