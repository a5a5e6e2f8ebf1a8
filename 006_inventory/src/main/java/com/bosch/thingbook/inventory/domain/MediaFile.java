package com.bosch.thingbook.inventory.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A media file of an inventory item; fileId is the id of the file kept in GridFS.
 */
public class MediaFile implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;

    private Date uploadDate;

    private String fileId;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public Date getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(final Date uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(final String fileId) {
        this.fileId = fileId;
    }
}
