package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RelationGroupViewType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="RelationGroupViewType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="tree"/>
 *     &lt;enumeration value="list"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RelationGroupViewType")
@XmlEnum
public enum RelationGroupViewType {

	@XmlEnumValue("tree")
	TREE("tree"), @XmlEnumValue("list")
	LIST("list");
	private final String value;

	RelationGroupViewType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * This is an exact, case-sensitive match: "tree" gives TREE, while "Tree" and null both throw
	 * IllegalArgumentException.
	 */
	public static RelationGroupViewType fromValue(String v) {
		for (RelationGroupViewType c : RelationGroupViewType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
