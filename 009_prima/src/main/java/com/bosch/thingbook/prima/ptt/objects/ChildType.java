package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Two attributes and no elements, so no propOrder is given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildType")
public class ChildType {

    @XmlAttribute(name = "key", required = true)
    protected String key;
    /**
     * Primitive long: a missing attribute reads as 0, and 0 is written when never set.
     */
    @XmlAttribute(name = "owner", required = true)
    protected long owner;

    /**
     * Gets the value of the key property.
     * 
     * @return possible object is {@link String }
     */
    public String getKey() {
	return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setKey(String value) {
	this.key = value;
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

}
