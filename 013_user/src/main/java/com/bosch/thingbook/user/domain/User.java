package com.bosch.thingbook.user.domain;

import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The Class User: the user profile. The authentication service creates it at the first login and
 * keeps the email in step, in the same collection and with the same fields, so both services
 * must map the same document.
 */
@Document(collection = "user_profile")
public class User {

	/** The global id of the user, the document id. */
	@Id
	private String globalId;

	/** The email. */
	private String email;

	/** The created date. */
	private Date createdDate;

	/** The creator, the user's own global id. */
	private String createdBy;

	/** The modified date. */
	private Date modifiedDate;

	/** The profile picture, Base64 encoded. */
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

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public String getProfilePicture() {
		return profilePicture;
	}

	public void setProfilePicture(String profilePicture) {
		this.profilePicture = profilePicture;
	}
}
