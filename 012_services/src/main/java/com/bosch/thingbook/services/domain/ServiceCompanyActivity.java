/*
 * Maps one entry of the activity log. The class has no id property, so MongoDB adds an _id on
 * insert and each saved instance becomes a new document. The tests expect registering a company to
 * log an entry with activityType CREATE.
 */
package com.bosch.thingbook.services.domain;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * One entry of the activity log, stored in SERVICE_COMPANY_ACTIVITY.
 */
@Document(collection = "SERVICE_COMPANY_ACTIVITY")
public class ServiceCompanyActivity {

	/**
	 * Kind of record the activity concerns.
	 */
	private String entityType;
	/**
	 * Kind of action, e.g. CREATE for a registration.
	 */
	private String activityType;
	private String activityPerformedOn;
	private String activityPerformedBy;
	private String activityDescription;
	/**
	 * Time of the activity, stored as a MongoDB date.
	 */
	private Date activityDateTime;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getActivityPerformedOn() {
		return activityPerformedOn;
	}

	public void setActivityPerformedOn(String activityPerformedOn) {
		this.activityPerformedOn = activityPerformedOn;
	}

	public String getActivityPerformedBy() {
		return activityPerformedBy;
	}

	public void setActivityPerformedBy(String activityPerformedBy) {
		this.activityPerformedBy = activityPerformedBy;
	}

	public String getActivityDescription() {
		return activityDescription;
	}

	public void setActivityDescription(String activityDescription) {
		this.activityDescription = activityDescription;
	}

	public Date getActivityDateTime() {
		return activityDateTime;
	}

	public void setActivityDateTime(Date activityDateTime) {
		this.activityDateTime = activityDateTime;
	}
}
