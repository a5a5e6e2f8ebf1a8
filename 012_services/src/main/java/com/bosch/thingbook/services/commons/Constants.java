/*
 * Gathers shared constants. These are the names of HTTP request headers for user identity, role,
 * e-mail, reference id and service company id, and the access-token and client-type headers. It
 * also holds a role name, a status code, and a login-restriction flag label with its "Y" value. As
 * interface fields they are implicitly public, static and final, so any class can refer to them as
 * Constants.NAME.
 */
package com.bosch.thingbook.services.commons;

/**
 * All commons constants goes here
 *
 *
 */
public interface Constants {
	public static final String REQ_HEADER_BOSCH_GLOBAL_ID = "BoschGlobalUserID";
	public static final String REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL = "BoschGlobalUserEmail";
	public static final String REQ_HEADER_BOSCH_GLOBAL_ORG = "Organistion";
	public static final String REQ_HEADER_BOSCH_GLOBAL_ROLE = "Role";
	public static final String REQ_HEADER_BOSCH_SubAccountEmail = "New Account";
	
	public static final String REQ_HEADER_USER_GLOBAL_ID = "User-Global-Id";
	public static final String REQ_HEADER_USER_ROLE = "User-Role";
	public static final String REQ_HEADER_USER_EMAIL = "User-Email";
	public static final String REQ_HEADER_USER_NAME = "User-Name";
	public static final String REQ_HEADER_USER_REF_ID = "User-Ref-Id";
	/**
	 * Holds the same string as the global role header constant above, so both constants name one
	 * and the same request header.
	 */
	public static final String REQ_HEADER_ROLE = "Role";
	public static final String REQ_HEADER_DESCRIPTION = "Description";
	

	//For Roles
	public static final String ROLE_SERVICE_ADMIN = "SERVICE_ADMIN";
	
	public static final String REQ_HEADER_Service_Company_Id = "Service-Company-Id";

	
	public static final String LOGIN_RESTRICTION_FLAG_LABEL = "LOGIN_RESTRICTION_FLAG";
	public static final String LOGIN_RESTRICTION_FLAG_VALUE = "Y";
	
	public static final int STATUS_CODE_400 = 400;
	public static final String REQ_HEADER_ACCESS_TOKEN = "X-AUTH-TOKEN";
	public static final String REQ_HEADER_CLIENT_TYPE = "CLIENT-TYPE";
}
