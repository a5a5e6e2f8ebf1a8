package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemViewGroupType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ItemViewGroupType">
 *   &lt;complexContent>
 *     &lt;extension base="PropertyGroupType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element name="relationGroup" type="RelationGroupType"/>
 *           &lt;element name="propertyGroup" type="ItemViewGroupType"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemViewGroupType", propOrder = {
    "relationGroupOrPropertyGroup"
})
public class ItemViewGroupType
    extends PropertyGroupType
{

    // A mixed list kept in document order. Each entry must be a RelationGroupType or an
    // ItemViewGroupType, and the element name written is chosen from the entry's class. Because
    // propertyGroup maps back to this class, groups can nest to any depth. An object of any other
    // type matches neither mapping.
    @XmlElements({
        @XmlElement(name = "relationGroup", type = RelationGroupType.class),
        @XmlElement(name = "propertyGroup", type = ItemViewGroupType.class)
    })
    protected List<Object> relationGroupOrPropertyGroup;

    /**
     * Gets the value of the relationGroupOrPropertyGroup property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRelationGroupOrPropertyGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RelationGroupType }
     * {@link ItemViewGroupType }
     * 
     * 
     * @return
     *     The value of the relationGroupOrPropertyGroup property.
     */
    public List<Object> getRelationGroupOrPropertyGroup() {
        // Created on first read and returned live; there is no setter.
        if (relationGroupOrPropertyGroup == null) {
            relationGroupOrPropertyGroup = new ArrayList<Object>();
        }
        return this.relationGroupOrPropertyGroup;
    }

}
