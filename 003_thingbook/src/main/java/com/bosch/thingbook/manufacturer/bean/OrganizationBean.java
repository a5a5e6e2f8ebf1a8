package com.bosch.thingbook.manufacturer.bean;

/**
 * The organization data sent and shown by the organization endpoints.
 */
public class OrganizationBean {

    /** The org id. */
    private String orgId;

    /** The display name. */
    private String displayName;

    /** The web address. */
    private String webAddress;

    /** The logo image. */
    private String logoImage;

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

}
