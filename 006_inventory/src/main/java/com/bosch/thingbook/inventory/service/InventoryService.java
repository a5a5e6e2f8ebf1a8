/*
 * Declares the operations on one user's inventory: reading it whole or per item, adding and
 * removing items singly or in bulk, setting and reading an item's warranty, managing an item's
 * media files and rating products. Most methods are keyed by a user id and, for item-level work,
 * an inventory item id, and implementations decide how results and failures are reported.
 */
package com.bosch.thingbook.inventory.service;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.inventory.bean.InventoryProductBean;
import com.bosch.thingbook.inventory.bean.ProductWarrantyBean;
import com.bosch.thingbook.inventory.bean.Rating;
import com.bosch.thingbook.inventory.bean.ResponseInventory;
import com.bosch.thingbook.inventory.domain.Inventory;
import com.bosch.thingbook.inventory.domain.ProductWarranty;

import java.io.File;

/**
 * Inventory operations scoped to one user.
 */
public interface InventoryService {
    ResponseInventory getInventory(String userId, String language);
    /**
     * Returns the domain Inventory rather than the ResponseInventory returned by getInventory, and
     * takes no language.
     */
    Inventory getInventoryOld(String userId);
    String deleteInventoryItem(String userId, String inventoryItemId);
    String deleteInventory(String userId);
    /**
     * Unlike the other methods, finds a product by its id and a language alone, with no user id.
     */
    Product getInventoryProduct(String productId, String lang);
    void addToInventory(String userId, String productId, String language);
    String updateInventoryItemWarranty(String userId, String inventoryItemId, ProductWarranty warranty);
    /**
     * The media methods address a file by user id and inventory item id; all but storing also take
     * a file id.
     */
    String storeMediaFile(String filename, String userId, String inventoryItemId, File mediaFileContent);
    String deleteMediaFile(String fileId, String userId, String inventoryItemId);
    String getMediaFile(String fileId, String userId, String inventoryItemId);
    /**
     * Takes the id of a media file and its new name.
     */
    String updateInventoryItemMediaFilename(String userId, String inventoryItemId, String fileId, String newFileName);
    /**
     * Takes an inventory id where the other item-level methods take a user id.
     */
    ProductWarrantyBean getInventoryItemWarranty(String inventoryId, String inventoryItemId);
    String updateRating(String userId, Rating bean);
    void deleteMultipleInventoryItems(String userId, InventoryProductBean inventoryProductBean);
    void addMultipleToInventory(String userId, InventoryProductBean inventoryProductBean, String language);
    ResponseInventory getInventoryItem(String userId, String inventoryItemId, String language);
}
