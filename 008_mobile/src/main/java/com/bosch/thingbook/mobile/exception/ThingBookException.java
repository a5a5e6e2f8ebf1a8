package com.bosch.thingbook.mobile.exception;

/**
 * An error status answered by another service, with its reason as the message.
 */
public class ThingBookException extends Exception {
	private static final long serialVersionUID = 1L;

	private final int httpStatusCode;

	public ThingBookException(int httpStatusCode, String reason) {
		super(reason);
		this.httpStatusCode = httpStatusCode;
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}
}
