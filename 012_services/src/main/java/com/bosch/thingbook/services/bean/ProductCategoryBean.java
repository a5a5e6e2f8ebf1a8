/*
 * Carries a product category's numeric id, its description and its selection state as plain
 * properties; nothing is checked, so the id reads 0 and the status null until they are set.
 */
package com.bosch.thingbook.services.bean;

import com.bosch.thingbook.services.util.ProductCategorySelectionType;

/**
 * A product category with its selection state.
 */
public class ProductCategoryBean {

	private int id;
	private String description;
	private ProductCategorySelectionType status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ProductCategorySelectionType getStatus() {
		return status;
	}

	public void setStatus(ProductCategorySelectionType status) {
		this.status = status;
	}
}
