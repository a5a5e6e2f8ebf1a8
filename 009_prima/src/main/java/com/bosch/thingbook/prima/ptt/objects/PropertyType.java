package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Value (simple or composite) for a property, controlled by the reference to the property type
 * 
 * <p>
 * Java class for PropertyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropertyType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}FeatureValueType"&gt;
 *       &lt;attribute name="propertyTypeKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="propertyTypeOwner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *       &lt;attribute name="lang" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="market" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="customer" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *       &lt;attribute name="sourceLang" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="sourceMarket" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="sourceCustomer" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyType")
public class PropertyType extends FeatureValueType {

	/**
	 * These attributes add to what FeatureValueType provides. Attributes carry no order, so no
	 * propOrder is listed. propertyTypeKey and propertyTypeOwner together reference the
	 * controlling property type, and both are required.
	 */
	@XmlAttribute(name = "propertyTypeKey", required = true)
	protected String propertyTypeKey;
	/**
	 * propertyTypeOwner is a primitive long, so an absent attribute reads as 0.
	 */
	@XmlAttribute(name = "propertyTypeOwner", required = true)
	protected long propertyTypeOwner;
	/**
	 * lang, market and customer are optional. A null value leaves that attribute out on output.
	 */
	@XmlAttribute(name = "lang")
	protected String lang;
	@XmlAttribute(name = "market")
	protected String market;
	/**
	 * customer is a Long so that an absent customer stays null and differs from customer 0.
	 */
	@XmlAttribute(name = "customer")
	protected Long customer;
	/**
	 * The source attributes parallel lang, market and customer. Nothing here ties a source value
	 * to its counterpart, so each may be set or left null on its own.
	 */
	@XmlAttribute(name = "sourceLang")
	protected String sourceLang;
	@XmlAttribute(name = "sourceMarket")
	protected String sourceMarket;
	/**
	 * sourceCustomer is a Long for the same reason as customer: null means absent.
	 */
	@XmlAttribute(name = "sourceCustomer")
	protected Long sourceCustomer;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public PropertyType() {
		super();
	}

	/**
	 * Gets the value of the propertyTypeKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPropertyTypeKey() {
		return propertyTypeKey;
	}

	/**
	 * Sets the value of the propertyTypeKey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPropertyTypeKey(String value) {
		this.propertyTypeKey = value;
	}

	/**
	 * Gets the value of the propertyTypeOwner property.
	 * 
	 */
	public long getPropertyTypeOwner() {
		return propertyTypeOwner;
	}

	/**
	 * Sets the value of the propertyTypeOwner property.
	 * 
	 */
	public void setPropertyTypeOwner(long value) {
		this.propertyTypeOwner = value;
	}

	/**
	 * Gets the value of the lang property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * Sets the value of the lang property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLang(String value) {
		this.lang = value;
	}

	/**
	 * Gets the value of the market property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMarket() {
		return market;
	}

	/**
	 * Sets the value of the market property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMarket(String value) {
		this.market = value;
	}

	/**
	 * Gets the value of the customer property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCustomer() {
		return customer;
	}

	/**
	 * Sets the value of the customer property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setCustomer(Long value) {
		this.customer = value;
	}

	/**
	 * Gets the value of the sourceLang property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceLang() {
		return sourceLang;
	}

	/**
	 * Sets the value of the sourceLang property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSourceLang(String value) {
		this.sourceLang = value;
	}

	/**
	 * Gets the value of the sourceMarket property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceMarket() {
		return sourceMarket;
	}

	/**
	 * Sets the value of the sourceMarket property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSourceMarket(String value) {
		this.sourceMarket = value;
	}

	/**
	 * Gets the value of the sourceCustomer property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getSourceCustomer() {
		return sourceCustomer;
	}

	/**
	 * Sets the value of the sourceCustomer property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setSourceCustomer(Long value) {
		this.sourceCustomer = value;
	}

}
