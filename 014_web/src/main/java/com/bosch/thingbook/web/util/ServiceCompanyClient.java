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
	@RequestMapping(value = "/getUserRole", method = RequestMethod.GET)
	public ResponseEntity<ServiceCompanyUserBean> getUserRole(
			@RequestHeader(value = Constants.REQ_HEADER_BOSCH_GLOBAL_ID) String boschGlobalUserId,
			@RequestHeader(value = Constants.REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL) String boschGlobalUserEmail);

}
