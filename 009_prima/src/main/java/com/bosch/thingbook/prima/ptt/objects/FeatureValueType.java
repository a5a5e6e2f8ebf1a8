package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlSeeAlso makes PropertyType known to a context built from this class alone, which xsi:type
 * substitution needs when reading and writing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureValueType", propOrder = { "compositeValue", "value", "binary", "script" })
@XmlSeeAlso(PropertyType.class)
public class FeatureValueType {

    // All four parts are optional and independent. Nothing here enforces that only one of them is
    // set.
    protected CompositeValueType compositeValue;
    // Repeated "value" elements without a wrapper, kept in list order. The list is created lazily
    // and has no setter.
    protected List<ValueType> value;
    // Single optional elements. Null leaves them out of the output.
    protected BinaryType binary;
    protected ScriptType script;

    /**
     * Gets the value of the compositeValue property.
     * 
     * @return possible object is {@link CompositeValueType }
     */
    public CompositeValueType getCompositeValue() {
	return compositeValue;
    }

    /**
     * Sets the value of the compositeValue property.
     * 
     * @param value
     *            allowed object is {@link CompositeValueType }
     */
    public void setCompositeValue(CompositeValueType value) {
	this.compositeValue = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the value property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ValueType }
     * 
     * 
     */
    public List<ValueType> getValue() {
	if (value == null) {
	    value = new ArrayList<ValueType>();
	}
	return this.value;
    }

    /**
     * Gets the value of the binary property.
     * 
     * @return possible object is {@link BinaryType }
     */
    public BinaryType getBinary() {
	return binary;
    }

    /**
     * Sets the value of the binary property.
     * 
     * @param value
     *            allowed object is {@link BinaryType }
     */
    public void setBinary(BinaryType value) {
	this.binary = value;
    }

    /**
     * Gets the value of the script property.
     * 
     * @return possible object is {@link ScriptType }
     */
    public ScriptType getScript() {
	return script;
    }

    /**
     * Sets the value of the script property.
     * 
     * @param value
     *            allowed object is {@link ScriptType }
     */
    public void setScript(ScriptType value) {
	this.script = value;
    }

}
