package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RelationGroupType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RelationGroupType">
 *   &lt;complexContent>
 *     &lt;restriction base="{}RestrictedElementType">
 *       &lt;choice>
 *         &lt;element ref="{}description" minOccurs="0"/>
 *         &lt;element ref="{}itemTypeLink"/>
 *         &lt;element ref="{}relationPropertyGroup" minOccurs="0"/>
 *         &lt;element ref="{}destinationPropertyGroup" minOccurs="0"/>
 *         &lt;element ref="{}relationGroupRelationType" maxOccurs="unbounded"/>
 *       &lt;/choice>
 *       &lt;attribute name="direction" use="required" type="{}RelationDirectionType" />
 *       &lt;attribute name="viewType" use="required" type="{}RelationGroupViewType" />
 *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelationGroupType", propOrder = { "descriptionOrRelationGroupRelationTypeOrItemTypeLink" })
public class RelationGroupType {

	// Every child element of the choice lands in this one list in document order, each wrapped in
	// a JAXBElement. The wrapper's element name is what tells relationPropertyGroup from
	// destinationPropertyGroup, since both carry a PropertyGroupType.
	@XmlElementRefs({ @XmlElementRef(name = "description", type = JAXBElement.class, required = false),
			@XmlElementRef(name = "itemTypeLink", type = JAXBElement.class, required = false),
			@XmlElementRef(name = "relationPropertyGroup", type = JAXBElement.class, required = false),
			@XmlElementRef(name = "destinationPropertyGroup", type = JAXBElement.class, required = false),
			@XmlElementRef(name = "relationGroupRelationType", type = JAXBElement.class, required = false) })
	protected List<JAXBElement<?>> descriptionOrRelationGroupRelationTypeOrItemTypeLink;
	// All three attributes are marked required, but nothing in this class checks them; a new
	// instance or a setter called with null leaves the field null.
	@XmlAttribute(name = "key", required = true)
	protected String key;
	@XmlAttribute(name = "viewType", required = true)
	protected RelationGroupViewType viewType;
	@XmlAttribute(name = "direction", required = true)
	protected RelationDirectionType direction;

	/**
	 * Gets the value of the descriptionOrRelationGroupRelationTypeOrItemTypeLink
	 * property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the descriptionOrRelationGroupRelationTypeOrItemTypeLink property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDescriptionOrRelationGroupRelationTypeOrItemTypeLink().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link JAXBElement
	 * }{@code <}{@link DescriptionType}{@code >} {@link JAXBElement }{@code <}
	 * {@link ItemTypeLink}{@code >} {@link JAXBElement }{@code <}
	 * {@link PropertyGroupType}{@code >} {@link JAXBElement }{@code <}
	 * {@link PropertyGroupType}{@code >} {@link JAXBElement }{@code <}
	 * {@link RelationGroupRelationType}{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<?>> getDescriptionOrRelationGroupRelationTypeOrItemTypeLink() {
		// The list is created on first access, so the getter never returns null. An empty list
		// marshals to no child elements, the same as a null one.
		if (descriptionOrRelationGroupRelationTypeOrItemTypeLink == null) {
			// An ArrayList keeps duplicates, and its order is the order of add calls or of the
			// source document.
			descriptionOrRelationGroupRelationTypeOrItemTypeLink = new ArrayList<JAXBElement<?>>();
		}
		return this.descriptionOrRelationGroupRelationTypeOrItemTypeLink;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setKey(String value) {
		this.key = value;
	}

	/**
	 * Gets the value of the viewType property.
	 * 
	 * @return possible object is {@link RelationGroupViewType }
	 * 
	 */
	public RelationGroupViewType getViewType() {
		return viewType;
	}

	/**
	 * Sets the value of the viewType property.
	 * 
	 * @param value
	 *            allowed object is {@link RelationGroupViewType }
	 * 
	 */
	public void setViewType(RelationGroupViewType value) {
		this.viewType = value;
	}

	/**
	 * Gets the value of the direction property.
	 * 
	 * @return possible object is {@link RelationDirectionType }
	 * 
	 */
	public RelationDirectionType getDirection() {
		return direction;
	}

	/**
	 * Sets the value of the direction property.
	 * 
	 * @param value
	 *            allowed object is {@link RelationDirectionType }
	 * 
	 */
	public void setDirection(RelationDirectionType value) {
		this.direction = value;
	}

}
