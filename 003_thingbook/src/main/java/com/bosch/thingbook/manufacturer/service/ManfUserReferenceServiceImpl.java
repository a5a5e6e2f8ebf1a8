/*
 * Spring service that fulfils ManfUserReferenceService by passing every call straight to the
 * injected ManfUserReferenceRepository, with no checks, caching or transformation of its own.
 * Results, nulls and exceptions come back exactly as the repository produces them. Lookup and
 * delete semantics, such as what an unknown ID returns, are therefore decided by the repository.
 * No state is kept beyond the repository reference.
 */
package com.bosch.thingbook.manufacturer.service;

import com.bosch.thingbook.manufacturer.domain.ManfUserReference;
import com.bosch.thingbook.manufacturer.repository.ManfUserReferenceRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ManfUserReferenceServiceImpl implements ManfUserReferenceService {

	/**
	 * Injected by Spring at field level. It stays null if the class is built with new outside the
	 * container, and every method would then throw NullPointerException.
	 */
	@Autowired
	ManfUserReferenceRepository manfUserReferenceRepository;

	@Override
	public void saveManfUserReference(ManfUserReference manfUserReference) {
		manfUserReferenceRepository.addManfUserReference(manfUserReference);

	}

	@Override
	public ManfUserReference findByGlobalBoschId(String globalId) {
		return manfUserReferenceRepository.findByGlobalBoschId(globalId);
	}

	@Override
	public ManfUserReference findByEmail(String email) {
		return manfUserReferenceRepository.findByEmail(email);
	}

	@Override
	public List<ManfUserReference> getAllManfUserReferences() {
		return manfUserReferenceRepository.getAllManfUserReferences();
	}

	@Override
	public void updateManfUserReference(ManfUserReference manfUserReference) {
		manfUserReferenceRepository.updateManfUserReference(manfUserReference);

	}

	@Override
	public List<ManfUserReference> getManufacturerOrgId(String orgId) {
		return manfUserReferenceRepository.getManufacturerOrgId(orgId);
	}

	@Override
	public ManfUserReference findByUserName(String userName) {
		return manfUserReferenceRepository.findByUserName(userName);
	}

	@Override
	public void deleteManufacturer(String userRefId) {
		manfUserReferenceRepository.deleteManufacturerByRefId(userRefId);
		
	}

	@Override
	public ManfUserReference findByJoinQuery(String id, String emailId) {
		return manfUserReferenceRepository.findByJoinQuery(id, emailId);
		
	}

	/**
	 * Performs the same repository update as updateManfUserReference and
	 * updateManfUserReferenceByUserRefId; the three differ only in name.
	 */
	@Override
	public void syncmanfUserReference(ManfUserReference manfUserReferenceQuery) {
		manfUserReferenceRepository.updateManfUserReference(manfUserReferenceQuery);
		
	}

	@Override
	public void deleteManufacturerByOrgId(String orgId) {
		manfUserReferenceRepository.deleteManufacturerByOrgId(orgId);
		
	}

	@Override
	public ManfUserReference findByuserRefId(String userRefId) {
		return manfUserReferenceRepository.findByuserRefId(userRefId);
	}

	@Override
	public void updateManfUserReferenceByUserRefId(ManfUserReference manfUserReferenceresult) {
		manfUserReferenceRepository.updateManfUserReference(manfUserReferenceresult);
		
	}

	@Override
	public boolean checkEmailPresence(String emailId) {
		return manfUserReferenceRepository.checkEmailPresence(emailId);
	}

	/**
	 * The boolean comes straight from the repository, which takes the global user ID first and the
	 * email second, so callers must keep that argument order.
	 */
	@Override
	public boolean findUserServiceDB(String logginUserglobalId, String logginUseremail) {
		return manfUserReferenceRepository.findUserServiceDB(logginUserglobalId, logginUseremail);
	}

	@Override
	public List<ManfUserReference> findByOrgId(String orgId) {
		return manfUserReferenceRepository.findByOrgId(orgId);
	}
}
