/*
 * Holds eIDP settings that Spring Boot binds from properties under the eidp prefix, using the
 * public setters. The shared fields cover the certificate, the token endpoint, the issuer, and the
 * claim keys used to read a user's global id and email. Three parallel groups of five fields carry
 * per-client settings for service-web, manufacturer-web and mobile, matching the client-type
 * constants. A property that is not set leaves its field null. The controller reads
 * getGlobalIdClaimSetKey to pull the global id out of an expired token's claims before refreshing
 * it.
 */
package com.bosch.thingbook.auth.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * This class holds the properties bound from the "eidp" configuration prefix.
 * This class is for eIDP configurations.
 * 
 *
 */
@Component
@ConfigurationProperties(prefix = "eidp")
public class AuthenticationConfig {

	/**
	 * Bound from the eidp.certificate property; CertificateConfig also uses eidp.certificate, as
	 * the prefix for its own nested keys.
	 */
	private String certificate;
	private String tokenEndPointURL;
	private String issURL;
	/**
	 * Claim name that holds the user's global id. The controller looks this key up in an expired
	 * token's claims to decide whose refresh token to use.
	 */
	private String globalIdClaimSetKey;
	/**
	 * Claim name that holds the user's email, the counterpart of globalIdClaimSetKey.
	 */
	private String emailClaimSetKey;

	// service-web Configuration
	private String serviceWebClientId;
	/**
	 * Expected subject, audience, resource name and redirect URI for service-web clients. The
	 * manufacturer-web and mobile groups below repeat the same five settings, so adding a client
	 * type means adding a matching group of fields and accessors.
	 */
	private String serviceWebExpectedSub;
	private String serviceWebExpectedAud;
	private String serviceWebResourceName;
	private String serviceWebRedirectURI;

	// manufacturer-web Configuration
	private String manufacturerWebClientId;
	/**
	 * Manufacturer-web counterpart of the service-web group. With Spring Boot relaxed binding,
	 * these come from properties such as eidp.manufacturerWebClientId.
	 */
	private String manufacturerWebExpectedSub;
	private String manufacturerWebExpectedAud;
	private String manufacturerWebResourceName;
	private String manufacturerWebRedirectURI;

	// mobile Configuration
	private String mobileClientId;
	/**
	 * Mobile counterpart of the other groups. It is the only client type the POST /auth/token
	 * endpoint ever validates against.
	 */
	private String mobileExpectedSub;
	private String mobileExpectedAud;
	private String mobileResourceName;
	private String mobileRedirectURI;

	/**
	 * The accessors are plain. Spring Boot needs each public setter to bind its property, so
	 * removing a setter leaves that field null without any error.
	 */
	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	/**
	 * Kept as a raw string; nothing checks at bind time that it is a well-formed URL.
	 */
	public String getTokenEndPointURL() {
		return tokenEndPointURL;
	}

	public void setTokenEndPointURL(String tokenEndPointURL) {
		this.tokenEndPointURL = tokenEndPointURL;
	}

	public String getIssURL() {
		return issURL;
	}

	public void setIssURL(String issURL) {
		this.issURL = issURL;
	}

	public String getGlobalIdClaimSetKey() {
		return globalIdClaimSetKey;
	}

	public void setGlobalIdClaimSetKey(String globalIdClaimSetKey) {
		this.globalIdClaimSetKey = globalIdClaimSetKey;
	}

	public String getEmailClaimSetKey() {
		return emailClaimSetKey;
	}

	public void setEmailClaimSetKey(String emailClaimSetKey) {
		this.emailClaimSetKey = emailClaimSetKey;
	}

	public String getServiceWebClientId() {
		return serviceWebClientId;
	}

	public void setServiceWebClientId(String serviceWebClientId) {
		this.serviceWebClientId = serviceWebClientId;
	}

	public String getServiceWebExpectedSub() {
		return serviceWebExpectedSub;
	}

	public void setServiceWebExpectedSub(String serviceWebExpectedSub) {
		this.serviceWebExpectedSub = serviceWebExpectedSub;
	}

	public String getServiceWebExpectedAud() {
		return serviceWebExpectedAud;
	}

	public void setServiceWebExpectedAud(String serviceWebExpectedAud) {
		this.serviceWebExpectedAud = serviceWebExpectedAud;
	}

	public String getServiceWebResourceName() {
		return serviceWebResourceName;
	}

	public void setServiceWebResourceName(String serviceWebResourceName) {
		this.serviceWebResourceName = serviceWebResourceName;
	}

	public String getServiceWebRedirectURI() {
		return serviceWebRedirectURI;
	}

	public void setServiceWebRedirectURI(String serviceWebRedirectURI) {
		this.serviceWebRedirectURI = serviceWebRedirectURI;
	}

	public String getManufacturerWebClientId() {
		return manufacturerWebClientId;
	}

	public void setManufacturerWebClientId(String manufacturerWebClientId) {
		this.manufacturerWebClientId = manufacturerWebClientId;
	}

	public String getManufacturerWebExpectedSub() {
		return manufacturerWebExpectedSub;
	}

	public void setManufacturerWebExpectedSub(String manufacturerWebExpectedSub) {
		this.manufacturerWebExpectedSub = manufacturerWebExpectedSub;
	}

	public String getManufacturerWebExpectedAud() {
		return manufacturerWebExpectedAud;
	}

	public void setManufacturerWebExpectedAud(String manufacturerWebExpectedAud) {
		this.manufacturerWebExpectedAud = manufacturerWebExpectedAud;
	}

	public String getManufacturerWebResourceName() {
		return manufacturerWebResourceName;
	}

	public void setManufacturerWebResourceName(String manufacturerWebResourceName) {
		this.manufacturerWebResourceName = manufacturerWebResourceName;
	}

	public String getManufacturerWebRedirectURI() {
		return manufacturerWebRedirectURI;
	}

	public void setManufacturerWebRedirectURI(String manufacturerWebRedirectURI) {
		this.manufacturerWebRedirectURI = manufacturerWebRedirectURI;
	}

	public String getMobileClientId() {
		return mobileClientId;
	}

	public void setMobileClientId(String mobileClientId) {
		this.mobileClientId = mobileClientId;
	}

	public String getMobileExpectedSub() {
		return mobileExpectedSub;
	}

	public void setMobileExpectedSub(String mobileExpectedSub) {
		this.mobileExpectedSub = mobileExpectedSub;
	}

	public String getMobileExpectedAud() {
		return mobileExpectedAud;
	}

	public void setMobileExpectedAud(String mobileExpectedAud) {
		this.mobileExpectedAud = mobileExpectedAud;
	}

	public String getMobileResourceName() {
		return mobileResourceName;
	}

	public void setMobileResourceName(String mobileResourceName) {
		this.mobileResourceName = mobileResourceName;
	}

	public String getMobileRedirectURI() {
		return mobileRedirectURI;
	}

	public void setMobileRedirectURI(String mobileRedirectURI) {
		this.mobileRedirectURI = mobileRedirectURI;
	}

}
