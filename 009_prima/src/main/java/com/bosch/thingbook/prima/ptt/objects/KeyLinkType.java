package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Reference to an existing item
 * 
 * <p>
 * Java class for KeyLinkType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="KeyLinkType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="owner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyLinkType")
public class KeyLinkType {

	/**
	 * key and owner are both required and together point to an existing item. A null key is not
	 * rejected here.
	 */
	@XmlAttribute(name = "key", required = true)
	protected String key;
	/**
	 * owner is a primitive long, so an absent owner attribute reads as 0. Use NameLinkType when
	 * the owner may be left out.
	 */
	@XmlAttribute(name = "owner", required = true)
	protected long owner;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public KeyLinkType() {
		super();
	}

	/**
	 * Gets the value of the key property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the value of the key property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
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
