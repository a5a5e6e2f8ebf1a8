package com.bosch.thingbook.manufacturer.bean;

/**
 * The activity entry to update and its new activity type.
 */
public class ManufacturerActivityBean {

    /** The activity id. */
    private String activityId;

    /** The activity type. */
    private String activityType;

    /**
     * Gets the activity id.
     *
     * @return the activityId
     */
    public String getActivityId() {
        return activityId;
    }

    /**
     * Sets the activity id.
     *
     * @param activityId the activityId to set
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Gets the activity type.
     *
     * @return the activityType
     */
    public String getActivityType() {
        return activityType;
    }

    /**
     * Sets the activity type.
     *
     * @param activityType the activityType to set
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

}
