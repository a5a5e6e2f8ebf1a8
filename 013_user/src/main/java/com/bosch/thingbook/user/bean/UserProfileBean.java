package com.bosch.thingbook.user.bean;

/**
 * The Class UserProfileBean: the profile answered to its user.
 */
public class UserProfileBean {

	/** The global id. */
	private String globalId;

	/** The email. */
	private String email;

	/** The profile picture. */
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

	public String getProfilePicture() {
		return profilePicture;
	}

	public void setProfilePicture(String profilePicture) {
		this.profilePicture = profilePicture;
	}
}
