package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds categories as repeated "category" elements in list order, with no wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CategoriesType", propOrder = { "category" })
public class CategoriesType {

    protected List<CategoryType> category;

    /**
     * Gets the live list of categories, created on first access.
     */
    public List<CategoryType> getCategory() {
	if (category == null) {
	    category = new ArrayList<CategoryType>();
	}
	return this.category;
    }

}
