/*
 * Serializable response bean for one inventory item, holding its external product id, product and
 * category, warranty, created and last-updated dates and user rating, on top of the members it
 * inherits from ResponseInventoryMediaBean. Each setter stores the reference it is given and each
 * getter returns that same field, so fields stay null, or 0 for the rating, until set.
 */
package com.bosch.thingbook.inventory.bean;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.common.domain.ProductCategory;

import java.io.Serializable;
import java.util.Date;

public class ResponseInventoryItem extends ResponseInventoryMediaBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps already serialized instances readable after recompiling;
	 * changing the field set without care can still break deserialization.
	 */
	private static final long serialVersionUID = 9071657819017606368L;
	private String externalProductId;
	private Date lastUpdated;
	private ProductCategory productCategory;
	private Product product;
	private Date createdDate;
	private ProductWarrantyBean productWarranty;
	/**
	 * Kept as a primitive int, so an item whose rating was never set reports 0, not null, and
	 * cannot be told apart from an explicit rating of 0 by this field alone.
	 */
	private int userRating;

	/**
	 * @param externalProductId
	 *            the externalProductId to set
	 */
	public void setExternalProductId(String externalProductId) {
		this.externalProductId = externalProductId;
	}

	/**
	 * @return the externalProductId
	 */
	public String getExternalProductId() {
		return externalProductId;
	}

	/**
	 * @param lastUpdated
	 *            the lastUpdated to set
	 */
	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	/**
	 * @return the lastUpdated
	 */
	public Date getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * @param product
	 *            the product to set
	 */
	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * @return the product
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * @param productCategory
	 *            the productCategory to set
	 */
	public void setProductCategory(ProductCategory productCategory) {
		this.productCategory = productCategory;
	}

	/**
	 * @return the productCategory
	 */
	public ProductCategory getProductCategory() {
		return productCategory;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public ProductWarrantyBean getProductWarranty() {
		return productWarranty;
	}

	public void setProductWarranty(ProductWarrantyBean productWarranty) {
		this.productWarranty = productWarranty;
	}

	public int getUserRating() {
		return userRating;
	}

	public void setUserRating(int userRating) {
		this.userRating = userRating;
	}

}
