package com.bosch.thingbook.prima;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 
 * Class which will Initiate the Spring boot application context
 */
@SpringBootApplication
public class PrimaServiceApplication{

	
	public static void main(String[] args) {
		SpringApplication.run(PrimaServiceApplication.class, args);
	}
}
