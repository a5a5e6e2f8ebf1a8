package com.bosch.thingbook.manufacturer.domain;

import java.util.Date;

import org.springframework.data.annotation.Id;

/**
 * A manufacturer organization, stored in manufacturer_organization; orgId is the Mongo _id.
 */
public class Organization {

    /** The org id. */
    @Id
    private String orgId;

    /** The display name. */
    private String displayName;

    /** The web address. */
    private String webAddress;

    /** The logo image. */
    private String logoImage;

    /** The created at. */
    private Date createdAt;

    /** The created by. */
    private String createdBy;

    /** The last updated at. */
    private Date lastUpdatedAt;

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
     * Gets the display name.
     *
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the display name.
     *
     * @param displayName the displayName to set
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Gets the web address.
     *
     * @return the webAddress
     */
    public String getWebAddress() {
        return webAddress;
    }

    /**
     * Sets the web address.
     *
     * @param webAddress the webAddress to set
     */
    public void setWebAddress(String webAddress) {
        this.webAddress = webAddress;
    }

    /**
     * Gets the logo image.
     *
     * @return the logoImage
     */
    public String getLogoImage() {
        return logoImage;
    }

    /**
     * Sets the logo image.
     *
     * @param logoImage the logoImage to set
     */
    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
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

}
