/*
 * Checked exception carrying a message; through @ResponseStatus, Spring MVC answers 405 with the
 * fixed reason when one escapes a handler.
 */
package com.bosch.thingbook.inventory.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(value = HttpStatus.METHOD_NOT_ALLOWED, reason = "Invalid Client Exception")
public class ThingBookException extends Exception {
	private static final long serialVersionUID = 1L;

	public ThingBookException(String message) {
		super(message);
	}
}
