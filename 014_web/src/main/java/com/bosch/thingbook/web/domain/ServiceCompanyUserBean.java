package com.bosch.thingbook.web.domain;

/**
 * The signed-in user's account in a service company, as the service-company service answers it.
 */
public class ServiceCompanyUserBean {
	private String role;

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}
}
