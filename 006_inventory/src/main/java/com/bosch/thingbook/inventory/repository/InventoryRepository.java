/*
 * Contract for the inventory store, where each inventory belongs to one user and holds items that
 * may carry a warranty and media files. Besides create, read and delete, it offers existence
 * checks on items and media, plus a product lookup by id and language.
 */
package com.bosch.thingbook.inventory.repository;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.inventory.domain.Inventory;
import com.bosch.thingbook.inventory.domain.ProductWarranty;

public interface InventoryRepository {

	public Product getProduct(String productID,String lang);

	public Inventory addInventory(Inventory inventory);

	public Inventory getInventory(String userId);

	
	public void deleteInventory(String userId);
	
	/**
	 * Returns the number of documents changed, 0 when nothing matched.
	 */
	public int deleteInventoryItem(String userId, String inventoryItemId);
	
	/**
	 * True when the user has no item for the given external product id.
	 */
	public boolean isInventoryItemDoesNotExist(String userId, String productId);
	public ProductWarranty  getInventoryItemWarranty(String inventoryId,String inventoryItemId);
	public boolean  checkInventoryItem(String userId,String inventoryItemId);

	boolean checkMediaFileExists(String inventoryId, String inventoryItemId, String mediaFileId);
	
}
