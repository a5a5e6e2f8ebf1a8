package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Attributes used to indicate the behavior when using the group in the item view
 * 
 * <p>
 * Java class for PropertyGroupAttributeType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropertyGroupAttributeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="owner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *       &lt;attribute name="editable" use="required" type="{}PropertyGroupAttributeEditableType" /&gt;
 *       &lt;attribute name="viewable" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyGroupAttributeType")
public class PropertyGroupAttributeType {

	/**
	 * All four attributes are required by the schema. Only key and editable can hold null here.
	 */
	@XmlAttribute(name = "key", required = true)
	protected String key;
	/**
	 * owner is a primitive long, so an absent attribute reads as 0.
	 */
	@XmlAttribute(name = "owner", required = true)
	protected long owner;
	/**
	 * editable is an object field. When it is null the attribute is left out on output despite
	 * being required.
	 */
	@XmlAttribute(name = "editable", required = true)
	protected PropertyGroupAttributeEditableType editable;
	/**
	 * viewable is a primitive boolean, so a missing attribute reads as false and cannot be told
	 * apart from an explicit false.
	 */
	@XmlAttribute(name = "viewable", required = true)
	protected boolean viewable;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public PropertyGroupAttributeType() {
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

	/**
	 * Gets the value of the editable property.
	 * 
	 * @return possible object is {@link PropertyGroupAttributeEditableType }
	 * 
	 */
	public PropertyGroupAttributeEditableType getEditable() {
		return editable;
	}

	/**
	 * Sets the value of the editable property.
	 * 
	 * @param value allowed object is {@link PropertyGroupAttributeEditableType }
	 * 
	 */
	public void setEditable(PropertyGroupAttributeEditableType value) {
		this.editable = value;
	}

	/**
	 * Gets the value of the viewable property.
	 * 
	 */
	public boolean isViewable() {
		return viewable;
	}

	/**
	 * Sets the value of the viewable property.
	 * 
	 */
	public void setViewable(boolean value) {
		this.viewable = value;
	}

}
