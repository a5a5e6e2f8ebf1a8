package com.bosch.thingbook.manufacturer.domain;

import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * The Class ManufacturerActivity.
 */
@Document(collection = "manufacturer_activity")
public class ManufacturerActivity {

    /** The activity id. */
    @Id
    private String activityId;

    /** The activity type. */
    private String activityType;

    /** The entity type. */
    private String entityType;

    /** The activity performed on. */
    private String activityPerformedOn;

    /** The activity description. */
    private String activityDescription;

    /** The actvity performed by. */
    private String actvityPerformedBy;

    /** The actvity performed time. */
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private Date actvityPerformedTime;

    /**
     * Gets the activity id.
     *
     * @return the activityId
     */
    public String getActivityId() {
        // Mapped as the Mongo _id. If it is null on insert, Mongo generates an ObjectId and writes
        // it back here.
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

    /**
     * Gets the entity type.
     *
     * @return the entityType
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the entity type.
     *
     * @param entityType the entityType to set
     */
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    /**
     * Gets the activity performed on.
     *
     * @return the activityPerformedOn
     */
    public String getActivityPerformedOn() {
        return activityPerformedOn;
    }

    /**
     * Sets the activity performed on.
     *
     * @param activityPerformedOn the activityPerformedOn to set
     */
    public void setActivityPerformedOn(String activityPerformedOn) {
        this.activityPerformedOn = activityPerformedOn;
    }

    /**
     * Gets the activity description.
     *
     * @return the activityDescription
     */
    public String getActivityDescription() {
        return activityDescription;
    }

    /**
     * Sets the activity description.
     *
     * @param activityDescription the activityDescription to set
     */
    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    /**
     * Gets the actvity performed by.
     *
     * @return the actvityPerformedBy
     */
    public String getActvityPerformedBy() {
        // The stored key follows the Java field name, so renaming this field changes the key in
        // the stored documents.
        return actvityPerformedBy;
    }

    /**
     * Sets the actvity performed by.
     *
     * @param actvityPerformedBy the actvityPerformedBy to set
     */
    public void setActvityPerformedBy(String actvityPerformedBy) {
        this.actvityPerformedBy = actvityPerformedBy;
    }

    /**
     * Gets the actvity performed time.
     *
     * @return the actvityPerformedTime
     */
    public Date getActvityPerformedTime() {
        // Returns the stored Date instance itself, so a caller that changes it also changes this
        // object.
        return actvityPerformedTime;
    }

    /**
     * Sets the actvity performed time.
     *
     * @param actvityPerformedTime the actvityPerformedTime to set
     */
    public void setActvityPerformedTime(Date actvityPerformedTime) {
        // @DateTimeFormat only governs parsing and printing in web binding; it does not change how
        // the Date is stored.
        this.actvityPerformedTime = actvityPerformedTime;
    }

}
