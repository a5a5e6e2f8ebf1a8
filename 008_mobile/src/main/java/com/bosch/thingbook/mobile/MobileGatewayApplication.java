/*
 * Starts the mobile gateway as a Spring Boot application that registers with service discovery and
 * proxies requests through Zuul. Hystrix circuit breaking is turned on, with its dashboard and
 * Turbine stream aggregation.
 */
package com.bosch.thingbook.mobile;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.cloud.netflix.hystrix.dashboard.EnableHystrixDashboard;
import org.springframework.cloud.netflix.turbine.EnableTurbine;
import org.springframework.cloud.netflix.zuul.EnableZuulProxy;

@SpringBootApplication
@EnableDiscoveryClient
@EnableFeignClients(basePackages = {"com.bosch.thingbook.auth.controller",
		"com.bosch.thingbook.mobile.service"})
@EnableZuulProxy
@EnableHystrixDashboard
@EnableTurbine
@EnableCircuitBreaker
public class MobileGatewayApplication {

	public static void main(String[] args) {
		SpringApplication.run(MobileGatewayApplication.class, args);
	}
	
}
