package com.bosch.thingbook.services.domain;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A service category in one language, stored in service_category. It has no id property, so one
 * instance can be inserted again and again with new values.
 */
@Document(collection = "service_category")
public class ServiceCategory {

	private int serviceId;
	private String description;
	private String lang;

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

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
