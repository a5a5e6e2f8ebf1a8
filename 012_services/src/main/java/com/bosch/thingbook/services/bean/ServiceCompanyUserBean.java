/*
 * Carries a role change for one existing account: userRefId picks the account, serviceCompanyId
 * names its company, and role is the new role name, such as SERVICE_ADMIN or SERVICE_USER.
 */
package com.bosch.thingbook.services.bean;

/**
 * The new role of an account of a service company.
 */
public class ServiceCompanyUserBean {

	private String userRefId;
	private String serviceCompanyId;
	private String role;

	public String getUserRefId() {
		return userRefId;
	}

	public void setUserRefId(String userRefId) {
		this.userRefId = userRefId;
	}

	public String getServiceCompanyId() {
		return serviceCompanyId;
	}

	public void setServiceCompanyId(String serviceCompanyId) {
		this.serviceCompanyId = serviceCompanyId;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}
}
