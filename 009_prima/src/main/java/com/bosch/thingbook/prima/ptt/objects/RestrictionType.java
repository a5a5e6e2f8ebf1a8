package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A restriction of a restriction set; the import reads none of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestrictionType")
public class RestrictionType {

	/**
	 * An option of a restriction.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Option {

	}
}
