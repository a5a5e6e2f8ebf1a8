package com.bosch.thingbook.auth.domain;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Model class for the User Profile, keyed by the eIDP global id. 
 * The same user_profile collection is read and written by the user service.
 *
 */
@Document(collection = "user_profile")
public class User implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	private String globalId;
	private String email;
	private Date createdDate;
	private String createdBy;
	private Date modifiedDate;
	/** Set by the user service; mapped here so that a save of the profile keeps it. */
	private String profilePicture;

	public String getGlobalId() {
		return globalId;
	}
	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
}
