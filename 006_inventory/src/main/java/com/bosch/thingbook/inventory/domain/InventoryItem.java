/*
 * One entry in an inventory: a plain mutable holder with hand-written accessors for product and
 * manufacturer references, warranty, media files and timestamps. The no-argument constructor and
 * setters let serializers and mappers fill it one field at a time.
 */
package com.bosch.thingbook.inventory.domain;

import java.util.Date;
import java.util.List;

public class InventoryItem {

    private String externalProductId;

    private Date lastUpdated;

    private String manufacturerId;

    private String inventoryItemId;

    private ProductWarranty productWarranty;

    private Date createdDate;

    /**
     * Reached only through getMediaFiles and setMediaFiles, which pass the list reference through
     * as is, so the caller and this item share the same list.
     */
    private List<MediaFile> MediaFiles;

    /**
     * Leaves every field null until the setters run.
     */
    public InventoryItem() {

    }

    public void setExternalProductId(final String externalProductId) {
        this.externalProductId = externalProductId;
    }

    public String getExternalProductId() {
        return externalProductId;
    }

    public void setLastUpdated(final Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getInventoryItemId() {
        return inventoryItemId;
    }

    public void setInventoryItemId(final String inventoryItemId) {
        this.inventoryItemId = inventoryItemId;
    }

    public ProductWarranty getProductWarranty() {
        return productWarranty;
    }

    public void setProductWarranty(final ProductWarranty productWarranty) {
        this.productWarranty = productWarranty;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(final Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setManufacturerId(final String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public List<MediaFile> getMediaFiles() {
        return MediaFiles;
    }

    public void setMediaFiles(final List<MediaFile> mediaFiles) {
        MediaFiles = mediaFiles;
    }
}
