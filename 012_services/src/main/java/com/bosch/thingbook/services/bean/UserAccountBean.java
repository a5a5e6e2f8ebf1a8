/*
 * Describes the caller's account: the user's email and globalId, the role name, and the id of the
 * service company the account belongs to.
 */
package com.bosch.thingbook.services.bean;

/**
 * The signed-in user with the role and the service company of the account.
 */
public class UserAccountBean {

	private String email;
	private String globalId;
	private String role;
	private String serviceCompanyId;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getGlobalId() {
		return globalId;
	}

	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getServiceCompanyId() {
		return serviceCompanyId;
	}

	public void setServiceCompanyId(String serviceCompanyId) {
		this.serviceCompanyId = serviceCompanyId;
	}
}
