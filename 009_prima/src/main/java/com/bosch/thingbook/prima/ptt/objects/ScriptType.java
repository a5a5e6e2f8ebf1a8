package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for ScriptType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ScriptType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="scriptType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptType", propOrder = { "content" })
public class ScriptType {

	// @XmlValue maps this field to the element's text, so the script body is plain text and this
	// type can hold no child elements.
	@XmlValue
	protected String content;
	// This attribute is optional and null when absent. It is a free string, not limited to any set
	// of values here.
	@XmlAttribute(name = "scriptType")
	protected String scriptType;

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContent(String value) {
		this.content = value;
	}

	/**
	 * Gets the value of the scriptType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getScriptType() {
		return scriptType;
	}

	/**
	 * Sets the value of the scriptType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setScriptType(String value) {
		this.scriptType = value;
	}

}
