package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a group of properties of a certain market / customer / language
 * 
 * <p>
 * Java class for PropertyGroupType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropertyGroupType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="description" type="{}DescriptionType" maxOccurs="unbounded"/&gt;
 *         &lt;element name="propertyGroupAttribute" type="{}PropertyGroupAttributeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="itemTypeLink" type="{}KeyLinkType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyGroupType", propOrder = { "description", "propertyGroupAttribute", "itemTypeLink" })
@XmlSeeAlso({ ItemViewGroupType.class })
public class PropertyGroupType {

	// propOrder fixes the marshal order as description, propertyGroupAttribute, then itemTypeLink.
	// Every mapped element field must be listed there, or JAXBContext creation fails. The schema
	// requires at least one description.
	@XmlElement(required = true)
	protected List<DescriptionType> description;
	// This element is optional and may repeat, so zero entries is valid. It needs no @XmlElement
	// because the element name equals the field name.
	protected List<PropertyGroupAttributeType> propertyGroupAttribute;
	// At most one itemTypeLink is allowed. Null means the element is absent and it is not written
	// on output.
	protected KeyLinkType itemTypeLink;
	// key is a required attribute. Nothing here rejects null, which would omit it on output.
	@XmlAttribute(name = "key", required = true)
	protected String key;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public PropertyGroupType() {
		// @XmlSeeAlso pulls ItemViewGroupType into any JAXBContext built from this class, so
		// instances of it can be read and written through PropertyGroupType references.
		super();
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the description property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDescription().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DescriptionType }
	 * 
	 * 
	 */
	public List<DescriptionType> getDescription() {
		if (description == null) {
			description = new ArrayList<DescriptionType>();
		}
		return this.description;
	}

	/**
	 * Gets the value of the propertyGroupAttribute property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the propertyGroupAttribute property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPropertyGroupAttribute().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PropertyGroupAttributeType }
	 * 
	 * 
	 */
	public List<PropertyGroupAttributeType> getPropertyGroupAttribute() {
		// The list is created lazily and is never null. It is empty when the document has no
		// propertyGroupAttribute elements.
		if (propertyGroupAttribute == null) {
			propertyGroupAttribute = new ArrayList<PropertyGroupAttributeType>();
		}
		return this.propertyGroupAttribute;
	}

	/**
	 * Gets the value of the itemTypeLink property.
	 * 
	 * @return possible object is {@link KeyLinkType }
	 * 
	 */
	public KeyLinkType getItemTypeLink() {
		return itemTypeLink;
	}

	/**
	 * Sets the value of the itemTypeLink property.
	 * 
	 * @param value allowed object is {@link KeyLinkType }
	 * 
	 */
	public void setItemTypeLink(KeyLinkType value) {
		this.itemTypeLink = value;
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

}
