package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Elements are written in propOrder order: property items, then categories, then
 * categoryItemLinks. Renaming one of these fields requires updating that list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogType", propOrder = { "property", "categories", "categoryItemLinks" })
public class CatalogType {

    // Each item is a repeated "property" element with no wrapper. An empty list writes nothing,
    // the same as null.
    protected List<PropertyType> property;
    protected CategoriesType categories;
    // Unlike property, these links sit inside one wrapper element. Null omits the wrapper, and an
    // instance with an empty list writes an empty element.
    protected CategoryItemLinks categoryItemLinks;
    @XmlAttribute(name = "systemName", required = true)
    protected String systemName;
    // A primitive, so an absent attribute unmarshals as 0, and the attribute is always written
    // even when never set.
    @XmlAttribute(name = "owner", required = true)
    protected long owner;
    // Optional. It is written in xs:dateTime form and omitted when null.
    @XmlAttribute(name = "lastChangedAt")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastChangedAt;
    @XmlAttribute(name = "lastChangedBy")
    protected String lastChangedBy;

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
	// Callers never see null, but a mere read leaves an empty list behind, which still marshals
	// like null.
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
     * Gets the value of the categoryItemLinks property.
     * 
     * @return possible object is {@link CatalogType.CategoryItemLinks }
     */
    public CatalogType.CategoryItemLinks getCategoryItemLinks() {
	return categoryItemLinks;
    }

    /**
     * Sets the value of the categoryItemLinks property.
     * 
     * @param value
     *            allowed object is {@link CatalogType.CategoryItemLinks }
     */
    public void setCategoryItemLinks(CatalogType.CategoryItemLinks value) {
	this.categoryItemLinks = value;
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

    /**
     * Gets the value of the owner property.
     * 
     */
    public long getOwner() {
	return owner;
    }

    /**
     * Sets the value of the owner property.
     * 
     */
    public void setOwner(long value) {
	this.owner = value;
    }

    /**
     * Gets the value of the lastChangedAt property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLastChangedAt() {
	return lastChangedAt;
    }

    /**
     * Sets the value of the lastChangedAt property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     */
    public void setLastChangedAt(XMLGregorianCalendar value) {
	this.lastChangedAt = value;
    }

    /**
     * Gets the value of the lastChangedBy property.
     * 
     * @return possible object is {@link String }
     */
    public String getLastChangedBy() {
	return lastChangedBy;
    }

    /**
     * Sets the value of the lastChangedBy property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLastChangedBy(String value) {
	this.lastChangedBy = value;
    }

    // Anonymous nested type: it has no schema type name and is reached only through the
    // categoryItemLinks field.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "categoryItemLink" })
    public static class CategoryItemLinks {

	protected List<CategoryItemLinkType> categoryItemLink;

	/**
	 * Gets the value of the categoryItemLink property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the categoryItemLink property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCategoryItemLink().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CategoryItemLinkType }
	 * 
	 * 
	 */
	public List<CategoryItemLinkType> getCategoryItemLink() {
	    // Created on first access. With no setter, callers add to or clear the returned list
	    // directly.
	    if (categoryItemLink == null) {
		categoryItemLink = new ArrayList<CategoryItemLinkType>();
	    }
	    return this.categoryItemLink;
	}

    }

}
