/*
 * Pairs an inventory item id with that item's media files; the list holds the domain MediaFile
 * objects themselves, so their name, upload date and GridFS file id go out unchanged.
 */
package com.bosch.thingbook.inventory.bean;

import com.bosch.thingbook.inventory.domain.MediaFile;

import java.io.Serializable;
import java.util.List;

public class ResponseInventoryMediaBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String inventoryItemId;
	private List<MediaFile> mediaFiles;

	public String getInventoryItemId() {
		return inventoryItemId;
	}

	public void setInventoryItemId(String inventoryItemId) {
		this.inventoryItemId = inventoryItemId;
	}

	public List<MediaFile> getMediaFiles() {
		return mediaFiles;
	}

	public void setMediaFiles(List<MediaFile> mediaFiles) {
		this.mediaFiles = mediaFiles;
	}

}
