package com.bosch.thingbook.manufacturer.common;

/**
 * The Interface Constants.
 */
public interface Constants {

    /** The req header bosch global id. */
    String REQ_HEADER_BOSCH_GLOBAL_ID = "BoschGlobalUserID";

    /**
     * Header name carrying the user's email, the counterpart of REQ_HEADER_BOSCH_GLOBAL_ID.
     */
    String REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL = "BoschGlobalUserEmail";

    /** The admin. */
    String ADMIN = "MANF_ADMIN";

    /** The data entry. */
    String DATA_ENTRY = "MANF_DATA_ENTRY";

    String REQ_HEADER_USER_REF_ID = "User-Ref-Id";

    String REQ_HEADER_ORG_ID = "Org-Id";

    String REQ_HEADER_CLIENT_TYPE = "CLIENT-TYPE";

    String REQ_HEADER_ACCESS_TOKEN = "X-AUTH-TOKEN";

}
