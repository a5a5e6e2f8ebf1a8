/*
 * Answer to a media upload: the stored file's id and the name it was uploaded under, which the
 * tests read as fileId and filename.
 */
package com.bosch.thingbook.inventory.bean;

import java.io.Serializable;

public class MediaFileUploadResponseBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String fileId;
	private String filename;

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

}
