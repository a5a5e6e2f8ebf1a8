package com.bosch.thingbook.auth.service;

import com.bosch.thingbook.auth.config.AuthenticationConfig;
import com.bosch.thingbook.auth.config.CertificateConfig;
import com.bosch.thingbook.auth.domain.EidpCertificate;
import com.bosch.thingbook.auth.domain.User;
import com.bosch.thingbook.auth.repository.CertificateRepository;

import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jose4j.lang.JoseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps the eIDP signing certificate: read from the eIDP metadata document, stored in
 * eidp_certificate and handed to AuthenticationConfig, which token validation reads.
 *
 */
@Service
public class CertificateServiceImpl implements CertificateService {

	private final Logger logger = LoggerFactory.getLogger(CertificateServiceImpl.class);

	@Autowired
	CertificateConfig certConfig;
	@Autowired
	AuthenticationConfig authConfig;
	@Autowired
	CertificateRepository certRepository;
	@Autowired
	AuthenticationService authService;

	/**
	 * Without refresh the stored certificate is used, and the metadata is read only when none is
	 * stored; with refresh the metadata is read again and the access token validated with it.
	 */
	@Override
	public User verifyCertificate(boolean refreshCertificate, String accessToken, String clientType) {
		EidpCertificate cert = certRepository.getCurrentCertificate();
		if (refreshCertificate || Objects.isNull(cert)) {
			cert = importCertificate(cert);
		}
		authConfig.setCertificate(cert.getCertificate());
		if (!refreshCertificate) {
			return null;
		}
		try {
			return authService.validateAndDecryptJWT(accessToken, clientType);
		} catch (JoseException e) {
			throw new IllegalStateException("eIDP certificate not readable", e);
		}
	}

	@Override
	public void fixCertificateIssue(String globalId) {
		authConfig.setCertificate(importCertificate(certRepository.getCurrentCertificate()).getCertificate());
	}

	/**
	 * Reads the certificate from the metadata document: the key element inside the role element
	 * whose configured attribute has the configured value. Stores it in the given document, or
	 * in a new one.
	 */
	private EidpCertificate importCertificate(EidpCertificate cert) {
		try {
			NodeList roles = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(certConfig.getUrl())
					.getElementsByTagName(certConfig.getRoleElement());
			for (int i = 0; i < roles.getLength(); i++) {
				Element role = (Element) roles.item(i);
				if (certConfig.getRoleEleAttributeValue().equals(role.getAttribute(certConfig.getRoleEleAttributeKey()))) {
					cert = Objects.isNull(cert) ? new EidpCertificate() : cert;
					cert.setCertificate(role.getElementsByTagName(certConfig.getKeyElement()).item(0).getTextContent().trim());
					certRepository.updateCertificate(cert);
					logger.info("eIDP certificate imported from " + certConfig.getUrl());
					return cert;
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("eIDP certificate could not be read from " + certConfig.getUrl(), e);
		}
		throw new IllegalStateException("No eIDP certificate in " + certConfig.getUrl());
	}
}
