/*
 * Serializable holder for a single inventory item id with a plain setter and getter; the id stays
 * null until it is set.
 */
package com.bosch.thingbook.inventory.bean;

import java.io.Serializable;

public class ResponseInventoryItemSimple implements Serializable {

	private static final long serialVersionUID = -185564988783279188L;
	private String inventoryItemId;

	/**
	 * @param inventoryItemId
	 *            the inventoryItemId to set
	 */
	public void setInventoryItemId(String inventoryItemId) {
		this.inventoryItemId = inventoryItemId;
	}

	/**
	 * @return the inventoryItemId
	 */
	public String getInventoryItemId() {
		return inventoryItemId;
	}

}
