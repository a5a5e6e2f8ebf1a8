/*
 * Holds one catalogue role as a name and a description, both plain strings that are null until
 * set.
 */
package com.bosch.thingbook.services.bean;

/**
 * A role of the role catalogue.
 */
public class RoleBean {

	private String roleName;
	private String roleDesc;

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleDesc() {
		return roleDesc;
	}

	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}
}
