package com.bosch.thingbook.auth.bean;

/**
 * An access token as answered to the client.
 *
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
