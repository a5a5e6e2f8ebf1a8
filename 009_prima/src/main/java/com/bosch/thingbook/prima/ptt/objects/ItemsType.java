package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Requested items descriptions
 * 
 * <p>
 * Java class for ItemsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *         &lt;element ref="{}item"/&gt;
 *         &lt;element name="relatedItems"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element ref="{}item" maxOccurs="unbounded"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/choice&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemsType", propOrder = { "itemOrRelatedItems" })
public class ItemsType {

	// One list holds both choices in document order, so item and relatedItems elements stay
	// interleaved as read. The element name picks the class: "item" gives ItemType and
	// "relatedItems" gives RelatedItems. The Object type does not stop other objects being added,
	// but only these two classes have an element name here.
	@XmlElements({ @XmlElement(name = "item", type = ItemType.class), @XmlElement(name = "relatedItems", type = RelatedItems.class) })
	protected List<Object> itemOrRelatedItems;

	/**
	 * Gets the value of the itemOrRelatedItems property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the itemOrRelatedItems property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItemOrRelatedItems().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ItemType } {@link ItemsType.RelatedItems }
	 * 
	 * 
	 */
	public List<Object> getItemOrRelatedItems() {
		// The schema allows the choice to occur zero times. An empty items element therefore gives
		// an empty list, and the getter never returns null.
		if (itemOrRelatedItems == null) {
			itemOrRelatedItems = new ArrayList<Object>();
		}
		return this.itemOrRelatedItems;
	}

	/**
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
	 *         &lt;element ref="{}item" maxOccurs="unbounded"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "item" })
	public static class RelatedItems {

		// This nested type has no XML type name, so it appears only inside a relatedItems element.
		// The schema needs at least one item in it, which the list itself does not enforce.
		@XmlElement(required = true)
		protected List<ItemType> item;

		/**
		 * Default no-arg constructor
		 * 
		 */
		public RelatedItems() {
			super();
		}

		/**
		 * Gets the value of the item property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
		 * method for the item property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getItem().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list {@link ItemType }
		 * 
		 * 
		 */
		public List<ItemType> getItem() {
			// The list is created on first access, so a relatedItems element with no item children
			// gives an empty list rather than null.
			if (item == null) {
				item = new ArrayList<ItemType>();
			}
			return this.item;
		}

	}

}
