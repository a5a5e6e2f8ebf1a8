package com.bosch.thingbook.user.common;

/**
 * The Interface Constants.
 */
public interface Constants {

	/** The req header bosch global id. */
	String REQ_HEADER_BOSCH_GLOBAL_ID = "BoschGlobalUserID";

	/** The req header bosch global user name. */
	String REQ_HEADER_BOSCH_GLOBAL_USER_NAME = "BoschGlobalUser";

	/** The req header bosch global user email. */
	String REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL = "BoschGlobalUserEmail";

	String REQ_HEADER_ACCESS_TOKEN = "X-AUTH-TOKEN";
		
	/** The req header client type. */
	String REQ_HEADER_CLIENT_TYPE="CLIENT-TYPE";
	
	/** The Constant CLIENT_TYPE_MOBILE. */
	String CLIENT_TYPE_MOBILE ="mobile";
	
	/** The req param user profile. */
	String REQ_PARAM_USER_PROFILE = "refresh";
	
	int STATUS_CODE_400=400;
	
	 
}
