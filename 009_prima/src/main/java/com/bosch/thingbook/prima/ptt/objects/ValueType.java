package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for ValueType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ValueType">
 *   &lt;simpleContent>
 *     &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="unitSign" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueType", propOrder = { "value" })
public class ValueType {

	// This field holds the element's text content as a string; any numeric parsing is left to the
	// caller.
	@XmlValue
	protected String value;
	// This is an optional unit beside the text. For example, text 12 with unitSign="mm" gives
	// value "12" and unitSign "mm".
	@XmlAttribute(name = "unitSign")
	protected String unitSign;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the unitSign property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnitSign() {
		return unitSign;
	}

	/**
	 * Sets the value of the unitSign property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnitSign(String value) {
		this.unitSign = value;
	}

}
