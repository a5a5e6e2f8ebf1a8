package com.bosch.thingbook.common.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;

/**
 * The Class AuthenticationAspectConfig.
 */
@Configuration
@EnableAspectJAutoProxy
public class AuthenticationAspectConfig {

  @Bean
  public MethodAspect configAspect() {
    // Registers the aspect as a bean. With @EnableAspectJAutoProxy, methods marked @Authentication
    // are proxied so the check runs before them.
    return new MethodAspect();
  }

  @Bean
  public HandlerExceptionResolver sentErrorResolver() {
    // MethodAspect sends its error status before it throws to stop the call; the exception is
    // then taken as handled, so that the status sent stays instead of becoming a 500.
    return (request, response, handler, ex) -> response.isCommitted() ? new ModelAndView() : null;
  }
}
