package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Attributes only. None is required, so any of the four may be null after unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClassificationType")
public class ClassificationType {

    @XmlAttribute(name = "hierarchyKey")
    protected String hierarchyKey;
    /**
     * A wrapper Long, unlike the primitive owner elsewhere, so absence stays null instead of
     * becoming 0 and is not written back.
     */
    @XmlAttribute(name = "hierarchyOwner")
    protected Long hierarchyOwner;
    @XmlAttribute(name = "itemTypeKey")
    protected String itemTypeKey;
    /**
     * Key and owner are independent attributes. Nothing here requires them to be set together.
     */
    @XmlAttribute(name = "itemTypeOwner")
    protected Long itemTypeOwner;

    /**
     * Gets the value of the hierarchyKey property.
     * 
     * @return possible object is {@link String }
     */
    public String getHierarchyKey() {
	return hierarchyKey;
    }

    /**
     * Sets the value of the hierarchyKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setHierarchyKey(String value) {
	this.hierarchyKey = value;
    }

    /**
     * Gets the value of the hierarchyOwner property.
     * 
     * @return possible object is {@link Long }
     */
    public Long getHierarchyOwner() {
	return hierarchyOwner;
    }

    /**
     * Sets the value of the hierarchyOwner property.
     * 
     * @param value
     *            allowed object is {@link Long }
     */
    public void setHierarchyOwner(Long value) {
	this.hierarchyOwner = value;
    }

    /**
     * Gets the value of the itemTypeKey property.
     * 
     * @return possible object is {@link String }
     */
    public String getItemTypeKey() {
	return itemTypeKey;
    }

    /**
     * Sets the value of the itemTypeKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setItemTypeKey(String value) {
	this.itemTypeKey = value;
    }

    /**
     * Gets the value of the itemTypeOwner property.
     * 
     * @return possible object is {@link Long }
     */
    public Long getItemTypeOwner() {
	return itemTypeOwner;
    }

    /**
     * Sets the value of the itemTypeOwner property.
     * 
     * @param value
     *            allowed object is {@link Long }
     */
    public void setItemTypeOwner(Long value) {
	this.itemTypeOwner = value;
    }

}
