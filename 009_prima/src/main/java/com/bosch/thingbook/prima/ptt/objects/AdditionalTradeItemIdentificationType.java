package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB ignores these accessors. propOrder fixes the element order on
 * output and must name every mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalTradeItemIdentificationType", propOrder = {
    "additionalTradeItemIdentificationType",
    "additionalTradeItemIdentificationValue"
})
public class AdditionalTradeItemIdentificationType {

    // Required only in the schema sense. The setter below still accepts null, and a null field is
    // left out when marshalling.
    @XmlElement(required = true)
    protected String additionalTradeItemIdentificationType;
    @XmlElement(required = true)
    protected String additionalTradeItemIdentificationValue;

    /**
     * Gets the value of the additionalTradeItemIdentificationType property.
     * 
     * @return possible object is {@link String }
     */
    public String getAdditionalTradeItemIdentificationType() {
	return additionalTradeItemIdentificationType;
    }

    /**
     * Sets the value of the additionalTradeItemIdentificationType property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setAdditionalTradeItemIdentificationType(String value) {
	this.additionalTradeItemIdentificationType = value;
    }

    /**
     * Gets the value of the additionalTradeItemIdentificationValue property.
     * 
     * @return possible object is {@link String }
     */
    public String getAdditionalTradeItemIdentificationValue() {
	return additionalTradeItemIdentificationValue;
    }

    /**
     * Sets the value of the additionalTradeItemIdentificationValue property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setAdditionalTradeItemIdentificationValue(String value) {
	this.additionalTradeItemIdentificationValue = value;
    }

}
