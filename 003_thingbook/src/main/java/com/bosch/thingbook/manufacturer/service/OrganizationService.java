/*
 * Declares the organization operations of the manufacturer module: creating, reading, updating and
 * deleting organizations, checking whether a display name is available, recording and maintaining
 * manufacturer activity log entries, and fetching product category taxonomy under a given root ID.
 * OrganizationServiceImpl backs each with one delegated call.
 */
package com.bosch.thingbook.manufacturer.service;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.manufacturer.domain.ManufacturerActivity;
import com.bosch.thingbook.manufacturer.domain.Organization;

import java.util.List;

public interface OrganizationService {

	void saveOrganization(Organization organization);

	List<Organization> getAllOrganizations();

	Organization findByOrgId(String id);

	Boolean deleteOrgnaization(Organization organization);

	void updateOrganization(Organization organization);

	void deleteOrgnaizationByOrgId(String orgId);

	boolean checkAvailabiltyDisplayName(String displayName);

	void addLogEntry(ManufacturerActivity manufacturerActivity);

	List<ProductCategory> getAllSegmentTaxonomy(String rootId);

    List<ManufacturerActivity> findAllManufacturerActivity();

    void updateManufacturerActivity(ManufacturerActivity manufacturerActivityResult);

    ManufacturerActivity findById(String id);

	void deleteManufacturerActivity();  
}
