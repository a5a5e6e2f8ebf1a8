/*
 * Serializable carrier of a warranty with no logic: each setter stores its value and each getter
 * returns it. Every field is an object type, so a property the client leaves out stays null, and a
 * missing price is told apart from a price of 0.
 */
package com.bosch.thingbook.inventory.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Warranty of an inventory item as the API takes and gives it; the properties are those of the
 * domain ProductWarranty, so they are copied by name.
 */
public class ProductWarrantyBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private Double price;
	private String currency;
	private Date purchaseDate;
	private Date warrantyDate;
	/**
	 * The runtime is kept as two free strings, a type and a value; nothing here checks that they
	 * fit together or that the value parses as a number.
	 */
	private String warrantyRuntimeType;
	private String warrantyRuntimeValue;
	private String seller;
	private String payment;

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public Date getPurchaseDate() {
		return purchaseDate;
	}

	public void setPurchaseDate(Date purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	public Date getWarrantyDate() {
		return warrantyDate;
	}

	public void setWarrantyDate(Date warrantyDate) {
		this.warrantyDate = warrantyDate;
	}

	public String getWarrantyRuntimeType() {
		return warrantyRuntimeType;
	}

	public void setWarrantyRuntimeType(String warrantyRuntimeType) {
		this.warrantyRuntimeType = warrantyRuntimeType;
	}

	public String getWarrantyRuntimeValue() {
		return warrantyRuntimeValue;
	}

	public void setWarrantyRuntimeValue(String warrantyRuntimeValue) {
		this.warrantyRuntimeValue = warrantyRuntimeValue;
	}

	public String getSeller() {
		return seller;
	}

	public void setSeller(String seller) {
		this.seller = seller;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

}
