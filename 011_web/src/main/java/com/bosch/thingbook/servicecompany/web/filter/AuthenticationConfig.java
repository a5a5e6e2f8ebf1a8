package com.bosch.thingbook.servicecompany.web.filter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The Class AuthenticationConfig.
 */
@Configuration
public class AuthenticationConfig {

  /**
   * Auth filter.
   *
   * @return the authentication filter
   */
  @Bean
  public AuthenticationFilter authFilter() {

    return new AuthenticationFilter();
  }

}
