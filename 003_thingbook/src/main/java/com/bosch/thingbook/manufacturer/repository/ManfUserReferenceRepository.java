package com.bosch.thingbook.manufacturer.repository;

import com.bosch.thingbook.manufacturer.domain.ManfUserReference;

import java.util.List;

/**
 * The Interface ManfUserReferenceRepository.
 */
public interface ManfUserReferenceRepository {
	
	/**
	 * Add the manfUserReference to DB.
	 *
	 * @param manfUserReference the manf user reference
	 */
	void addManfUserReference(ManfUserReference manfUserReference);

	/**
	 * Find By globalBoschId.
	 *
	 * @param id the global bosch id
	 * @return the manf user reference
	 */
	ManfUserReference findByGlobalBoschId(String id);

	/**
	 * Find By emailId.
	 *
	 * @param emailId the email id
	 * @return the manf user reference
	 */
	ManfUserReference findByEmail(String emailId);

	/**
	 * Gets the all manf user references.
	 *
	 * @return the all manf user references
	 */
	List<ManfUserReference> getAllManfUserReferences();

	/**
	 * Delete the ManfUserReference from DB.
	 *
	 * @param manfUserReference the manf user reference
	 */
	void deleteManfUserReference(ManfUserReference manfUserReference);

	/**
	 * Update the ManfUserReference .
	 *
	 * @param manfUserReference the manf user reference
	 */
	void updateManfUserReference(ManfUserReference manfUserReference);

	/**
	 * Gets the manufacturer org id.
	 *
	 * @param orgId the org id
	 * @return the manufacturer org id
	 */
	List<ManfUserReference> getManufacturerOrgId(String orgId);

	/**
	 * Matches the stored username field exactly and returns null when no document matches.
	 */
	ManfUserReference findByUserName(String userName);

	/**
	 * 
	 * @param user
	 * @return
	 */
	boolean deleteManufacturer(ManfUserReference user);

	/**
	 * 
	 * @param id
	 * @param emailId
	 * @return
	 */
	ManfUserReference findByJoinQuery(String id, String emailId);

	/**
	 * 
	 * @param userRefId
	 * void
	 */
	void deleteManufacturerByRefId(String userRefId);

	/**
	 * 
	 * @param orgId
	 * void
	 */
	void deleteManufacturerByOrgId(String orgId);

	/**
	 * 
	 * @param userRefId
	 * @return
	 * ManfUserReference
	 */
	ManfUserReference  findByuserRefId(String userRefId);

	/**
	 * 
	 * @param emailId
	 * @return
	 * boolean
	 */
	boolean checkEmailPresence(String emailId);

	/**
	 * 
	 * @param logginUserglobalId
	 * @param logginUseremail
	 * @return
	 * Boolean
	 */
	boolean findUserServiceDB(String logginUserglobalId, String logginUseremail);

	/**
	 * Runs the same query as getManufacturerOrgId: every reference with the given orgId, or an
	 * empty list when none match.
	 */
	List<ManfUserReference> findByOrgId(String orgId);


	
}
