package com.bosch.thingbook.services.bean;

/**
 * An account to add to the caller's service company: its email and role.
 */
public class UserRoleBean {

	private String email;
	private String role;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}
}
