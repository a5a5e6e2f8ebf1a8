package com.bosch.thingbook.manufacturer.repository;

import com.bosch.thingbook.manufacturer.domain.ManufacturerActivity;
import com.bosch.thingbook.manufacturer.domain.Organization;
import com.mongodb.WriteResult;

import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class OrganizationRepositoryImpl implements OrganizationRepository {

	@Autowired
	private MongoOperations mongoOps;
	/** The Constant ORGANIZATION_COLLECTION. */
	private static final String ORGANIZATION_COLLECTION = "manufacturer_organization";
	private static final String MANUFACTURER_ACTIVITY_COLLECTION = "manufacturer_activity";

	/**
	 * Add the organization to DB.
	 *
	 * @param org the org
	 */
	@Override
	public void addOrganization(Organization org) {
		mongoOps.insert(org, ORGANIZATION_COLLECTION);
	}

	/**
	 * Gets all the organizations.
	 *
	 * @return the all organizations
	 */
	@Override
	public List<Organization> getAllOrganizations() {
		return mongoOps.findAll(Organization.class, ORGANIZATION_COLLECTION);
	}

	/**
	 * Delete an Organization.
	 *
	 * @param org the org
	 */
	@Override
	public void deleteOrganization(Organization org) {
		mongoOps.remove(org, ORGANIZATION_COLLECTION);

	}

	/**
	 * update an Organization.
	 *
	 * @param org the org
	 */
	@Override
	public void updateOrganization(Organization org) {
		// Inserts when the id is not yet present and otherwise replaces the whole document.
		mongoOps.save(org, ORGANIZATION_COLLECTION);

	}

	@Override
	public Boolean deleteOrgnaization(Organization org) {
		WriteResult result = mongoOps.remove(org, ORGANIZATION_COLLECTION);
		return result != null && result.getN() > 0;
	}

	/**
	 * Find By orgId.
	 *
	 * @param orgId the org id
	 * @return the organization
	 */
	@Override
	public Organization findByOrgId(String orgId) {
		return mongoOps.findOne(Query.query(Criteria.where("orgId").is(orgId)), Organization.class,
				ORGANIZATION_COLLECTION);
	}
	
	/**
	 * Delete the orgnaization based on orgId.
	 *
	 * @param orgId the org id
	 */
	@Override
	public void deleteOrgnaizationByOrgId(String orgId) {
		// Removes only the first organization with this orgId.
		mongoOps.findAndRemove(Query.query(Criteria.where("orgId").is(orgId)), Organization.class,
				ORGANIZATION_COLLECTION
				);
	}
	
	/**
	 * Check Availabilty of the Display Name.
	 *
	 * @param dpName the dp name
	 * @return true, if is exists
	 */
	@Override
	public boolean checkAvailabiltyDisplayName(String dpName) {
		
		// Whole-name, case-insensitive match, so Acme counts as taken when ACME exists. Regex
		// characters in the name are quoted; a null name becomes the text "null".
		return mongoOps.exists(
				Query.query(Criteria.where("displayName").regex(Pattern.compile("^" + Pattern.quote(String.valueOf(dpName)) + "$", Pattern.CASE_INSENSITIVE))),
				Organization.class, ORGANIZATION_COLLECTION);
	}
	/**
	 * Add the log entry to the manufacturer activity collection.
	 *
	 * @param manufacturerActivity the manufacturer activity
	 */
	@Override
	public void addLogEntry(ManufacturerActivity manufacturerActivity) {
		// insert, unlike save, fails when a document with the same id already exists.
		mongoOps.insert(manufacturerActivity,MANUFACTURER_ACTIVITY_COLLECTION);
	}

	/**
	 * The manufacturerActivity find Manufacturer Activity
	 *
	 * @return the list
	 */
	@Override
	public List<ManufacturerActivity> findAllManufacturerActivity() {
		return mongoOps.findAll(ManufacturerActivity.class,MANUFACTURER_ACTIVITY_COLLECTION);
	}

	/**
	 * Update the Manufacturer Activity
	 *
	 * @param manufacturerActivity the manufacturer activity
	 */
	@Override
	public void updateManufacturerActivity(ManufacturerActivity manufacturerActivity) {
		mongoOps.save(manufacturerActivity,MANUFACTURER_ACTIVITY_COLLECTION);
	}

	/**
	 * Find by Id
	 *
	 * @param id the id
	 * @return the manufacturer activity
	 */
	@Override
	public ManufacturerActivity findById(String id) {
		return mongoOps.findOne(Query.query(Criteria.where("activityId").is(id)), ManufacturerActivity.class, MANUFACTURER_ACTIVITY_COLLECTION);
	}

	@Override
	public boolean deleteManufacturerActivity() {
		// Loads the whole collection, then removes the documents one at a time, relying on the
		// class mapping for the collection. Always returns true, including when the collection is
		// empty.
		List<ManufacturerActivity> manufacturerActivityList = findAllManufacturerActivity();
		for(ManufacturerActivity manufacturerActivity: manufacturerActivityList){
			mongoOps.remove(manufacturerActivity);
		}
		return true;
	}

}
