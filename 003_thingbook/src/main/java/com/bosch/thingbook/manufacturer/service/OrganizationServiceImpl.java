/*
 * Spring service implementing OrganizationService as a thin delegation layer. Organization
 * storage, display-name checks and the manufacturer activity log all go to OrganizationRepository,
 * while the segment taxonomy lookup is the one call routed to ProductProvider. Each method makes
 * exactly one call and returns its result unchanged, with no validation or error handling. Null
 * inputs and failures therefore surface from those two collaborators.
 */
package com.bosch.thingbook.manufacturer.service;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.manufacturer.domain.ManufacturerActivity;
import com.bosch.thingbook.manufacturer.domain.Organization;
import com.bosch.thingbook.manufacturer.productcategoryprovider.ProductProvider;
import com.bosch.thingbook.manufacturer.repository.OrganizationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrganizationServiceImpl implements OrganizationService {

	@Autowired
	OrganizationRepository organizationRepository;

	/**
	 * Used only by getAllSegmentTaxonomy; the other methods never touch it.
	 */
	@Autowired
	ProductProvider productProvider;

	@Override
	public void saveOrganization(Organization organization) {
		organizationRepository.addOrganization(organization);

	}

	@Override
	public List<Organization> getAllOrganizations() {
		return organizationRepository.getAllOrganizations();
	}

	@Override
	public Organization findByOrgId(String orgId) {
		return organizationRepository.findByOrgId(orgId);
	}

	/**
	 * Unlike deleteOrgnaizationByOrgId, this takes the whole Organization and reports an outcome
	 * as a Boolean from the repository.
	 */
	@Override
	public Boolean deleteOrgnaization(Organization organization) {
		return organizationRepository.deleteOrgnaization(organization);
	}

	@Override
	public void updateOrganization(Organization organization) {
		organizationRepository.updateOrganization(organization);
	}

	@Override
	public void deleteOrgnaizationByOrgId(String orgId) {
		organizationRepository.deleteOrgnaizationByOrgId(orgId);
	}

	@Override
	public boolean checkAvailabiltyDisplayName(String displayName) {
		return organizationRepository.checkAvailabiltyDisplayName(displayName);	
		
	}
	/**
	 * Activity log entries are written through organizationRepository rather than a separate
	 * repository.
	 */
	@Override
	public void addLogEntry(ManufacturerActivity manufacturerActivity) {
		organizationRepository.addLogEntry(manufacturerActivity);
		
	}

	@Override
	public List<ProductCategory> getAllSegmentTaxonomy(String rootId) {
		return productProvider.getAllSegmentTaxonomy(rootId);
	}

	@Override
	public List<ManufacturerActivity> findAllManufacturerActivity() {
		return organizationRepository.findAllManufacturerActivity();
	}

	@Override
	public void updateManufacturerActivity(ManufacturerActivity manufacturerActivityResult) {
		 organizationRepository.updateManufacturerActivity(manufacturerActivityResult);
		
	}

	@Override
	public ManufacturerActivity findById(String id) {
		return organizationRepository.findById(id);
	}

	/**
	 * Takes no arguments, so which activity entries are removed is decided entirely by the
	 * repository.
	 */
	@Override
	public void deleteManufacturerActivity() {
		organizationRepository.deleteManufacturerActivity();
		
	}

}
