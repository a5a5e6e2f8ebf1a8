package com.bosch.thingbook.services.bean;

/**
 * The logo of a service company.
 */
public class Base64ImageBean {

	private String base64Image;

	public String getBase64Image() {
		return base64Image;
	}

	public void setBase64Image(String base64Image) {
		this.base64Image = base64Image;
	}
}
