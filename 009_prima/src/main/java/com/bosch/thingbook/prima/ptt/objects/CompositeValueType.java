package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists field names, not the capitalised XML names. It fixes output order, so reordering
 * it changes the written document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompositeValueType", propOrder = { "additionalTradeItemIdentification", "manufacturerOfTradeItem",
	"height", "netWeight", "netContent", "grossWeight", "depth", "width" })
public class CompositeValueType {

    // Explicit names override the field names, so elements are read and written as
    // "AdditionalTradeItemIdentification" and so on. Matching is case-sensitive.
    @XmlElement(name = "AdditionalTradeItemIdentification")
    protected List<AdditionalTradeItemIdentificationType> additionalTradeItemIdentification;
    // A single optional element, unlike the list above. Setting null drops it from output.
    @XmlElement(name = "ManufacturerOfTradeItem")
    protected ManufacturerOfTradeItemType manufacturerOfTradeItem;
    // Each measure has its own class and element name. All are optional and omitted when null.
    @XmlElement(name = "Height")
    protected Height height;
    @XmlElement(name = "NetWeight")
    protected NetWeight netWeight;
    @XmlElement(name = "NetContent")
    protected NetContent netContent;
    @XmlElement(name = "GrossWeight")
    protected GrossWeight grossWeight;
    @XmlElement(name = "Depth")
    protected Depth depth;
    @XmlElement(name = "Width")
    protected Width width;

    /**
     * Gets the value of the additionalTradeItemIdentification property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the additionalTradeItemIdentification
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAdditionalTradeItemIdentification().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AdditionalTradeItemIdentificationType }
     * 
     * 
     */
    public List<AdditionalTradeItemIdentificationType> getAdditionalTradeItemIdentification() {
	// Repeated elements with no wrapper, created on first access. There is no setter, so add
	// through the returned list.
	if (additionalTradeItemIdentification == null) {
	    additionalTradeItemIdentification = new ArrayList<AdditionalTradeItemIdentificationType>();
	}
	return this.additionalTradeItemIdentification;
    }

    /**
     * Gets the value of the manufacturerOfTradeItem property.
     * 
     * @return possible object is {@link ManufacturerOfTradeItemType }
     */
    public ManufacturerOfTradeItemType getManufacturerOfTradeItem() {
	return manufacturerOfTradeItem;
    }

    /**
     * Sets the value of the manufacturerOfTradeItem property.
     * 
     * @param value
     *            allowed object is {@link ManufacturerOfTradeItemType }
     */
    public void setManufacturerOfTradeItem(ManufacturerOfTradeItemType value) {
	this.manufacturerOfTradeItem = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return possible object is {@link Height }
     */
    public Height getHeight() {
	return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value
     *            allowed object is {@link Height }
     */
    public void setHeight(Height value) {
	// Stores the given reference without copying, so later changes to that object show up here
	// too.
	this.height = value;
    }

    /**
     * Gets the value of the netWeight property.
     * 
     * @return possible object is {@link NetWeight }
     */
    public NetWeight getNetWeight() {
	return netWeight;
    }

    /**
     * Sets the value of the netWeight property.
     * 
     * @param value
     *            allowed object is {@link NetWeight }
     */
    public void setNetWeight(NetWeight value) {
	this.netWeight = value;
    }

    /**
     * Gets the value of the netContent property.
     * 
     * @return possible object is {@link NetContent }
     */
    public NetContent getNetContent() {
	return netContent;
    }

    /**
     * Sets the value of the netContent property.
     * 
     * @param value
     *            allowed object is {@link NetContent }
     */
    public void setNetContent(NetContent value) {
	this.netContent = value;
    }

    /**
     * Gets the value of the grossWeight property.
     * 
     * @return possible object is {@link GrossWeight }
     */
    public GrossWeight getGrossWeight() {
	return grossWeight;
    }

    /**
     * Sets the value of the grossWeight property.
     * 
     * @param value
     *            allowed object is {@link GrossWeight }
     */
    public void setGrossWeight(GrossWeight value) {
	this.grossWeight = value;
    }

    /**
     * Gets the value of the depth property.
     * 
     * @return possible object is {@link Depth }
     */
    public Depth getDepth() {
	return depth;
    }

    /**
     * Sets the value of the depth property.
     * 
     * @param value
     *            allowed object is {@link Depth }
     */
    public void setDepth(Depth value) {
	this.depth = value;
    }

    /**
     * Gets the value of the width property.
     * 
     * @return possible object is {@link Width }
     */
    public Width getWidth() {
	return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *            allowed object is {@link Width }
     */
    public void setWidth(Width value) {
	this.width = value;
    }

}
