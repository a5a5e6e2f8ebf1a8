package com.bosch.thingbook.product.bean;

/**
 * A product attribute offered for sorting: display name and field name, as PRIMA gives it.
 */
public class AttributeBean {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
