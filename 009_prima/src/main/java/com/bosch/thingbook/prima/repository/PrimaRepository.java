/*
 * Declares the storage operations for product details: lookup by product id and language, paged
 * listing by category, language or keyword search, add, update and delete, collection management,
 * and two queries for products whose thumbnail URL is missing or malformed.
 */
package com.bosch.thingbook.prima.repository;

import com.bosch.thingbook.prima.domain.PrimaProductDetails;
import com.mongodb.DBCursor;

import java.util.List;
import java.util.Set;

public interface PrimaRepository {

    PrimaProductDetails getProductById(String productId, String lang);
    List<PrimaProductDetails> getProductsByCategoryId(String categoryId, int limit, int skip, String lang);
    List<PrimaProductDetails> searchProducts(String keywords, int limit, int skip, String lang, String sort,
                                             String order);
    void addProduct(PrimaProductDetails product);
    void deleteProduct(String productId);
    void updateProduct(PrimaProductDetails product);
    void dropCollection(String collectionname);
    Set<String> getCollectionNames();
    List<PrimaProductDetails> getProducts(String lang, int limit, int skip);
    List<PrimaProductDetails> getInvalidProductsImages();

    /**
     * Returns a live driver cursor over raw documents instead of mapped products, so the caller
     * iterates it and reads the fields itself.
     */
    DBCursor getProductsWithNoImages();
}
