/*
 * Holds one product category for a service: a numeric id, a description and a selection type.
 * Identity rests on the id alone, so instances with the same id but different descriptions or
 * selection types are equal.
 */
package com.bosch.thingbook.services.domain;

import com.bosch.thingbook.services.util.ProductCategorySelectionType;

public class ServiceProductCategory {
    private int id;
    private String description;
    private ProductCategorySelectionType productCategorySelectionType;


    public ServiceProductCategory(int id, String description, ProductCategorySelectionType productCategorySelectionType) {
        this.id = id;
        this.description = description;
        this.productCategorySelectionType = productCategorySelectionType;
    }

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

    public ProductCategorySelectionType getProductCategorySelectionType() {
        return productCategorySelectionType;
    }

    public void setProductCategorySelectionType(ProductCategorySelectionType productCategorySelectionType) {
        this.productCategorySelectionType = productCategorySelectionType;
    }

    /**
     * The hash is the id itself, matching equals; changing the id of an instance already held in a
     * hash set or map key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ServiceProductCategory) {
            ServiceProductCategory other = (ServiceProductCategory)obj;
            return (other.id == this.id);
        }
        return false;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("id: ").append(id).append("  description: ").append(description).append("\t").append(productCategorySelectionType);
        return sb.toString();
    }
}
