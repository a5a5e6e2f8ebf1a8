package com.bosch.thingbook;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;

/**
 * The Class ServiceCompanyApplication. It sits in com.bosch.thingbook so that the scan reaches both
 * the service company classes and the shared authentication beans of com.bosch.thingbook.common.
 */
@SpringBootApplication
@EnableDiscoveryClient
@EnableFeignClients
public class ServiceCompanyApplication {

	public static void main(String[] args) {
		SpringApplication.run(ServiceCompanyApplication.class, args);
	}
}
