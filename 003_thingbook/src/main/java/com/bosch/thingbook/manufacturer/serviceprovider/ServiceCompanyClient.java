/*
 * Feign client that asks the SERVICE-COMPANY service, over HTTP GET, whether a user exists there.
 * The user is identified by global ID and email, both sent as request headers. Error responses are
 * translated by FeignErrorDecoderConfig.
 */
package com.bosch.thingbook.manufacturer.serviceprovider;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "SERVICE-COMPANY", configuration = FeignErrorDecoderConfig.class)
public interface ServiceCompanyClient {

	@RequestMapping(method = RequestMethod.GET, value = "/checkUserPresentInServiceCompany")
	boolean checkUserPresentInServiceCompany(@RequestHeader(value = "BoschGlobalUserID") String loggedInUser,
			@RequestHeader(value = "BoschGlobalUserEmail") String userEmail);

}
