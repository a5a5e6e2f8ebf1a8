package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds catalogs as repeated "catalog" elements in list order, with no wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogsType", propOrder = { "catalog" })
public class CatalogsType {

    protected List<CatalogType> catalog;

    /**
     * Gets the value of the catalog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the catalog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCatalog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CatalogType }
     * 
     * 
     */
    public List<CatalogType> getCatalog() {
	// Created on first access and returned live. Add or remove through it, since there is no
	// setter.
	if (catalog == null) {
	    catalog = new ArrayList<CatalogType>();
	}
	return this.catalog;
    }

}
