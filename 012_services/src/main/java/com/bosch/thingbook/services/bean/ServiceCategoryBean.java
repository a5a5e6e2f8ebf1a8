/*
 * Unlike the product category bean, this one takes its id, description and selection state once
 * through the constructor and has only getters, so its values cannot be changed after it is built.
 */
package com.bosch.thingbook.services.bean;

import com.bosch.thingbook.services.util.ProductCategorySelectionType;

/**
 * A service category with its selection state.
 */
public class ServiceCategoryBean {

	private int id;
	private String description;
	private ProductCategorySelectionType status;

	public ServiceCategoryBean(int id, String description, ProductCategorySelectionType status) {
		this.id = id;
		this.description = description;
		this.status = status;
	}

	public int getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public ProductCategorySelectionType getStatus() {
		return status;
	}
}
