/*
 * Declares saving, finding by name, listing and bulk deletion of Role records.
 */
package com.bosch.thingbook.manufacturer.service;

import com.bosch.thingbook.manufacturer.domain.Role;

import java.util.List;

public interface RoleService {

	void saveRole(Role role);

	Role findByRoleName(String roleName);

	List<Role> getAllRoles();

	boolean deleteData();

}
