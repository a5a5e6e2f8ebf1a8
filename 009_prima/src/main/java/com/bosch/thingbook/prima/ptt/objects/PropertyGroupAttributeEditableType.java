package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies when an item view or relation group can be edited:
 * 
 * "never" = only released view can be used "always" = each instance of an item can change the view declaration "one-time" = an instance of an item can be changed after creation once
 * 
 * <p>
 * Java class for PropertyGroupAttributeEditableType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="PropertyGroupAttributeEditableType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="never"/&gt;
 *     &lt;enumeration value="always"/&gt;
 *     &lt;enumeration value="one-time"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "PropertyGroupAttributeEditableType")
@XmlEnum
public enum PropertyGroupAttributeEditableType {

	@XmlEnumValue("never")
	NEVER("never"), @XmlEnumValue("always")
	ALWAYS("always"), @XmlEnumValue("one-time")
	ONE_TIME("one-time");
	private final String value;

	PropertyGroupAttributeEditableType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive. "Never" or null finds no constant and throws
	 * IllegalArgumentException carrying that input.
	 */
	public static PropertyGroupAttributeEditableType fromValue(String v) {
		for (PropertyGroupAttributeEditableType c : PropertyGroupAttributeEditableType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
