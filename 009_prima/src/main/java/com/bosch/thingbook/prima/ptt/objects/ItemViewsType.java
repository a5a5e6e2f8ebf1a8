package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element that contains description of item views which are not exclusively released along with the item
 * 
 * <p>
 * Java class for ItemViewsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemViewsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="itemView" type="{}ItemViewType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemViewsType", propOrder = { "itemView" })
public class ItemViewsType {

	// There is no @XmlElement here, so with FIELD access the XML element name comes from the field
	// name. Renaming the field changes the element name read and written.
	protected List<ItemViewType> itemView;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ItemViewsType() {
		super();
	}

	/**
	 * Gets the value of the itemView property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the itemView property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItemView().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ItemViewType }
	 * 
	 * 
	 */
	public List<ItemViewType> getItemView() {
		// The list is created lazily and is never null. An itemViews document with no itemView
		// elements gives an empty live list.
		if (itemView == null) {
			itemView = new ArrayList<ItemViewType>();
		}
		return this.itemView;
	}

}
