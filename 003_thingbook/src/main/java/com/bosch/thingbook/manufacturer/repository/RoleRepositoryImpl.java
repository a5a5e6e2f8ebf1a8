package com.bosch.thingbook.manufacturer.repository;

import com.bosch.thingbook.manufacturer.domain.Role;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Repository;

/**
 * No collection name is passed anywhere in this class, so Role's mapped collection is used.
 */
@Repository
public class RoleRepositoryImpl implements RoleRepository {
	
	@Autowired
	private MongoOperations mongoOps;

	/**
	 * Add the role document to DB.
	 *
	 * @param role the role
	 */
	@Override
	public void addRole(Role role) {
		mongoOps.insert(role);
	}

	/**
	 * Find By roleName.
	 *
	 * @param roleName the organization role name
	 * @return the role
	 */
	@Override
	public Role findByRoleName(String roleName) {
		return mongoOps.findOne(Query.query(Criteria.where("roleName").is(roleName)), Role.class);
	}

	/**
	 * Gets all the roles.
	 *
	 * @return the all roles
	 */
	@Override
	public List<Role> getAllRoles() {
		return mongoOps.findAll(Role.class);
	}

	/**
	 * Delete a role.
	 *
	 * @param role the role
	 */
	@Override
	public void deleteRole(Role role) {
		mongoOps.remove(role);

	}

	/**
	 * update the role document.
	 *
	 * @param orgRole the org role
	 */
	@Override
	public void updateRole(Role orgRole) {
		mongoOps.save(orgRole);

	}

	@Override
	public boolean deleteAll() {
		// Loads every role, then removes them one by one; always returns true, including when
		// there are no roles.
		List<Role> roles = getAllRoles();
		for(Role role: roles){
			mongoOps.remove(role);
		}
		return true;
	}

}
