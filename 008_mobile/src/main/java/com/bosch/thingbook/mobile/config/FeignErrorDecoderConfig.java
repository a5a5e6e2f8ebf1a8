/*
 * Turns failed Feign responses from the auth client into exceptions. A status of 400 or higher
 * becomes a ThingBookException that carries the status and reason.
 */
package com.bosch.thingbook.mobile.config;

import com.bosch.thingbook.mobile.common.Constants;
import com.bosch.thingbook.mobile.exception.ThingBookException;

import feign.FeignException;
import feign.Response;
import feign.codec.ErrorDecoder;

import org.springframework.context.annotation.Configuration;

@Configuration
public class FeignErrorDecoderConfig implements ErrorDecoder {

	@Override
	public Exception decode(String methodKey, Response response) {

		 if (response.status() >= Constants.STATUS_CODE_400) {
             return new ThingBookException(response.status(),response.reason());
         }

         // A lower status falls back to Feign's default exception.
         return FeignException.errorStatus(methodKey,response);

	}

}
