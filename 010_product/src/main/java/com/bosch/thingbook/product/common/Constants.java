package com.bosch.thingbook.product.common;

/**
 * Shared constant values; STATUS_CODE_400 holds the HTTP Bad Request status number.
 */
public interface Constants {

	// Error status codes

	int STATUS_CODE_400 = 400;

}
