package com.bosch.thingbook.user.domain;

import java.io.Serializable;
import java.util.Map;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "user_ratings")
public class UserRating implements Serializable {

	private static final long serialVersionUID = 6775598538056972664L;
	
	@Id
	private String userId;
	
	private Map<String,Integer> userRateMappings;
		
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * @return the userRateMappings
	 */
	public Map<String, Integer> getUserRateMappings() {
		return userRateMappings;
	}
	/**
	 * @param userRateMappings the userRateMappings to set
	 */
	public void setUserRateMappings(Map<String, Integer> userRateMappings) {
		this.userRateMappings = userRateMappings;
	}
	
	

}
