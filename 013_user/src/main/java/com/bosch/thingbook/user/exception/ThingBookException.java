/*
 * A checked exception that carries only an error code, given as its message.
 */
package com.bosch.thingbook.user.exception;

/**
 * The Class ThingBookException.
 */
public class ThingBookException extends Exception {
	private static final long serialVersionUID = 1L;

	public ThingBookException(String errorCode) {
		super(errorCode);
	}
}
