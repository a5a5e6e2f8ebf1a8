package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Only itemLinks is an element. systemName is an attribute and so does not appear in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CategoryItemLinkType", propOrder = { "itemLinks" })
public class CategoryItemLinkType {

    protected ItemLinks itemLinks;
    // Optional here, unlike the required systemName on catalogs and categories. Null omits the
    // attribute.
    @XmlAttribute(name = "systemName")
    protected String systemName;

    /**
     * Gets the value of the itemLinks property.
     * 
     * @return possible object is {@link CategoryItemLinkType.ItemLinks }
     */
    public CategoryItemLinkType.ItemLinks getItemLinks() {
	return itemLinks;
    }

    /**
     * Sets the value of the itemLinks property.
     * 
     * @param value
     *            allowed object is {@link CategoryItemLinkType.ItemLinks }
     */
    public void setItemLinks(CategoryItemLinkType.ItemLinks value) {
	this.itemLinks = value;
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

    // Anonymous nested type wrapping repeated "itemLink" elements. It has no schema type name of
    // its own.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "itemLink" })
    public static class ItemLinks {

	protected List<ItemLinkType> itemLink;

	/**
	 * Gets the value of the itemLink property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the itemLink property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItemLink().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ItemLinkType }
	 * 
	 * 
	 */
	public List<ItemLinkType> getItemLink() {
	    // Created on first access. An empty list still writes an empty itemLinks element whenever
	    // this wrapper is set on its parent.
	    if (itemLink == null) {
		itemLink = new ArrayList<ItemLinkType>();
	    }
	    return this.itemLink;
	}

    }

}
