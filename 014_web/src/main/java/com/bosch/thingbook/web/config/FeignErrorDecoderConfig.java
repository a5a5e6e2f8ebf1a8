/*
 * Turns failed responses into exceptions for the Feign clients that name this class as their
 * configuration.
 */
package com.bosch.thingbook.web.config;

import com.bosch.thingbook.web.exeception.ThingBookException;
import com.bosch.thingbook.web.util.Constants;

import feign.FeignException;
import feign.Response;
import feign.codec.ErrorDecoder;

import org.springframework.context.annotation.Configuration;

@Configuration
public class FeignErrorDecoderConfig implements ErrorDecoder {
	
	@Override
	public Exception decode(String methodKey, Response response) {
		// The check is strictly greater than 400, so a 400 goes to FeignException, while 401, 404
		// or 500 become ThingBookException with the status and reason.
		if (response.status() > Constants.STATUS_CODE_400) {
			return new ThingBookException(response.status(), response.reason());
		}
		return FeignException.errorStatus(methodKey, response);
	}
}
