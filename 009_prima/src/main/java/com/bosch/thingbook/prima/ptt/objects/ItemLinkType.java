package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemLinkType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ItemLinkType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="primaryKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="owner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="itemTypeKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="itemTypeOwner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemLinkType")
public class ItemLinkType
{

    /**
     * primaryKey and itemTypeKey are declared required but can be null. A null key is left out of
     * the output rather than reported.
     */
    @XmlAttribute(name="primaryKey", required=true)
    protected String primaryKey;
    /**
     * owner is a primitive long. It defaults to 0 and is always written, and a missing attribute
     * on input also reads as 0, so absence cannot be detected here.
     */
    @XmlAttribute(name="owner", required=true)
    protected long owner;
    @XmlAttribute(name="itemTypeKey", required=true)
    protected String itemTypeKey;
    /**
     * itemTypeOwner follows the same rule as owner: 0 when unset, and always present in the
     * output.
     */
    @XmlAttribute(name="itemTypeOwner", required=true)
    protected long itemTypeOwner;

    /**
     * Gets the value of the primaryKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Sets the value of the primaryKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrimaryKey(String value) {
        this.primaryKey = value;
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
     * Gets the value of the itemTypeKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItemTypeKey() {
        return itemTypeKey;
    }

    /**
     * Sets the value of the itemTypeKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemTypeKey(String value) {
        this.itemTypeKey = value;
    }

    /**
     * Gets the value of the itemTypeOwner property.
     *
     */
    public long getItemTypeOwner() {
        return itemTypeOwner;
    }

    /**
     * Sets the value of the itemTypeOwner property.
     *
     */
    public void setItemTypeOwner(long value) {
        this.itemTypeOwner = value;
    }

}
