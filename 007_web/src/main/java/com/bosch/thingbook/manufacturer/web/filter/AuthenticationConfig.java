/*
 * Registers AuthenticationFilter as a Spring bean, so Zuul runs it and its AuthClient field gets
 * injected.
 */
package com.bosch.thingbook.manufacturer.web.filter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AuthenticationConfig {

	@Bean
	public AuthenticationFilter authFilter(){
		return new AuthenticationFilter();
	}
}
