/*
 * Stores and retrieves media files in MongoDB GridFS through Spring's GridFsTemplate. addMediaFile
 * streams a local file into GridFS and returns the generated id as a string. getMediaFile looks
 * that id up, copies the content into memory through getFile and returns it as Base64 text.
 * deleteMediaFile removes matching entries. Failures in add and get are logged and become a null
 * return instead of an exception.
 */
package com.bosch.thingbook.inventory.repository;

import com.mongodb.DB;
import com.mongodb.Mongo;
import com.mongodb.gridfs.GridFSDBFile;
import com.mongodb.gridfs.GridFSFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.gridfs.GridFsTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class GridFsRepositoryImpl implements GridFsRepository {
		
	  public Mongo mongo;
	    public DB db;
	    
	    @Autowired
		GridFsTemplate gridFsTemplate;
	 
	  
	   private final Logger log = LoggerFactory.getLogger(GridFsRepositoryImpl.class);
	  
	    public String addMediaFile(final String filename, final File file ){
			// try-with-resources closes the stream whether or not the store succeeds; a missing
			// file raises FileNotFoundException, an IOException, and so ends in the null return.
			try (FileInputStream fileInputStream = new FileInputStream(file)) {
				
				GridFSFile savedFile = gridFsTemplate.store(fileInputStream, filename);
					return savedFile.getId().toString();
							
			} catch (IOException e) {			
				log.info("Error Adding file to inventoryItemMedia with filename {}",filename);
			}
			return null;    	
	    }
	    
	  
	    
	    public String getMediaFile(final String id) {
	    	
	    	try {
			// The _id is compared with the string exactly as given; when nothing matches, findOne
			// returns null and getFile passes that null on.
			GridFSDBFile query = gridFsTemplate.findOne(new Query(Criteria.where("_id").is(id)));
			StringBuilder  encodedFile = new StringBuilder();
			
				// The false flag selects unchunked Base64, so the text comes out as one line with
				// no line breaks inserted every 76 characters.
				encodedFile.append(StringUtils.newStringUtf8(
						
						Base64.encodeBase64((getFile(query)),false)));
			
	         return encodedFile.toString();
	    	}catch (Exception exception) {
	    		
	    		// Any exception, not only I/O errors, lands here and yields null.
	    		log.info("Error retrieving file from inventoryItemMedia with fileId {}",id);
	    	}
	    	return null;

	    	
	}
	    
	    
	    
	    public void deleteMediaFile(String id){
	    	 // Removes every GridFS entry whose _id equals id; an unknown id deletes nothing.
	    	 gridFsTemplate.delete(new Query(Criteria.where("_id").is(id)));
	    }
	    

	    /**
	     * Reads the whole file into a byte array; returns null when the file record is null or the
	     * read fails.
	     */
	    private byte[] getFile(GridFSDBFile queryFile) {
	        byte[] file = null;
	        if (queryFile != null) {
	            @SuppressWarnings("resource")
				ByteArrayOutputStream streamToDownloadTo = null;
	            try {
	            	streamToDownloadTo = new ByteArrayOutputStream();
	            	queryFile.writeTo(streamToDownloadTo);
	                file = streamToDownloadTo.toByteArray();
	            } catch (IOException e) {
	            	// a failed read yields null
	            }
	            finally {
			    	  // closeQuietly ignores a null stream and swallows any close error.
			    	  IOUtils.closeQuietly(streamToDownloadTo);
			          }
	        }
	        return file;
	    }

}
