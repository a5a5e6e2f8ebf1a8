package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Manufacturer of the GTIN
 * 
 * <p>
 * Java class for ManufacturerOfTradeItemType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ManufacturerOfTradeItemType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="manufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="nameOfManufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManufacturerOfTradeItemType", propOrder = { "manufacturer", "nameOfManufacturer" })
public class ManufacturerOfTradeItemType {

	// propOrder writes manufacturer before nameOfManufacturer. Reordering it changes the element
	// sequence the schema expects.
	@XmlElement(required = true)
	protected String manufacturer;
	// Both elements are required by the schema. A null String is still accepted here, and JAXB
	// leaves a null field's element out when marshalling, which yields a document the schema
	// rejects.
	@XmlElement(required = true)
	protected String nameOfManufacturer;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ManufacturerOfTradeItemType() {
		super();
	}

	/**
	 * Gets the value of the manufacturer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * Sets the value of the manufacturer property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setManufacturer(String value) {
		this.manufacturer = value;
	}

	/**
	 * Gets the value of the nameOfManufacturer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameOfManufacturer() {
		return nameOfManufacturer;
	}

	/**
	 * Sets the value of the nameOfManufacturer property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNameOfManufacturer(String value) {
		this.nameOfManufacturer = value;
	}

}
