/*
 * Holds shared header names, client type labels, a path and HTTP status numbers used by the Feign
 * clients and the error decoder.
 */
package com.bosch.thingbook.web.util;

public interface Constants {
	public static final String REQ_HEADER_BOSCH_GLOBAL_ID = "BoschGlobalUserID";
	public static final String REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL = "BoschGlobalUserEmail";
	public static final String REQ_HEADER_CLIENT_TYPE = "CLIENT-TYPE";
	public static final String REQ_HEADER_ACCESS_TOKEN = "X-AUTH-TOKEN";
	public static final String REQ_HEADER_AUTHORIZATION_CODE = "X-AUTH-CODE";

	/**
	 * Declared as the default value of the auth code and access token headers in AuthClient.
	 */
	public static final String ANONYMOUS_USER = "anonymous";
	public static final String BAD_REQUEST = "Bad Request";
	
	public static final String CLIENT_TYPE_MOBILE = "MOBILE";
	public static final String CLIENT_TYPE_SERVICE_WEB = "service-web";
	public static final String CLIENT_TYPE_MANUFACTURER_WEB = "manufacturer-web";

	public static final String GENERATE_TOKEN_URL = "/generateToken";
	
	public static final int STATUS_CODE_404 = 404;
	/**
	 * The error decoder uses a strict greater-than test against this value.
	 */
	public static final int STATUS_CODE_400 = 400;
	
	

}
