package com.bosch.thingbook.mobile.bean;

/**
 * The user behind a verified token, as the authentication service answers it. newAccessToken is
 * set only when the token was refreshed.
 */
public class AuthBean {
	private String email;
	private String globalId;
	private String newAccessToken;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getGlobalId() {
		return globalId;
	}

	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}

	public String getNewAccessToken() {
		return newAccessToken;
	}

	public void setNewAccessToken(String newAccessToken) {
		this.newAccessToken = newAccessToken;
	}
}
