/*
 * Carries one service company together with its list of product-category mappings, so both can be
 * handled as a single object. The setters store the given references as they are, and the getters
 * return them the same way.
 */
package com.bosch.thingbook.services.bean;

import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceProductMappings;

import java.util.List;

public class ViewServiceCompanyBean {

	private ServiceCompany serviceCompany;

	private List<ServiceProductMappings> serviceProductCategoryMappings;

	public ServiceCompany getServiceCompany() {
		return serviceCompany;
	}

	public void setServiceCompany(ServiceCompany serviceCompany) {
		this.serviceCompany = serviceCompany;
	}

	public List<ServiceProductMappings> getServiceProductCategoryMappings() {
		return serviceProductCategoryMappings;
	}

	public void setServiceProductCategoryMappings(
			List<ServiceProductMappings> serviceProductCategoryMappings) {
		this.serviceProductCategoryMappings = serviceProductCategoryMappings;
	}

}
