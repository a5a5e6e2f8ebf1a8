/*
 * Carries the form a client sends as JSON to register or update a main service company, bound by
 * property name, so request JSON must use these exact names. It has the address, contact, category
 * and restriction fields of ServiceCompany but no id, branch, parent or audit fields. It takes the
 * position as two separate Double values rather than a Point. A property left out of the JSON
 * stays null.
 */
package com.bosch.thingbook.services.bean;

import com.bosch.thingbook.services.util.RestrictType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The registration form of a main service company.
 */
public class ServiceCompanyRegistrationBean {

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
	 * Logo as Base64 text; the tests expect a registration whose image is not valid Base64 to be
	 * refused with 406.
	 */
	private String base64Image;
	/**
	 * Ids of the service categories the company offers.
	 */
	private List<Integer> serviceCategory;
	/**
	 * Kind of area served; restrictValue gives its measure where the kind needs one, e.g. RADIUS
	 * with "50", while WORLD_WIDE and COUNTRY registrations in the tests send none.
	 */
	private RestrictType restrictType;
	private String restrictValue;
	/**
	 * Boxed, so a form without a position leaves latitude and longitude null instead of reading as
	 * 0.0.
	 */
	private Double latitude;
	private Double longitude;
	/**
	 * Keys are service category ids as text, since JSON object keys are strings, and each value
	 * lists product taxonomy codes as text; {"2":["10101501"],"3":["20000000"]} links category 2
	 * to one product category and category 3 to a whole segment.
	 */
	private Map<String, ArrayList<String>> serviceProductMappings;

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

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Returns the held map itself, so changes through it change this bean.
	 */
	public Map<String, ArrayList<String>> getServiceProductMappings() {
		return serviceProductMappings;
	}

	public void setServiceProductMappings(Map<String, ArrayList<String>> serviceProductMappings) {
		this.serviceProductMappings = serviceProductMappings;
	}
}
