/*
 * Implements ProductServiceAdapter by holding two other adapters, one named prima and one named
 * semantics, which are given to the constructor and can be replaced later through the setters.
 * None of the interface methods reads either held adapter or its own arguments. addProduct yields
 * 0, the lookup and list methods and getBaseUrl yield null, and the delete methods and setBaseUrl
 * change nothing.
 */
package com.bosch.thingbook.product.adapters;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.product.bean.AttributeBean;

import java.util.List;

public class CompositeServiceAdapter  implements ProductServiceAdapter{

	private ProductServiceAdapter primaServiceAdapter;
	private ProductServiceAdapter semanticsServiceAdapter;
	
	/**
	 * Either argument may be null, because nothing here checks them.
	 */
	public CompositeServiceAdapter (ProductServiceAdapter primaServiceAdapter, ProductServiceAdapter semanticsServiceAdapter)
	{
		this.primaServiceAdapter = primaServiceAdapter;
		this.semanticsServiceAdapter = semanticsServiceAdapter;
	}
	@Override
	public int addProduct(Product product) {
		return 0;
	}

	@Override
	public List<Integer> addProducts(List<Product> productList) {
		// Callers get null rather than an empty list, so they must check for null before
		// iterating.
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
			String lang ,String dataset) {
		return null;
	}

	@Override
	public List<AttributeBean> getSearchAttributes(String lang) {
		return null;
	}
	public ProductServiceAdapter getPrimaServiceAdapter() {
		return primaServiceAdapter;
	}
	public void setPrimaServiceAdapter(ProductServiceAdapter primaServiceAdapter) {
		this.primaServiceAdapter = primaServiceAdapter;
	}
	/**
	 * Returns whatever reference is held now, which the setter may have replaced after
	 * construction.
	 */
	public ProductServiceAdapter getSemanticsServiceAdapter() {
		return semanticsServiceAdapter;
	}
	public void setSemanticsServiceAdapter(ProductServiceAdapter semanticsServiceAdapter) {
		this.semanticsServiceAdapter = semanticsServiceAdapter;
	}
	@Override
	public List<Product> getProductsByCategoryId(String categoryId, boolean recursive, int resultsPerPage, int page,
			String lang,String dataset) {
		return null;
	}
	@Override
	public void setBaseUrl(String baseURL) {
		
	}
	@Override
	public String getBaseUrl() {
		// setBaseUrl keeps no value, so this yields null whatever URL was set.
		return null;
	}
	

}
