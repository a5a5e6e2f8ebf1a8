package com.bosch.thingbook.inventory.bean;

import java.io.Serializable;
import java.util.List;

public class InventoryProductBean implements Serializable {

	private static final long serialVersionUID = 1L;
	public List<String> productIds;
	public List<String> inventoryItemIds;

	/**
	 * @return the productIDs
	 */
	public List<String> getProductIDs() {
		return productIds;
	}

	/**
	 * @param productIDs
	 *            the productIDs to set
	 */
	public void setProductIDs(List<String> productIDs) {
		this.productIds = productIDs;
	}

	/**
	 * @return the inventoryItemIds
	 */
	public List<String> getInventoryItemIDs() {
		return inventoryItemIds;
	}

	/**
	 * @param inventoryItemIds
	 *            the inventoryItemIds to set
	 */
	public void setInventoryItemIDs(List<String> inventoryItemIds) {
		this.inventoryItemIds = inventoryItemIds;
	}

}
