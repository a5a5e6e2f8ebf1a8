/*
 * Maps one MongoDB document per company or branch, keyed by serviceCompanyId as the document _id,
 * so two documents cannot share an id. A branch has branch set and names its main company in
 * parentCompanyId. serviceLocation is the geo-indexed point that location searches use.
 * restrictType with restrictValue limits the area served. The created and updated fields record
 * who wrote the document and when.
 */
package com.bosch.thingbook.services.domain;

import com.bosch.thingbook.services.util.RestrictType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Id;
import org.springframework.data.geo.Point;
import org.springframework.data.mongodb.core.index.GeoSpatialIndexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A service company or one of its branches, stored in service_company. Branches carry the id of
 * their main company in parentCompanyId; isInherited marks a branch that searches list together
 * with its main company. serviceProductMappings maps a service category id to the product
 * taxonomy codes the company serves under it.
 */
@Document(collection = "service_company")
public class ServiceCompany {

	/**
	 * Stored as the document _id; requests name the company by this value.
	 */
	@Id
	private String serviceCompanyId;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String zipCode;
	private String country;
	private String displayName;
	private String email;
	private String webAddress;
	private String officePhoneCountryCode;
	private String officePhoneNumber;
	private String officePhoneExtension;
	private String mobilePhoneCountryCode;
	private String mobilePhoneNumber;
	/**
	 * Logo as Base64 text; the owner view in the tests leaves it out, and a separate logo request
	 * returns it.
	 */
	private String base64Image;
	/**
	 * Offered service category ids as numbers; the keys of serviceProductMappings hold such ids as
	 * text.
	 */
	private List<Integer> serviceCategory;
	/**
	 * True for a branch; the tests expect false for a registered main company.
	 */
	private boolean branch;
	private String parentCompanyId;
	/**
	 * Stored under the field name isInherited, while the accessors isInherited and setInherited
	 * give the JSON property the name inherited, as in the branch request {"inherited":true}.
	 */
	private boolean isInherited;
	/**
	 * Kind of area served, e.g. WORLD_WIDE, COUNTRY or RADIUS; restrictValue holds the measure for
	 * RADIUS as text, such as "50".
	 */
	private RestrictType restrictType;
	private String restrictValue;
	/**
	 * MongoDB needs a geospatial index for near-point queries on this field. Point keeps x and y,
	 * and MongoDB reads a coordinate pair longitude first, so x must hold the longitude.
	 */
	@GeoSpatialIndexed
	private Point serviceLocation;
	/**
	 * Keys are service category ids as text; a value code may be a leaf category such as 10101501
	 * or a whole segment such as 20000000.
	 */
	private Map<String, ArrayList<String>> serviceProductMappings;
	/**
	 * Who created and last changed the document, with the matching times.
	 */
	private String createdBy;
	private Date createdDateTime;
	private String updatedBy;
	private Date updatedDateTime;

	public String getServiceCompanyId() {
		return serviceCompanyId;
	}

	public void setServiceCompanyId(String serviceCompanyId) {
		this.serviceCompanyId = serviceCompanyId;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getWebAddress() {
		return webAddress;
	}

	public void setWebAddress(String webAddress) {
		this.webAddress = webAddress;
	}

	public String getOfficePhoneCountryCode() {
		return officePhoneCountryCode;
	}

	public void setOfficePhoneCountryCode(String officePhoneCountryCode) {
		this.officePhoneCountryCode = officePhoneCountryCode;
	}

	public String getOfficePhoneNumber() {
		return officePhoneNumber;
	}

	public void setOfficePhoneNumber(String officePhoneNumber) {
		this.officePhoneNumber = officePhoneNumber;
	}

	public String getOfficePhoneExtension() {
		return officePhoneExtension;
	}

	public void setOfficePhoneExtension(String officePhoneExtension) {
		this.officePhoneExtension = officePhoneExtension;
	}

	public String getMobilePhoneCountryCode() {
		return mobilePhoneCountryCode;
	}

	public void setMobilePhoneCountryCode(String mobilePhoneCountryCode) {
		this.mobilePhoneCountryCode = mobilePhoneCountryCode;
	}

	public String getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}

	public String getBase64Image() {
		return base64Image;
	}

	public void setBase64Image(String base64Image) {
		this.base64Image = base64Image;
	}

	public List<Integer> getServiceCategory() {
		return serviceCategory;
	}

	public void setServiceCategory(List<Integer> serviceCategory) {
		this.serviceCategory = serviceCategory;
	}

	public boolean isBranch() {
		return branch;
	}

	public void setBranch(boolean branch) {
		this.branch = branch;
	}

	public String getParentCompanyId() {
		return parentCompanyId;
	}

	public void setParentCompanyId(String parentCompanyId) {
		this.parentCompanyId = parentCompanyId;
	}

	public boolean isInherited() {
		return isInherited;
	}

	public void setInherited(boolean inherited) {
		this.isInherited = inherited;
	}

	public RestrictType getRestrictType() {
		return restrictType;
	}

	public void setRestrictType(RestrictType restrictType) {
		this.restrictType = restrictType;
	}

	public String getRestrictValue() {
		return restrictValue;
	}

	public void setRestrictValue(String restrictValue) {
		this.restrictValue = restrictValue;
	}

	public Point getServiceLocation() {
		return serviceLocation;
	}

	public void setServiceLocation(Point serviceLocation) {
		this.serviceLocation = serviceLocation;
	}

	/**
	 * Returns the stored map itself, so changes through it change this instance.
	 */
	public Map<String, ArrayList<String>> getServiceProductMappings() {
		return serviceProductMappings;
	}

	public void setServiceProductMappings(Map<String, ArrayList<String>> serviceProductMappings) {
		this.serviceProductMappings = serviceProductMappings;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDateTime() {
		return createdDateTime;
	}

	public void setCreatedDateTime(Date createdDateTime) {
		this.createdDateTime = createdDateTime;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDateTime() {
		return updatedDateTime;
	}

	public void setUpdatedDateTime(Date updatedDateTime) {
		this.updatedDateTime = updatedDateTime;
	}
}
