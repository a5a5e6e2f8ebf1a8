package com.bosch.thingbook.manufacturer.exception;

/**
 * The Class ThingBookException, thrown when the Mongo configuration cannot create its beans.
 */
public class ThingBookException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new thing book exception.
	 *
	 * @param message the message
	 */
	public ThingBookException(String message) {
		super(message);
	}
}
