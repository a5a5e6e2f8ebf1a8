/*
 * Declares storage operations for products: list all, insert, look up or delete by external
 * product ID, drop everything, and a paged keyword search returning simplified product records.
 */
package com.bosch.thingbook.product.repository;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.common.domain.ProductSimple;

import java.util.List;

public interface ProductRepository {
	
	public List<Product> getAllProducts();

	public void addProduct(Product product);
	
	public Product getProductByProductID(String id);

	public void deleteProducts();

	public void deleteProduct(String productID);

	public List<ProductSimple> searchProducts(String keyWord, int page, int size);
}
