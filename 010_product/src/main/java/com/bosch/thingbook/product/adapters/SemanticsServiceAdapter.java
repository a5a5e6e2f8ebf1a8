/*
 * Implements every ProductServiceAdapter method with a fixed result that ignores its arguments: 0
 * for addProduct, null for the lookups, the lists and getBaseUrl, and no effect for the delete
 * methods and setBaseUrl.
 */
package com.bosch.thingbook.product.adapters;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.product.bean.AttributeBean;

import java.util.List;

public class SemanticsServiceAdapter  implements ProductServiceAdapter{

	@Override
	public int addProduct(Product product) {
		return 0;
	}

	@Override
	public List<Integer> addProducts(List<Product> productList) {
		return null;
	}

	@Override
	public void deleteProduct(int relatedProductID) {
		
	}

	@Override
	public void deleteProducts(List<Integer> relatedProductIDList) {
		
	}

	@Override
	public Product getProduct(String relatedProductID, String lang) {
		return null;
	}

	@Override
	public List<Product> getProducts(List<String> relatedProductIDs, String lang) {
		return null;
	}

	@Override
	public List<Product> searchProducts(String query, int page, int resultsPerPage, String sortField, String sortOrder,
			String lang,String dataset) {
		return null;
	}

	/**
	 * PrimaServiceAdapter turns a failed fetch into an empty list, but this returns null, so
	 * callers must check for null.
	 */
	@Override
	public List<AttributeBean> getSearchAttributes(String lang) {
		return null;
	}

	@Override
	public List<Product> getProductsByCategoryId(String categoryId, boolean recursive, int resultsPerPage, int page,
			String lang,String dataset) {
		return null;
	}

	@Override
	public void setBaseUrl(String baseUrl) {
		
	}

	/**
	 * No URL is stored here, so the URL that ProductServiceAdapterFactory passes after creating an
	 * adapter by class name is not returned.
	 */
	@Override
	public String getBaseUrl() {
		return null;
	}

}
