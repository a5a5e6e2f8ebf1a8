/*
 * Starts a Spring Boot application with service discovery and Feign client scanning turned on, so
 * annotated client interfaces under this package become injectable beans.
 */
package com.bosch.thingbook;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;

/**
 * The Class ManufacturerApplication.
 */
@SpringBootApplication
@EnableDiscoveryClient
@EnableFeignClients
public class ManufacturerApplication {

	/**
	 * The main method.
	 *
	 * @param args the arguments
	 */
	public static void main(String[] args) {
		// Command-line arguments pass through to Spring, so a profile such as local can be picked
		// at launch.
		SpringApplication.run(ManufacturerApplication.class, args);
	}

}
