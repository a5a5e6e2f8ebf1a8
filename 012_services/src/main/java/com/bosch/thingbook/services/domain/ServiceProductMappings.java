/*
 * Pairs one service category with the list of product categories mapped to it, as a plain holder
 * with getters and setters.
 */
package com.bosch.thingbook.services.domain;

import com.bosch.thingbook.services.bean.ServiceCategoryBean;

import java.util.List;

public class ServiceProductMappings {


    private ServiceCategoryBean serviceCategory;
    /**
     * Stored and returned as passed, not copied; null until set.
     */
    private List<ServiceProductCategory> serviceProductCategory;

    public ServiceCategoryBean getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(ServiceCategoryBean serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public List<ServiceProductCategory> getServiceProductCategory() {
        return serviceProductCategory;
    }

    public void setServiceProductCategory(List<ServiceProductCategory> serviceProductCategory) {
        this.serviceProductCategory = serviceProductCategory;
    }
}
