/*
 * Holds settings bound from properties under the eidp.certificate prefix: a url, plus four strings
 * naming a role element, one of its attribute keys, the expected value of that attribute, and a
 * key element. Spring Boot fills them through the setters. None are validated here, so any absent
 * property stays null.
 */
package com.bosch.thingbook.auth.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "eidp.certificate")
public class CertificateConfig {

	private String url;

	private String roleElement;

	private String roleEleAttributeKey;

	private String roleEleAttributeValue;

	private String keyElement;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getRoleElement() {
		return roleElement;
	}

	public void setRoleElement(String roleElement) {
		this.roleElement = roleElement;
	}

	public String getRoleEleAttributeKey() {
		return roleEleAttributeKey;
	}

	public void setRoleEleAttributeKey(String roleEleAttributeKey) {
		this.roleEleAttributeKey = roleEleAttributeKey;
	}

	public String getRoleEleAttributeValue() {
		return roleEleAttributeValue;
	}

	public void setRoleEleAttributeValue(String roleEleAttributeValue) {
		this.roleEleAttributeValue = roleEleAttributeValue;
	}

	public String getKeyElement() {
		return keyElement;
	}

	public void setKeyElement(String keyElement) {
		this.keyElement = keyElement;
	}

}
