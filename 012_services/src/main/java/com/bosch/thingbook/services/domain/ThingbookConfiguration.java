package com.bosch.thingbook.services.domain;

/**
 * A named setting of the ThingbookConfiguration collection.
 */
public class ThingbookConfiguration {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
