/*
 * Registers the authentication filter as a bean so that Zuul runs it and its service field is
 * autowired.
 */
package com.bosch.thingbook.mobile.config;

import com.bosch.thingbook.mobile.filter.AuthenticationFilter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AuthenticationConfig {
	
	@Bean
	public AuthenticationFilter authFilter() {
	    return new AuthenticationFilter();            
	}

}
