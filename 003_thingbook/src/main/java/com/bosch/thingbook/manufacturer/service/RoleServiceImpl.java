/*
 * Spring service that forwards each role operation unchanged to RoleRepository: saving goes to
 * addRole, lookup by name and the full listing pass straight through, and deleteData returns the
 * boolean of deleteAll. It keeps no state and does no checks of its own.
 */
package com.bosch.thingbook.manufacturer.service;

import com.bosch.thingbook.manufacturer.domain.Role;
import com.bosch.thingbook.manufacturer.repository.RoleRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Pass-through to RoleRepository; deleteData removes every role.
 */
@Service
public class RoleServiceImpl implements RoleService {

	/**
	 * Field injection: Spring fills this after construction, so a RoleServiceImpl created with new
	 * has a null repository.
	 */
	@Autowired
	RoleRepository roleRepository;

	@Override
	public void saveRole(Role role) {
		roleRepository.addRole(role);
	}

	@Override
	public Role findByRoleName(String roleName) {
		return roleRepository.findByRoleName(roleName);
	}

	@Override
	public List<Role> getAllRoles() {
		return roleRepository.getAllRoles();
	}

	@Override
	public boolean deleteData() {
		return roleRepository.deleteAll();
	}

}
