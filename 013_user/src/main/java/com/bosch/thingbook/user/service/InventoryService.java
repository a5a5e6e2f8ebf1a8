package com.bosch.thingbook.user.service;

import org.springframework.http.ResponseEntity;

/**
 * Deletes the inventory held for a user, keyed by global user id.
 */
public interface InventoryService {
	/**
	 * Delete user inventory.
	 *
	 * @param globalId
	 *            the global id
	 * @return the response entity
	 */
	ResponseEntity<String> deleteUserInventory(String globalId);
}
