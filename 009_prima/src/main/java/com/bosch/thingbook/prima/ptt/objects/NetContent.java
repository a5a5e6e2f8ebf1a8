package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates the legally allowed amount . Common examples are e.g. 1 kg, 325 ml.
 * 
 * <p>
 * Java class for NetContent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetContent"&gt;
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
@XmlType(name = "NetContent")
public class NetContent extends Unit {

	/**
	 * Default no-arg constructor
	 * 
	 */
	public NetContent() {
		// All content comes from Unit. This subclass only gives the value its own XML type name,
		// NetContent.
		super();
	}

}
