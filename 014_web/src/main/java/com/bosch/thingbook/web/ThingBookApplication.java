/*
 * Turns on Spring Boot auto-configuration, service discovery, a Zuul proxy, the Hystrix dashboard
 * with Turbine, circuit breakers and Feign clients; the class has no members of its own.
 */
package com.bosch.thingbook.web;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.cloud.netflix.hystrix.dashboard.EnableHystrixDashboard;
import org.springframework.cloud.netflix.turbine.EnableTurbine;
import org.springframework.cloud.netflix.zuul.EnableZuulProxy;

@SpringBootApplication
@EnableDiscoveryClient
@EnableZuulProxy
@EnableHystrixDashboard
@EnableTurbine
@EnableCircuitBreaker
@EnableFeignClients(basePackages = { "com.bosch.thingbook.auth.controller","com.bosch.thingbook.web.util" })
public abstract class ThingBookApplication {

}
