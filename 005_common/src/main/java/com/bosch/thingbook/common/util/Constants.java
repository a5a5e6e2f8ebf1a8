/*
 * Holds shared constants: request header names, the three client-type values and message texts.
 * Interface fields are implicitly public static final.
 */
package com.bosch.thingbook.common.util;

public interface Constants {
	static final String REQ_HEADER_BOSCH_GLOBAL_ID = "BoschGlobalUserID";
	static final String REQ_HEADER_BOSCH_GLOBAL_USER_NAME = "BoschGlobalUser";
	static final String REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL = "BoschGlobalUserEmail";
	static final String REQ_PARAM_USER_PROFILE = "refresh";
	static final int STATUS_CODE_400 = 400;
	static final String EMPTY_STRING = "";
	static final String TOKEN_EXPIRED = "200";
	static final String INVALID_AUTH_CODE = "Invalid Authorization Code";
	static final String ANONYMOUS_USER = "anonymous";
	static final String CLIENT_TYPE_SERVICE_WEB = "service-web";
	static final String CLIENT_TYPE_MANUFACTURER_WEB = "manufacturer-web";
	static final String CLIENT_TYPE_MOBILE = "mobile";
	static final String EIDP_RESOURCE = "resource";
	static final String REQ_HEADER_CLIENT_TYPE = "CLIENT-TYPE";
	/**
	 * AuthClient repeats these header names as literals in its annotations, so both places must
	 * change together.
	 */
	static final String REQ_HEADER_ACCESS_TOKEN = "X-AUTH-TOKEN";
	static final String REQ_HEADER_AUTHORIZATION_CODE = "X-AUTH-CODE";
	static final String REQ_HEADER_REFRESH_TOKEN = "X-AUTH-REFRESH-TOKEN";
	static final String BAD_REQUEST = "Bad Request";
	static final String INVALID_TOKEN = "Invalid Token";
}
