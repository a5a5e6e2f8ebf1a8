/*
 * Holds one issued access/refresh token pair per stored document in the user_token collection, the
 * same name the token repository passes to MongoOperations. The login flow fills globalId, both
 * tokens, tokenIssuedDate and clientType; a refresh replaces accessToken and sets
 * tokenRefreshDate.
 */
package com.bosch.thingbook.auth.domain;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Model class for each Access/Refresh Token. 
 * The class attributes is annotated with {@link org.springframework.data.mongodb.core.mapping.Document} annotation
 * for making this plain old java object as persistent MongoDB entity
 *
 */
@Document(collection = "user_token")
public class UserToken implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Document id. updateUserToken uses save, which matches on this id, so a loaded token must
	 * keep it.
	 */
	@Id
	private String loginId;
	private String globalId;
	private String accessToken;
	private String refreshToken;
	/**
	 * Must be set on every stored token, since the scheduler reads it unguarded to measure age;
	 * for example, 8 configured hours gives 28,800,000 ms.
	 */
	private Date tokenIssuedDate;
	private Date tokenRefreshDate;
	/**
	 * Compared case-insensitively against the two web client constants; any other value takes the
	 * mobile paths.
	 */
	private String clientType;
	
	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String getRefreshToken() {
		return refreshToken;
	}
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
	public String getGlobalId() {
		return globalId;
	}
	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}
	public Date getTokenIssuedDate() {
		return tokenIssuedDate;
	}
	public void setTokenIssuedDate(Date tokenIssuedDate) {
		this.tokenIssuedDate = tokenIssuedDate;
	}
	public Date getTokenRefreshDate() {
		return tokenRefreshDate;
	}
	public void setTokenRefreshDate(Date refreshDate) {
		this.tokenRefreshDate = refreshDate;
	}
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getClientType() {
		return clientType;
	}
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}
}
