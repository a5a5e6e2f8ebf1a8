package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Item view that is released along with the item
 * 
 * <p>
 * Java class for ItemViewType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemViewType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="description" type="{}DescriptionType" maxOccurs="unbounded"/&gt;
 *         &lt;element name="itemViewGroups" type="{}ItemViewGroupsType"/&gt;
 *       &lt;/sequence&gt;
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
@XmlType(name = "ItemViewType", propOrder = { "description", "itemViewGroups" })
public class ItemViewType {

	// The schema requires at least one description, but JAXB checks required only when a schema is
	// attached to the unmarshaller. Without one, a document with no description elements still
	// loads and gives an empty list.
	@XmlElement(required = true)
	protected List<DescriptionType> description;
	@XmlElement(required = true)
	protected ItemViewGroupsType itemViewGroups;
	// key and owner together name this view. Both are required attributes, yet nothing here
	// rejects a null key.
	@XmlAttribute(name = "key", required = true)
	protected String key;
	// owner is a primitive long, so a missing owner attribute reads as 0. A real owner of 0 looks
	// the same.
	@XmlAttribute(name = "owner", required = true)
	protected long owner;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ItemViewType() {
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
		// The list is created on first access, so this getter never returns null. Callers add to
		// the returned list, because there is no setter.
		if (description == null) {
			description = new ArrayList<DescriptionType>();
		}
		return this.description;
	}

	/**
	 * Gets the value of the itemViewGroups property.
	 * 
	 * @return possible object is {@link ItemViewGroupsType }
	 * 
	 */
	public ItemViewGroupsType getItemViewGroups() {
		return itemViewGroups;
	}

	/**
	 * Sets the value of the itemViewGroups property.
	 * 
	 * @param value allowed object is {@link ItemViewGroupsType }
	 * 
	 */
	public void setItemViewGroups(ItemViewGroupsType value) {
		this.itemViewGroups = value;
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
