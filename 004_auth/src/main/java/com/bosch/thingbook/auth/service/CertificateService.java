/*
 * AuthenticationServiceImpl calls verifyCertificate with true after a signature failure and uses
 * the returned user.
 */
package com.bosch.thingbook.auth.service;

import com.bosch.thingbook.auth.domain.User;

public interface CertificateService {
	
	public User verifyCertificate(boolean refreshCertificate,String accessToken, String clientType);
	public void fixCertificateIssue(String globalId);

}
