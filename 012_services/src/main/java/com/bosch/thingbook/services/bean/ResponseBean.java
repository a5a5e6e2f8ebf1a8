/*
 * Carries the outcome of a data-changing request as a message, an error message and a numeric
 * error code; the code is an int, so it reads 0 when never set.
 */
package com.bosch.thingbook.services.bean;

/**
 * The answer of a request that changes data.
 */
public class ResponseBean {

	private String message;
	private String errorMessage;
	private int errorCode;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
