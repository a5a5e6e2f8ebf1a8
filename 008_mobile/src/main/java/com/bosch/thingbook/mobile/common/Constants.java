/*
 * Shared header names, client types, a status threshold and host and scheme values, used by the
 * filter, the Feign client and the error decoder.
 */
package com.bosch.thingbook.mobile.common;

public interface Constants {
	
	public static final String REQ_HEADER_BOSCH_GLOBAL_ID = "BoschGlobalUserID";
	public static final String REQ_HEADER_BOSCH_GLOBAL_USER_NAME = "BoschGlobalUser";
	public static final String REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL = "BoschGlobalUserEmail";
	/**
	 * The filter sets this header to MOBILE on every accepted request, and AuthClient sends it to
	 * the auth service.
	 */
	public static final String REQ_HEADER_CLIENT_TYPE = "CLIENT-TYPE";
	public static final String REQ_HEADER_ACCESS_TOKEN = "X-AUTH-TOKEN";
	public static final String REQ_HEADER_AUTHORIZATION_CODE = "X-AUTH-CODE";
	
	/**
	 * AuthClient declares this as the default value of the access-token header.
	 */
	public static final String ANONYMOUS_USER = "anonymous";
	public static final String BAD_REQUEST = "Bad Request";
	
	public static final String CLIENT_TYPE_MOBILE = "MOBILE";
	public static final String CLIENT_TYPE_WEB = "WEB";
	
	public static final String GENERATE_TOKEN_URL = "/token";
	
	public static final String GET = "Get";
	
	/**
	 * FeignErrorDecoderConfig treats any status at or above this as an application error.
	 */
	public static final int STATUS_CODE_400 = 400;
	
	public static final String LOCAL_HOST = "localhost";
	public static final String HTTPS = "https";
	
	public static final String PRODUCT = "product";

}
