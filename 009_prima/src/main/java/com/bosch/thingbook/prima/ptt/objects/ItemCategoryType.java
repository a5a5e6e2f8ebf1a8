package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemCategoryType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ItemCategoryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="catalogOwner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="catalogKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="category" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemCategoryType")
public class ItemCategoryType
{

    /**
     * catalogOwner is a primitive long. A document without the attribute unmarshals to 0, and an
     * instance that never had it set is still written with catalogOwner="0", so 0 cannot be told
     * apart from absence.
     */
    @XmlAttribute(name="catalogOwner", required=true)
    protected long catalogOwner;
    /**
     * catalogKey and category are declared required but are plain references. They can be null,
     * and a null one is left out of the output.
     */
    @XmlAttribute(name="catalogKey", required=true)
    protected String catalogKey;
    @XmlAttribute(name="category", required=true)
    protected String category;

    /**
     * Gets the value of the catalogOwner property.
     *
     */
    public long getCatalogOwner() {
        return catalogOwner;
    }

    /**
     * Sets the value of the catalogOwner property.
     *
     */
    public void setCatalogOwner(long value) {
        this.catalogOwner = value;
    }

    /**
     * Gets the value of the catalogKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogKey() {
        return catalogKey;
    }

    /**
     * Sets the value of the catalogKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogKey(String value) {
        this.catalogKey = value;
    }

    /**
     * Gets the value of the category property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCategory(String value) {
        this.category = value;
    }

}
