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
 * Inventory operations scoped to one user, whose identifier is always the first argument.
 */
public interface InventoryService {
    ResponseInventory getInventory(String user, String accessToken);
    /**
     * Returns the domain Inventory rather than the ResponseInventory returned by getInventory, and
     * takes no access token.
     */
    Inventory getInventoryOld(String user);
    String deleteInventoryItem(String user, String productId);
    String deleteInventory(String user);
    Product getInventoryProduct(String user, String productId);
    void addToInventory(String user, String productId, String accessToken);
    String updateInventoryItemWarranty(String user, String productId, ProductWarranty warranty);
    /**
     * The stored name arrives separately from the File content, so it need not match the file's
     * own name.
     */
    String storeMediaFile(String user, String filename, String productId, File mediaFileContent);
    String deleteMediaFile(String user, String productId, String mediaFilename);
    String getMediaFile(String user, String productId, String mediaFilename);
    /**
     * Takes both the original and the new name of a media file.
     */
    String updateInventoryItemMediaFilename(String user, String productId, String originalFileName, String filename);
    ProductWarrantyBean getInventoryItemWarranty(String user, String productId);
    String updateRating(String userId, Rating bean);
    void deleteMultipleInventoryItems(String user, InventoryProductBean inventoryProductBean);
    void addMultipleToInventory(String user, InventoryProductBean inventoryProductBean, String accessToken);
    ResponseInventory getInventoryItem(String user, String productId, String accessToken);
}
