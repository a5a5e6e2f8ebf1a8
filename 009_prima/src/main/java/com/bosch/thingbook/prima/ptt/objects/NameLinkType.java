package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Reference to an existing item
 * 
 * <p>
 * Java class for NameLinkType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NameLinkType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="owner" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameLinkType")
public class NameLinkType {

	/**
	 * key is required, but nothing here stops it being null.
	 */
	@XmlAttribute(name = "key", required = true)
	protected String key;
	/**
	 * owner is a Long rather than a long because the attribute is optional. Null means absent, so
	 * it is not written when marshalling, and it stays distinct from an explicit 0.
	 */
	@XmlAttribute(name = "owner")
	protected Long owner;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public NameLinkType() {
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
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getOwner() {
		return owner;
	}

	/**
	 * Sets the value of the owner property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setOwner(Long value) {
		this.owner = value;
	}

}
