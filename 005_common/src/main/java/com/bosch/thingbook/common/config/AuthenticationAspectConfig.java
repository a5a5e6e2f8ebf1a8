package com.bosch.thingbook.common.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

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
}
