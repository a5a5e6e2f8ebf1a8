package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Same property-then-categories order as CatalogType, without the owner and change attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CategoryType", propOrder = { "property", "categories" })
public class CategoryType {

    // Repeated "property" elements without a wrapper. The getter creates the list lazily, and an
    // empty list marshals like null.
    protected List<PropertyType> property;
    protected CategoriesType categories;
    // Required only in the schema sense. The setter accepts null, and a null value is omitted from
    // output.
    @XmlAttribute(name = "systemName", required = true)
    protected String systemName;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyType }
     * 
     * 
     */
    public List<PropertyType> getProperty() {
	// Returns the live list. There is no setter, so replace contents through it.
	if (property == null) {
	    property = new ArrayList<PropertyType>();
	}
	return this.property;
    }

    /**
     * Gets the value of the categories property.
     * 
     * @return possible object is {@link CategoriesType }
     */
    public CategoriesType getCategories() {
	return categories;
    }

    /**
     * Sets the value of the categories property.
     * 
     * @param value
     *            allowed object is {@link CategoriesType }
     */
    public void setCategories(CategoriesType value) {
	this.categories = value;
    }

    /**
     * Gets the value of the systemName property.
     * 
     * @return possible object is {@link String }
     */
    public String getSystemName() {
	return systemName;
    }

    /**
     * Sets the value of the systemName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setSystemName(String value) {
	this.systemName = value;
    }

}
