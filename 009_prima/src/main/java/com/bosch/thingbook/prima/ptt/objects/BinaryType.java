package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BinaryType", propOrder = { "content" })
public class BinaryType {

    // Mixed content: text arrives as String entries and child elements as objects. Under lax,
    // elements with a known root binding become bound objects, and others stay DOM elements.
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;
    // Kept as a wrapper so an absent attribute stays null and is not written back out.
    @XmlAttribute(name = "inline")
    protected Boolean inline;
    // Null when the attribute is absent. No range is checked here.
    @XmlAttribute(name = "size")
    protected Long size;
    @XmlAttribute(name = "binaryKey")
    protected String binaryKey;

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * {@link Object }
     * 
     * 
     */
    public List<Object> getContent() {
	if (content == null) {
	    content = new ArrayList<Object>();
	}
	return this.content;
    }

    /**
     * Gets the value of the inline property.
     * 
     * @return possible object is {@link Boolean }
     */
    public boolean isInline() {
	// An absent attribute reads as false, so this getter cannot tell absence from an explicit
	// false.
	if (inline == null) {
	    return false;
	} else {
	    return inline;
	}
    }

    /**
     * Sets the value of the inline property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     */
    public void setInline(Boolean value) {
	this.inline = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return possible object is {@link Long }
     */
    public Long getSize() {
	return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *            allowed object is {@link Long }
     */
    public void setSize(Long value) {
	this.size = value;
    }

    /**
     * Gets the value of the binaryKey property.
     * 
     * @return possible object is {@link String }
     */
    public String getBinaryKey() {
	return binaryKey;
    }

    /**
     * Sets the value of the binaryKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setBinaryKey(String value) {
	this.binaryKey = value;
    }

}
