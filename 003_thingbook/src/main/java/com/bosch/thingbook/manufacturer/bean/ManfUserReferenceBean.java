package com.bosch.thingbook.manufacturer.bean;

/**
 * An account of an organization: invited by email, its role changed, or the signed-in user's role.
 */
public class ManfUserReferenceBean {

    /** The user ref id. */
    private String userRefId;

    /** The email. */
    private String email;

    /** The global bosch id. */
    private String globalBoschId;

    /** The org id. */
    private String orgId;

    /** The role name. */
    private String roleName;

    /**
     * Gets the user ref id.
     *
     * @return the userRefId
     */
    public String getUserRefId() {
        return userRefId;
    }

    /**
     * Sets the user ref id.
     *
     * @param userRefId the userRefId to set
     */
    public void setUserRefId(String userRefId) {
        this.userRefId = userRefId;
    }

    /**
     * Gets the email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the email.
     *
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets the global bosch id.
     *
     * @return the globalBoschId
     */
    public String getGlobalBoschId() {
        return globalBoschId;
    }

    /**
     * Sets the global bosch id.
     *
     * @param globalBoschId the globalBoschId to set
     */
    public void setGlobalBoschId(String globalBoschId) {
        this.globalBoschId = globalBoschId;
    }

    /**
     * Gets the org id.
     *
     * @return the orgId
     */
    public String getOrgId() {
        return orgId;
    }

    /**
     * Sets the org id.
     *
     * @param orgId the orgId to set
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Gets the role name.
     *
     * @return the roleName
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * Sets the role name.
     *
     * @param roleName the roleName to set
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

}
