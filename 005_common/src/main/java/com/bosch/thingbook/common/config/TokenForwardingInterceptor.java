package com.bosch.thingbook.common.config;

import com.bosch.thingbook.common.util.Constants;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Hands the caller's X-AUTH-TOKEN and CLIENT-TYPE on to every Feign call made while a request is
 * served on this thread, so a guarded endpoint of another service sees the same user. A token that
 * MethodAspect refreshed for this request (the response's X-AUTH-TOKEN) goes instead of the old
 * one. A header that the client method sends itself is left as it is.
 */
@Component
public class TokenForwardingInterceptor implements RequestInterceptor {

  @Override
  public void apply(RequestTemplate template) {
    if (!(RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes)) {
      return;
    }
    ServletRequestAttributes current = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
    for (String name : new String[] {Constants.REQ_HEADER_ACCESS_TOKEN, Constants.REQ_HEADER_CLIENT_TYPE}) {
      String value = current.getResponse() == null ? null : current.getResponse().getHeader(name);
      value = value == null ? current.getRequest().getHeader(name) : value;
      if (!template.headers().containsKey(name) && value != null) {
        template.header(name, value);
      }
    }
  }
}
