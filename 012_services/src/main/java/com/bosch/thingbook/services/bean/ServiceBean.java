package com.bosch.thingbook.services.bean;

/**
 * A service category to add in one language.
 */
public class ServiceBean {

	private String description;
	private String lang;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}
}
