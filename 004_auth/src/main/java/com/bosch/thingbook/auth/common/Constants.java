/*
 * String constants shared across the auth module: the request header names the controller reads,
 * the three accepted client-type values, the default value used when an optional token header is
 * absent, and a few message and claim keys. Because this is an interface, every field is
 * implicitly public static final and can be referenced as Constants.NAME.
 */
package com.bosch.thingbook.auth.common;

/**
 * 
 * This class have the common Constants to be used across the application.
 * 
 *
 */
public interface Constants {

	public static final String EMPTY_STRING = "";

	public static final String TOKEN_EXPIRED = "200";
	public static final String INVALID_AUTH_CODE = "Invalid Authorization Code";

	// Public Resources
	public static final String ANONYMOUS_USER = "anonymous";

	// Client Types
	public static final String CLIENT_TYPE_SERVICE_WEB = "service-web";
	public static final String CLIENT_TYPE_MANUFACTURER_WEB = "manufacturer-web";
	/**
	 * addUserToken in the controller validates and stores tokens only under this client type,
	 * whatever else the request carries.
	 */
	public static final String CLIENT_TYPE_MOBILE = "mobile";

	// eIDP Constants
	public static final String EIDP_RESOURCE = "resource";

	// Request Headers
	public static final String REQ_HEADER_BOSCH_GLOBAL_ID = "BoschGlobalUserID";
	public static final String REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL = "BoschGlobalUserEmail";
	public static final String REQ_HEADER_CLIENT_TYPE = "CLIENT-TYPE";
	public static final String REQ_HEADER_ACCESS_TOKEN = "X-AUTH-TOKEN";
	public static final String REQ_HEADER_AUTHORIZATION_CODE = "X-AUTH-CODE";
	public static final String REQ_HEADER_REFRESH_TOKEN = "X-AUTH-REFRESH-TOKEN";
	public static final String REQ_HEADER_CERTIFICATE = "certificate";

}
