/*
 * Declares the product catalogue operations: language-aware lookup, paged listing and keyword
 * search, add, update and delete, collection administration, bulk import of a product feed and
 * thumbnail backfilling.
 */
package com.bosch.thingbook.prima.service;

import com.bosch.thingbook.prima.bean.StatusMessage;
import com.bosch.thingbook.prima.domain.PrimaProductDetails;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

import org.springframework.http.ResponseEntity;

public interface PrimaService {
	
	PrimaProductDetails getProductById(String productId,String lang);
	
	List<PrimaProductDetails> getProductsByCategoryId(String categoryId,int pageSize,int pageNumber,String lang);
	
	List<PrimaProductDetails> searchProducts(String keyWords,int pageSize,int pageNumber,String lang,String sortField,String sortOrder);

	void addProduct(PrimaProductDetails primaProduct);
	
	void deleteProduct(String productId);
	
	void updateProduct(PrimaProductDetails primaProduct);

	void dropCollection(String collectionName);
	
	Set<String> viewCollections();
	
	/**
	 * The stream must be gzip-compressed XML, and the implementation reports the imported count or
	 * a failure through the returned status instead of throwing.
	 */
	ResponseEntity<StatusMessage> importPTData(InputStream ptData);

	List<PrimaProductDetails> getProducts(String lang,int pageSize,int pageNumber);

	List<PrimaProductDetails> getProductsWithNoImages();

	ResponseEntity<StatusMessage> updateProductImages();

	

}
