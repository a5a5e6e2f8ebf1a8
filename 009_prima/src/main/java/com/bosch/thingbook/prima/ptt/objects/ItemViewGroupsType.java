package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemViewGroupsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ItemViewGroupsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element name="propertyGroup" type="ItemViewGroupType"/>
 *           &lt;element name="relationGroup" type="RelationGroupType"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemViewGroupsType", propOrder = {
    "propertyGroupOrRelationGroup"
})
public class ItemViewGroupsType
{

    // The top-level list of groups, kept in document order. Each entry must be an
    // ItemViewGroupType or a RelationGroupType, and its class decides whether it is written as
    // propertyGroup or relationGroup. Deeper nesting happens inside ItemViewGroupType.
    @XmlElements({
        @XmlElement(name = "propertyGroup", type = ItemViewGroupType.class),
        @XmlElement(name = "relationGroup", type = RelationGroupType.class)
    })
    protected List<Object> propertyGroupOrRelationGroup;

    /**
     * Gets the value of the propertyGroupOrRelationGroup property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPropertyGroupOrRelationGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ItemViewGroupType }
     * {@link RelationGroupType }
     * 
     * 
     * @return
     *     The value of the propertyGroupOrRelationGroup property.
     */
    public List<Object> getPropertyGroupOrRelationGroup() {
        // Created on first read and returned live; there is no setter.
        if (propertyGroupOrRelationGroup == null) {
            propertyGroupOrRelationGroup = new ArrayList<Object>();
        }
        return this.propertyGroupOrRelationGroup;
    }

}
