/*
 * Turns on Spring's @Scheduled processing and registers a SessionScheduler bean, so its scheduled
 * methods can run.
 */
package com.bosch.thingbook.auth.config;

import com.bosch.thingbook.auth.scheduler.SessionScheduler;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@EnableScheduling
public class SchedulerConfig {

	@Bean
	public SessionScheduler getSessionBean() {
		return new SessionScheduler();
	}

}
