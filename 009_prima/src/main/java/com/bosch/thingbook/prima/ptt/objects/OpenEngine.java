package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The import file requires a control element
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="items" type="{}ItemsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "items" })
@XmlRootElement(name = "openEngine")
public class OpenEngine {

	// items is optional in the schema. When the element is absent this field stays null and
	// getItems returns null, unlike the list getters.
	protected ItemsType items;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public OpenEngine() {
		super();
	}

	/**
	 * Gets the value of the items property.
	 * 
	 * @return possible object is {@link ItemsType }
	 * 
	 */
	public ItemsType getItems() {
		return items;
	}

	/**
	 * Sets the value of the items property.
	 * 
	 * @param value allowed object is {@link ItemsType }
	 * 
	 */
	public void setItems(ItemsType value) {
		this.items = value;
	}

}
