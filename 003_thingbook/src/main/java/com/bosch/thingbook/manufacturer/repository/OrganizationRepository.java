package com.bosch.thingbook.manufacturer.repository;

import com.bosch.thingbook.manufacturer.domain.ManufacturerActivity;
import com.bosch.thingbook.manufacturer.domain.Organization;

import java.util.List;

/**
 * The Interface OrganizationRepository.
 */
public interface OrganizationRepository {
	
	/**
	 * Add the organization to DB.
	 *
	 * @param org the org
	 */
	void addOrganization(Organization org);

	/**
	 * Gets the all organizations.
	 *
	 * @return the all organizations
	 */
	List<Organization> getAllOrganizations();

	/**
	 * Delete the organization inDb.
	 *
	 * @param org the org
	 */
	void deleteOrganization(Organization org);

	/**
	 * Update the updateOrganization.
	 *
	 * @param org the org
	 */
	void updateOrganization(Organization org);

	/**
	 * Delete the Organization.
	 *
	 * @param org the org
	 */
	Boolean deleteOrgnaization(Organization org);

	/**
	 * findByOrgId.
	 *
	 * @param orgId the org id
	 * @return the organization
	 */
	Organization findByOrgId(String orgId);

	/**
	 * Delete the Organization by orgId.
	 *
	 * @param orgId the org id
	 */
	void deleteOrgnaizationByOrgId(String orgId);

	/**
	 * Check the AvailabiltyDisplayName.
	 *
	 * @param dpName the dp name
	 * @return true, if successful
	 */
	boolean checkAvailabiltyDisplayName(String dpName);

	/**
	 * 
	 * @param manufacturerActivity
	 */
	void addLogEntry(ManufacturerActivity manufacturerActivity);

	/**
	 * 
	 * @return
	 */
	List<ManufacturerActivity> findAllManufacturerActivity();

	/**
	 * 
	 * @param manufacturerActivity
	 */
	void updateManufacturerActivity(ManufacturerActivity manufacturerActivity);

	/**
	 * 
	 * @param id
	 * @return
	 */
	ManufacturerActivity findById(String id);

	/**
	 * 
	 * @return
	 */
	boolean deleteManufacturerActivity();

}
