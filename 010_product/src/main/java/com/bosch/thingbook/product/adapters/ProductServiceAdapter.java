package com.bosch.thingbook.product.adapters;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.product.bean.AttributeBean;

import java.util.List;

/**
 * The Interface ProductServiceAdapter. The service adapters like Prima, Semantics and
 * Composite implement this interface
 */
public interface ProductServiceAdapter {

	/**
	 * This method is used to add a Product object.
	 *
	 * @param product the product object to be added
	 * @return the generated product id
	 */
	int addProduct(Product product);

	/**
	 * This method is used to add a List of products.
	 *
	 * @param productList the list of product objects to be added
	 * @return the list of generated product ids
	 */
	List<Integer> addProducts(List<Product> productList);

	/**
	 * Delete product.
	 *
	 * @param relatedProductID the related product id to be deleted
	 */
	void deleteProduct(int relatedProductID);

	/**
	 * This method is used to delete given list of product id's.
	 *
	 * @param relatedProductIDList to be deleted
	 */
	void deleteProducts(List<Integer> relatedProductIDList);

	/**
	 * Gets the product for the given id.
	 *
	 * @param relatedProductID EAN or Supplier ID
	 * @param lang The language
	 * @return Product object if found
	 */
	Product getProduct(String relatedProductID, String lang);

	/**
	 * Gets the multiple products for the given ids.
	 *
	 * @param relatedProductIDs the list of related product ids
	 * @param lang the language
	 * @return List of Product object if found
	 */
	List<Product> getProducts(List<String> relatedProductIDs, String lang);

	/**
	 * Performs a search with the query string given.
	 *
	 * @param query the query string to search in the product database
	 * @param page the page from which the results are to be retrieved
	 * @param resultsPerPage the number of results to be retrieved per page
	 * @param sortField the field by which the results are to be sorted
	 * @param sortOrder the sort order of the results
	 * @param lang the language used to fetch the results
	 * @param dataset the amount of data to be fetched
	 * @return the list of products found - with the info returned by the service
	 *         (no additional data)
	 */
	List<Product> searchProducts(String query, int page, int resultsPerPage, String sortField, String sortOrder,
			String lang, String dataset);

	/**
	 * The method is to get search Attributes which can be used to build
	 * search query.
	 *
	 * @param lang the language
	 * @return List of Attribute used for search
	 */

	List<AttributeBean> getSearchAttributes(String lang);

	/**
	 * Get the list of products by category id.
	 *
	 * @param categoryId the category id
	 * @param recursive True if recursive else false
	 * @param resultsPerPage The number of results needed for the pagination
	 * @param page The current page
	 * @param lang The language needed
	 * @param dataset the amount of data to be fetched
	 * @return the list of products by category id
	 */
	List<Product> getProductsByCategoryId(String categoryId, boolean recursive, int resultsPerPage, int page,
			String lang, String dataset);

	/**
	 * Sets the base url for the respective adapter.
	 *
	 * @param baseUrl the new base url
	 */
	void setBaseUrl(String baseUrl);
	
	/**
	 * Gets the base url for the respective adapter.
	 *
	 * @return the base url
	 */
	String getBaseUrl();


}
