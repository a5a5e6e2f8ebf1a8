package com.bosch.thingbook.web.bean;

/**
 * An access token, as the authentication service answers it.
 */
public class TokenBean {
	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
}
