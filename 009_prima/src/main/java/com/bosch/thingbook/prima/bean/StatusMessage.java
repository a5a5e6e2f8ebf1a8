package com.bosch.thingbook.prima.bean;

/**
 * Status message answered by the import and image jobs.
 */
public class StatusMessage {

	private String message;

	public StatusMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
