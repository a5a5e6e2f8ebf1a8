/*
 * Spring service that forwards each product operation unchanged to the injected ProductRepository,
 * so lookup fields, paging defaults and failure behaviour all come from the repository.
 */
package com.bosch.thingbook.product.service;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.common.domain.ProductSimple;
import com.bosch.thingbook.product.repository.ProductRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductServiceImpl implements ProductService {

	@Autowired
	ProductRepository productRepository;

	@Override
	public void addProduct() {

	}

	@Override
	public List<Product> getAllProducts() {
		return productRepository.getAllProducts();
	}

	@Override
	public void addProduct(Product product) {
		productRepository.addProduct(product);
	}

	@Override
	public Product getProductByProductID(String productID) {
		// Yields null when no product has this external product ID.
		return productRepository.getProductByProductID(productID);
	}

	@Override
	public void deleteProducts() {

		productRepository.deleteProducts();
	}

	@Override
	public void deleteProduct(String productID) {

		productRepository.deleteProduct(productID);
	}

	@Override
	public List<ProductSimple> searchProducts(String keyWords, int page, int size) {

		// The repository turns a size of 0 into 10, so callers may pass 0 to get the default page
		// size.
		return productRepository.searchProducts(keyWords, page, size);
	}

}
