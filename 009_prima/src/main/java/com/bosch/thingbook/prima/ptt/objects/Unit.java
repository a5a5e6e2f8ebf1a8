package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A measure: the element text is the value, the attribute unitOfMeasure its unit code, e.g.
 * &lt;Width unitOfMeasure="MMT"&gt;120&lt;/Width&gt;.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Unit", propOrder = { "value" })
public class Unit {

	@XmlValue
	protected String value;
	@XmlAttribute(name = "unitOfMeasure")
	protected String unitOfMeasure;

	public String getValue() {
		return value;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}
}
