/*
 * Declarative Feign client for the service registered as INVENTORY. Its one operation sends an
 * HTTP DELETE to /inventories/ and passes the global user id in the BoschGlobalUserID header
 * rather than in the path, and it declares ThingBookSecurityException for failures.
 */
package com.bosch.thingbook.user.service;

import com.bosch.thingbook.common.config.FeignErrorDecoderConfig;
import com.bosch.thingbook.common.exception.ThingBookSecurityException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "INVENTORY", configuration = FeignErrorDecoderConfig.class)
public interface InventoryClient {

	@RequestMapping(value = "/inventories/", method = RequestMethod.DELETE)
	ResponseEntity<String> deleteInventory(@RequestHeader("BoschGlobalUserID") String globalId)
			throws ThingBookSecurityException;
}
