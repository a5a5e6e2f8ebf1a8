/*
 * A checked exception that carries an error code as its message and is answered with status 405 by
 * Spring MVC.
 */
package com.bosch.thingbook.taxonomy.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * The client gets this fixed reason text, not the error code passed to the constructor.
 */
@ResponseStatus(value=HttpStatus.METHOD_NOT_ALLOWED, reason="Invalid Client Exception")
public class ThingBookException extends Exception {
	private static final long serialVersionUID = 1L;
	
	public ThingBookException(String errorCode) {
		super(errorCode);
	}
}
