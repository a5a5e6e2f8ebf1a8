package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds filters as repeated "filter" elements in list order, with no wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FiltersType", propOrder = { "filter" })
public class FiltersType {

    protected List<FilterType> filter;

    /**
     * Gets the live list of filters, created on first access.
     */
    public List<FilterType> getFilter() {
	if (filter == null) {
	    filter = new ArrayList<FilterType>();
	}
	return this.filter;
    }

}
