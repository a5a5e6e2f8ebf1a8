package com.bosch.thingbook.services.domain;

import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * An account of a service company, stored in service_company_user. An account added by email alone
 * gets its globalId when its user first asks for the role.
 */
@Document(collection = "service_company_user")
public class ServiceCompanyUser {

	/**
	 * Document _id, by which role changes and deletions name the account.
	 */
	@Id
	private String userRefId;
	private String globalId;
	private String email;
	/**
	 * Role name such as SERVICE_ADMIN or SERVICE_USER; in the tests only a SERVICE_ADMIN may
	 * manage accounts and branches of the company.
	 */
	private String role;
	/**
	 * Company the account belongs to; in the tests deleting that company also ends its accounts.
	 */
	private String serviceCompanyId;
	private String createdBy;
	private Date createdAt;
	private String updatedBy;
	private Date updatedDate;

	public String getUserRefId() {
		return userRefId;
	}

	public void setUserRefId(String userRefId) {
		this.userRefId = userRefId;
	}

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

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getServiceCompanyId() {
		return serviceCompanyId;
	}

	public void setServiceCompanyId(String serviceCompanyId) {
		this.serviceCompanyId = serviceCompanyId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}
