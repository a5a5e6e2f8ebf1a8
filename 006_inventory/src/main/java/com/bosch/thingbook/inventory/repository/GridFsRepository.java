/*
 * Contract for storing a local file in GridFS, fetching it back by id as Base64 text, and deleting
 * it by id.
 */
package com.bosch.thingbook.inventory.repository;

import java.io.File;

public interface GridFsRepository {
	public String addMediaFile(final String filename, final File file);
	public String getMediaFile(final String id);
	public void deleteMediaFile(String id);
}
