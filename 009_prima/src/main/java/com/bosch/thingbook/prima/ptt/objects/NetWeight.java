package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The weight of a packaged item, without the weight of the packaging.
 * 
 * <p>
 * Java class for NetWeight complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetWeight"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{}Unit"&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetWeight")
public class NetWeight extends Unit {

	/**
	 * Default no-arg constructor
	 * 
	 */
	public NetWeight() {
		// Adds nothing to Unit. The separate class keeps the XML type name NetWeight distinct from
		// NetContent.
		super();
	}

}
