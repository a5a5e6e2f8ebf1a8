/*
 * Starts the manufacturer web application through Spring Boot, with ThingBookApplication as its
 * base class for shared setup.
 */
package com.bosch.thingbook.manufacturer.web;

import com.bosch.thingbook.web.ThingBookApplication;

import org.springframework.boot.SpringApplication;

public class ManufacturerWebApplication extends ThingBookApplication {

	public static void main(String[] args) {
		SpringApplication.run(ManufacturerWebApplication.class, args);
	}

}
