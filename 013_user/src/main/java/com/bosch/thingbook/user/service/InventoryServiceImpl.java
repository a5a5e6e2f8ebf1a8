/*
 * Deletes a user's inventory on the remote service and returns a ResponseEntity whose body is the
 * global id. Success yields 200, a ThingBookSecurityException yields the status code it carries,
 * and Hystrix sends other failures to serviceError, which answers 503 with no body.
 */
package com.bosch.thingbook.user.service;

import com.bosch.thingbook.common.exception.ThingBookSecurityException;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class InventoryServiceImpl implements InventoryService {

	private final Logger logger = LoggerFactory.getLogger(InventoryServiceImpl.class);

	@Autowired
	InventoryClient inventoryClient;

	@Override
	@HystrixCommand(fallbackMethod = "serviceError")
	public ResponseEntity<String> deleteUserInventory(String globalId) {
		try {
			// Only the absence of an exception matters here; the returned body is discarded.
			inventoryClient.deleteInventory(globalId).getBody();
		} catch (ThingBookSecurityException e) {
			logger.info("Issues in deleteUserInventory.............." + e.getMessage());
			// The error decoder's exception carries the remote status code, which is returned with
			// the global id as body.
			return new ResponseEntity<>(globalId, HttpStatus.valueOf(e.getHttpStatusCode()));
		}
		return ResponseEntity.ok(globalId);
	}

	/**
	 * Hystrix fallback, which needs the same parameter list as deleteUserInventory in order to be
	 * matched to it.
	 */
	public ResponseEntity<String> serviceError(String globalId) {
		return new ResponseEntity<>(HttpStatus.SERVICE_UNAVAILABLE);
	}
}
