package com.bosch.thingbook.user.bean;

/**
 * The Class UpdateUserProfileBean: the profile fields a user may change.
 */
public class UpdateUserProfileBean {

	/** The profile picture, Base64 encoded (optionally with a data URI header); "" clears it. */
	private String profilePicture;

	public String getProfilePicture() {
		return profilePicture;
	}

	public void setProfilePicture(String profilePicture) {
		this.profilePicture = profilePicture;
	}
}
