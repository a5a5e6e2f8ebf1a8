/*
 * Binds the Depth element of CompositeValueType to XML type "Depth", adding nothing beyond what
 * Unit declares.
 */
package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Depth")
public class Depth extends Unit {

}
