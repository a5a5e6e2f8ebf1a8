/*
 * Pairs the service categories with the top-level product segments, so the registration form gets
 * both in one answer.
 */
package com.bosch.thingbook.services.bean;

import com.bosch.thingbook.services.domain.ServiceProductCategory;

import java.util.List;

/**
 * The service categories and the product segments a company picks from.
 */
public class ServiceSegmentsBean {

	private List<ServiceCategoryBean> serviceCategories;
	/**
	 * Segments in the order their provider lists them, each with a selection state; the tests
	 * expect UN_SELECTED on a fresh form.
	 */
	private List<ServiceProductCategory> productCategories;

	public List<ServiceCategoryBean> getServiceCategories() {
		return serviceCategories;
	}

	public void setServiceCategories(List<ServiceCategoryBean> serviceCategories) {
		this.serviceCategories = serviceCategories;
	}

	public List<ServiceProductCategory> getProductCategories() {
		return productCategories;
	}

	public void setProductCategories(List<ServiceProductCategory> productCategories) {
		this.productCategories = productCategories;
	}
}
