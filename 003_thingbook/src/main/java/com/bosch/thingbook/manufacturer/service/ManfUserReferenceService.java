/*
 * Declares the operations the manufacturer module uses on manufacturer user reference records.
 * They store, look up, update and delete those records by global ID, email, user name, reference
 * ID or organization ID, and add two yes/no presence checks. ManfUserReferenceServiceImpl fulfils
 * each with a single repository call.
 */
package com.bosch.thingbook.manufacturer.service;

import com.bosch.thingbook.manufacturer.domain.ManfUserReference;

import java.util.List;

public interface ManfUserReferenceService {
	
	void saveManfUserReference(ManfUserReference manfUserReference);
	
	ManfUserReference findByGlobalBoschId(String userId);
	
	ManfUserReference findByEmail(String email);

	List<ManfUserReference> getAllManfUserReferences();

	void updateManfUserReference(ManfUserReference manfUserReference);

	List<ManfUserReference> getManufacturerOrgId(String orgId);
	
	ManfUserReference findByUserName(String userName);

	void deleteManufacturer(String userRefId);
	
	ManfUserReference findByJoinQuery(String globaluserId, String userEmail);

	/**
	 * The implementation writes through the same repository update as updateManfUserReference, so
	 * both behave alike.
	 */
	void syncmanfUserReference(ManfUserReference manfUserReferenceResult);

	void deleteManufacturerByOrgId(String orgId);
	ManfUserReference  findByuserRefId(String id);

	void updateManfUserReferenceByUserRefId(ManfUserReference manfUserReferenceresult);

	boolean checkEmailPresence(String emailId);
	    
	boolean findUserServiceDB(String logginUserglobalId, String logginUseremail);

	List<ManfUserReference> findByOrgId(String orgId);
}
