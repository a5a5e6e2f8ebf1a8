package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RelationDirectionType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="RelationDirectionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="incoming"/&gt;
 *     &lt;enumeration value="outgoing"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "RelationDirectionType")
@XmlEnum
public enum RelationDirectionType {

	@XmlEnumValue("incoming")
	INCOMING("incoming"), @XmlEnumValue("outgoing")
	OUTGOING("outgoing");
	private final String value;

	RelationDirectionType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive. "Incoming" or null matches nothing and throws
	 * IllegalArgumentException.
	 */
	public static RelationDirectionType fromValue(String v) {
		for (RelationDirectionType c : RelationDirectionType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
