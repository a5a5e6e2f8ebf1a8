package com.bosch.thingbook.auth.util;

import com.bosch.thingbook.auth.common.Constants;
import com.bosch.thingbook.auth.exception.ThingBookException;

/**
 * Common helpers of the auth service.
 *
 */
public class ThingBookUtils {

	/**
	 * Accepts the client types mobile, service-web and manufacturer-web in any letter case.
	 *
	 * @param clientType
	 * @throws ThingBookException for any other client type
	 */
	public static void verifyClientType(String clientType) throws ThingBookException {
		if (!Constants.CLIENT_TYPE_MOBILE.equalsIgnoreCase(clientType)
				&& !Constants.CLIENT_TYPE_SERVICE_WEB.equalsIgnoreCase(clientType)
				&& !Constants.CLIENT_TYPE_MANUFACTURER_WEB.equalsIgnoreCase(clientType)) {
			throw new ThingBookException("Invalid Client Type: " + clientType);
		}
	}
}
