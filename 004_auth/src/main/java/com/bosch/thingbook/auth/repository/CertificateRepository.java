/*
 * Persistence contract for the current EidpCertificate: read it, save it, or clear every stored
 * certificate.
 */
package com.bosch.thingbook.auth.repository;

import com.bosch.thingbook.auth.domain.EidpCertificate;

public interface CertificateRepository {
	
	public EidpCertificate getCurrentCertificate();
	public void updateCertificate(EidpCertificate cert);
	public int deleteAll();
}
