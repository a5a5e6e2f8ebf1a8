package com.bosch.thingbook.auth.domain;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The eIDP signing certificate last read from the eIDP metadata, as a Base64 DER string.
 *
 */
@Document(collection = "eidp_certificate")
public class EidpCertificate {

	@Id
	private String id;
	private String certificate;

	public String getCertificate() {
		return certificate;
	}
	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}
}
