package com.bosch.thingbook.manufacturer.repository;

import com.bosch.thingbook.manufacturer.domain.Role;

import java.util.List;

/**
 * The Interface RoleRepository.
 */
public interface RoleRepository {
	
	/**
	 * Add the Role to DB.
	 *
	 * @param role the role
	 */
	void addRole(Role role);
	/**
	 * Find the Role in DB based on roleName.
	 *
	 * @param roleName the role name
	 * @return the role
	 */
	Role findByRoleName(String roleName);
	/**
	 * get all roles.
	 *
	 * @return the all roles
	 */
	List<Role> getAllRoles();
	/**
	 * delete the role in DB.
	 *
	 * @param role the role
	 */
	void deleteRole(Role role);
	
	/**
	 * Update the role.
	 *
	 * @param orgRole the org role
	 */
	void updateRole(Role orgRole);

	/**
	 * 
	 * @return
	 */
	boolean deleteAll();
}
