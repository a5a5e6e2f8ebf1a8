package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemRelationType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ItemRelationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="itemLink" type="ItemLinkType"/>
 *         &lt;element name="property" type="PropertyType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="relationTypeKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="relationTypeOwner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemRelationType", propOrder = {
        "itemLink",
        "property"
})
public class ItemRelationType
{

    // The schema expects exactly one itemLink. The field is not checked and may be null in memory;
    // in that case no itemLink element is written.
    @XmlElement(required=true)
    protected ItemLinkType itemLink;
    // Zero or more property elements follow itemLink, in list order. The list is created on first
    // read by getProperty.
    protected List<PropertyType> property;
    @XmlAttribute(name="relationTypeKey", required=true)
    protected String relationTypeKey;
    // Primitive long: it reads as 0 when the attribute is missing and is always written, so 0 and
    // absence look the same.
    @XmlAttribute(name="relationTypeOwner", required=true)
    protected long relationTypeOwner;

    /**
     * Gets the value of the itemLink property.
     *
     * @return
     *     possible object is
     *     {@link ItemLinkType }
     *
     */
    public ItemLinkType getItemLink() {
        return itemLink;
    }

    /**
     * Sets the value of the itemLink property.
     *
     * @param value
     *     allowed object is
     *     {@link ItemLinkType }
     *
     */
    public void setItemLink(ItemLinkType value) {
        this.itemLink = value;
    }

    /**
     * Gets the value of the property property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PropertyType }
     *
     * @return The value of the property property.
     */
    public List<PropertyType> getProperty() {
        // Returned live, not copied. There is no setter, so entries are added through this list.
        if (property == null) {
            property = new ArrayList<PropertyType>();
        }
        return this.property;
    }

    /**
     * Gets the value of the relationTypeKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRelationTypeKey() {
        return relationTypeKey;
    }

    /**
     * Sets the value of the relationTypeKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRelationTypeKey(String value) {
        this.relationTypeKey = value;
    }

    /**
     * Gets the value of the relationTypeOwner property.
     *
     */
    public long getRelationTypeOwner() {
        return relationTypeOwner;
    }

    /**
     * Sets the value of the relationTypeOwner property.
     *
     */
    public void setRelationTypeOwner(long value) {
        this.relationTypeOwner = value;
    }

}
