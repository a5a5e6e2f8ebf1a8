/*
 * Declares the product operations offered to callers: add, list, find and delete by product ID,
 * drop all, and paged keyword search.
 */
package com.bosch.thingbook.product.service;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.common.domain.ProductSimple;

import java.util.List;

public interface ProductService {

	public void addProduct();

	public void addProduct(Product product);

	public List<Product> getAllProducts();

	public Product getProductByProductID(String productID);

	public void deleteProducts();

	public void deleteProduct(String productID);

	public List<ProductSimple> searchProducts(String keyWord, int page, int size);

}
