package com.bosch.thingbook.manufacturer.domain;

import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The account of a user in an organization and its role; userRefId is the Mongo _id.
 */
@Document(collection = "manufacturer_user_reference")
public class ManfUserReference {

    /** The user ref id. */
    @Id
    private String userRefId;

    /** The email. */
    private String email;

    /** The global bosch id. */
    private String globalBoschId;

    /** The org id. */
    private String orgId;

    /** The role name. */
    private String roleName;

    /** The created at. */
    private Date createdAt;

    /** The created by. */
    private String createdBy;

    /** The last updated at. */
    private Date lastUpdatedAt;

    /** The updated by. */
    private String updatedBy;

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

    /**
     * Gets the created at.
     *
     * @return the createdAt
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets the created at.
     *
     * @param createdAt the createdAt to set
     */
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Gets the created by.
     *
     * @return the createdBy
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the created by.
     *
     * @param createdBy the createdBy to set
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Gets the last updated at.
     *
     * @return the lastUpdatedAt
     */
    public Date getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    /**
     * Sets the last updated at.
     *
     * @param lastUpdatedAt the lastUpdatedAt to set
     */
    public void setLastUpdatedAt(Date lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    /**
     * Gets the updated by.
     *
     * @return the updatedBy
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Sets the updated by.
     *
     * @param updatedBy the updatedBy to set
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

}
