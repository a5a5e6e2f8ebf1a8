/*
 * Holds a list of service categories and a map from each service category to the product
 * categories filed under it, so both can travel together as one response or view object.
 */
package com.bosch.thingbook.services.bean;

import com.bosch.thingbook.services.domain.ServiceProductCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BranchServiceProductsBean {

	/**
	 * Keys are ServiceCategoryBean objects, so lookups in this map depend on that class's equals
	 * and hashCode.
	 */
	private Map<ServiceCategoryBean, ArrayList<ServiceProductCategory>> servicesProducts;

	private List<ServiceCategoryBean> serviceList;

	public List<ServiceCategoryBean> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<ServiceCategoryBean> serviceList) {
		this.serviceList = serviceList;
	}

	
	public Map<ServiceCategoryBean, ArrayList<ServiceProductCategory>> getServicesProducts() {
		return servicesProducts;
	}

	public void setServicesProducts(
			Map<ServiceCategoryBean, ArrayList<ServiceProductCategory>> servicesProducts) {
		this.servicesProducts = servicesProducts;
	}

	
	
}
