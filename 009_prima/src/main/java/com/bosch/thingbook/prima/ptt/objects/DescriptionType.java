package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptionType", propOrder = { "content" })
public class DescriptionType {

    // The element's text body. With a value-bound field, no child elements can be bound in this
    // type.
    @XmlValue
    protected String content;
    // Required language attribute. The setter does not check it, and null is omitted on output.
    @XmlAttribute(name = "lang", required = true)
    protected String lang;

    /**
     * Gets the value of the content property.
     * 
     * @return possible object is {@link String }
     */
    public String getContent() {
	return content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setContent(String value) {
	this.content = value;
    }

    /**
     * Gets the value of the lang property.
     * 
     * @return possible object is {@link String }
     */
    public String getLang() {
	return lang;
    }

    /**
     * Sets the value of the lang property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLang(String value) {
	this.lang = value;
    }

}
