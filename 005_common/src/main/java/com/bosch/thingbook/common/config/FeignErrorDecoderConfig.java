/*
 * Turns failed Feign client responses into exceptions: a status above 400 becomes
 * ThingBookSecurityException with the status and reason, and any other status gets Feign's default
 * exception.
 */
package com.bosch.thingbook.common.config;

import com.bosch.thingbook.common.exception.ThingBookSecurityException;

import feign.FeignException;
import feign.Response;
import feign.codec.ErrorDecoder;

import org.springframework.context.annotation.Configuration;

/**
 * The Class FeignErrorDecoderConfig.
 */
@Configuration
public class FeignErrorDecoderConfig implements ErrorDecoder {

  @Override
  public Exception decode(String methodKey, Response response) {
    // The test is strict, so 401 maps to the security exception while 400 itself takes the default
    // path.
    if (response.status() > 400) {
      return new ThingBookSecurityException(response.status(), response.reason());
    }
    return FeignException.errorStatus(methodKey, response);
  }

}
