package com.bosch.thingbook.manufacturer.repository;

import com.bosch.thingbook.manufacturer.domain.ManfUserReference;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.WriteResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Repository;

/**
 * Apart from deleteManufacturer, every call names the manufacturer_user_reference collection
 * explicitly.
 */
@Repository
public class ManfUserReferenceRepositoryImpl implements ManfUserReferenceRepository {
	/** The Constant MANUFATURER_USER_REF_COLLECTIONS. */
	private static final String MANUFATURER_USER_REF_COLLECTIONS = "manufacturer_user_reference";
	@Autowired
	private MongoOperations mongoOps;

	/**
	 * Add the manfuser reference to DB.
	 *
	 * @param manfUserReference the manf user reference
	 */
	@Override
	public void addManfUserReference(ManfUserReference manfUserReference) {
		mongoOps.insert(manfUserReference, MANUFATURER_USER_REF_COLLECTIONS);
	}

	/**
	 * Find By global bosch Id.
	 *
	 * @param id the id
	 * @return the manf user reference
	 */
	@Override
	public ManfUserReference findByGlobalBoschId(String id) {
		// Returns null when nothing matches; when several documents match, only one is returned.
		return mongoOps.findOne(Query.query(Criteria.where("globalBoschId").is(id)), ManfUserReference.class,MANUFATURER_USER_REF_COLLECTIONS);
	}
	
	/**
	 * Find By Email.
	 *
	 * @param emailId the email id
	 * @return the manf user reference
	 */
	@Override
	public ManfUserReference findByEmail(String emailId) {
		return mongoOps.findOne(Query.query(Criteria.where("email").is(emailId)), ManfUserReference.class,MANUFATURER_USER_REF_COLLECTIONS);
	}

	/**
	 * Gets the all manf user references.
	 *
	 * @return the all manf user references
	 */
	@Override
	public List<ManfUserReference> getAllManfUserReferences() {
		return mongoOps.findAll(ManfUserReference.class, MANUFATURER_USER_REF_COLLECTIONS);

	}

	/**
	 * Delete the ManfUserReference inDB.
	 *
	 * @param manfUserReference the manf user reference
	 */
	@Override
	public void deleteManfUserReference(ManfUserReference manfUserReference) {
		mongoOps.remove(manfUserReference, MANUFATURER_USER_REF_COLLECTIONS);
	}

	/**
	 * update the ManfUserReference inDB.
	 *
	 * @param manfUserReference the manf user reference
	 */
	@Override
	public void updateManfUserReference(ManfUserReference manfUserReference) {
		mongoOps.save(manfUserReference, MANUFATURER_USER_REF_COLLECTIONS);
	}

	/**
	 * Gets the manufacturer orgId.
	 *
	 * @param orgId the org id
	 * @return the manufacturer org id
	 */
	@Override
	public List<ManfUserReference> getManufacturerOrgId(String orgId) {
		return mongoOps.find(Query.query(Criteria.where("orgId").is(orgId)), ManfUserReference.class, MANUFATURER_USER_REF_COLLECTIONS);
	}

	/**
	 * 
	 * @param userName
	 * @return
	 */
	@Override
	public ManfUserReference findByUserName(String userName) {
		return mongoOps.findOne(Query.query(Criteria.where("username").is(userName)), ManfUserReference.class,MANUFATURER_USER_REF_COLLECTIONS);
	}
	/**
	 * 
	 * @param globalId
	 * @param emailId
	 * ManfUserReference
	 */
	@Override
	public ManfUserReference findByJoinQuery(String globalId, String emailId) {
		Criteria criteria = new Criteria();
		criteria.orOperator(Criteria.where("globalBoschId").is(globalId),
				Criteria.where("email").regex(Pattern.compile("^" + Pattern.quote(String.valueOf(emailId)) + "$", Pattern.CASE_INSENSITIVE)));
		Query query = new Query(criteria);
		return mongoOps.findOne(query, ManfUserReference.class, MANUFATURER_USER_REF_COLLECTIONS);
		
	}
	@Override
	public boolean deleteManufacturer(ManfUserReference manfUserReference) {
		WriteResult result = mongoOps.remove(manfUserReference);
		return result != null && result.getN() > 0;
		
	}
	
	/**
	 * 
	 * @param userRefId
	 * void
	 */
	@Override
	public void deleteManufacturerByRefId(String userRefId) {
		// Removes at most one document, even when several share the userRefId.
		mongoOps.findAndRemove(Query.query(Criteria.where("userRefId").is(userRefId)), ManfUserReference.class, MANUFATURER_USER_REF_COLLECTIONS
				);
	}

	/**
	 * 
	 * @param orgId
	 * void
	 */
	@Override
	public void deleteManufacturerByOrgId(String orgId) {
		// Removes every reference with this orgId; having no match is not an error.
		mongoOps.findAllAndRemove(Query.query(Criteria.where("orgId").is(orgId)),ManfUserReference.class,MANUFATURER_USER_REF_COLLECTIONS);
	}
	
	/**
	 * 
	 * @param userrefId
	 * @return
	 */
	@Override
	public ManfUserReference findByuserRefId(String userrefId) {
		return mongoOps.findOne(Query.query(Criteria.where("userRefId").is(userrefId)), ManfUserReference.class,MANUFATURER_USER_REF_COLLECTIONS);

	}
	
	/**
	 * 
	 * @param emailId
	 * @return
	 */
	@Override
	public boolean checkEmailPresence(String emailId) {
		// Uses the same whole-value, case-insensitive email match as findByJoinQuery.
		return mongoOps.exists(Query.query(Criteria.where("email").regex(Pattern.compile("^" + Pattern.quote(String.valueOf(emailId)) + "$", Pattern.CASE_INSENSITIVE))), ManfUserReference.class,MANUFATURER_USER_REF_COLLECTIONS);
	}
	/**
	 * 
	 * @param logginUserglobalId
	 * @param logginUseremail
	 * @return
	 * Boolean
	 */
	@Override
	public boolean findUserServiceDB(String logginUserglobalId, String logginUseremail) {
		// Reads service_company_user directly through the driver rather than through a mapped
		// class.
		DBCollection table = mongoOps.getCollection("service_company_user");
		BasicDBObject orQuery = new BasicDBObject();
	    List<BasicDBObject> orConditions = new ArrayList<BasicDBObject>();
	    orConditions.add(new BasicDBObject("globalId", logginUserglobalId));
	    orConditions.add(new BasicDBObject("email",logginUseremail));
	    // Matches when globalId or email equals the given value exactly, case included, unlike the
	    // email regex checks above.
	    orQuery.put("$or", orConditions);
	    DBCursor cursor = table.find(orQuery);
		// Only the existence of at least one match is checked; the documents themselves are not
		// read.
		if (cursor.hasNext()) {
		    cursor.close();
		    return true;
		}
		else
		{
			cursor.close();
			return false;
		}
	}
	
	/**
	 * Find all use under an organization based on the orgId.
	 *
	 * @param orgId the org id
	 * @return the manf user references
	 */
	@Override
	public List<ManfUserReference> findByOrgId(String orgId) {
		return mongoOps.find(Query.query(Criteria.where("orgId").is(orgId)), ManfUserReference.class, MANUFATURER_USER_REF_COLLECTIONS);
	}
	
	
}
