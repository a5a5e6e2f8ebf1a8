/*
 * Stores EidpCertificate documents through MongoOperations; the first document found counts as the
 * current certificate.
 */
package com.bosch.thingbook.auth.repository;

import com.bosch.thingbook.auth.domain.EidpCertificate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class CertificateRepositoryImpl implements CertificateRepository {
	
	@Autowired
	private MongoOperations mongoOps;
	
	private static final String CERT_COLLECTION = "eidp_certificate";

	@Override
	public EidpCertificate getCurrentCertificate() {
		List<EidpCertificate> certList = null;
		certList = mongoOps.findAll(EidpCertificate.class);
		// findAll gives an empty list when nothing is stored, so this returns null; with several
		// documents, whichever is listed first wins.
		return certList.size() ==0 ?null:certList.get(0);
	}

	@Override
	public void updateCertificate(EidpCertificate cert) {
		mongoOps.save(cert);
	}

	@Override
	public int deleteAll() {
		// getN is the number of removed documents; it is zero when the collection is already
		// empty.
		return mongoOps.remove(new Query(), CERT_COLLECTION).getN();
	}

}
