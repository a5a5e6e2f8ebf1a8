/*
 * Holds the signed-in user's global id, access token, email and role as plain properties.
 * toString() builds a new Jackson ObjectMapper on each call and serializes through the public
 * getters, so unset properties appear as null. A serialization failure is rethrown as an unchecked
 * IllegalStateException.
 */
package com.bosch.thingbook.web.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The signed-in user handed to the web page after login; toString() gives it as JSON.
 */
public class UserToken {
	private String globalId;
	private String accessToken;
	private String email;
	private String role;

	public String getGlobalId() {
		return globalId;
	}

	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	@Override
	public String toString() {
		try {
			return new ObjectMapper().writeValueAsString(this);
		} catch (JsonProcessingException e) {
			throw new IllegalStateException(e);
		}
	}
}
