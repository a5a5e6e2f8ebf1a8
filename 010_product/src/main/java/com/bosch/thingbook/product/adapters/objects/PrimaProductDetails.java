/*
 * Holds one product record in the shape the PRIMA service returns it: plain fields, each with a
 * getter and a setter, so a JSON mapper can fill it by property name. Nothing here checks or
 * derives a value. Every getter returns the field as stored, which is null until it is set. The
 * features map is kept by reference, so a change made through the returned map also shows in this
 * object.
 */
package com.bosch.thingbook.product.adapters.objects;

import java.util.Date;
import java.util.Map;

/**
 * A product as the PRIMA service answers it (the same JSON fields).
 */
public class PrimaProductDetails {

	private String id;
	/**
	 * The product tests ask PRIMA for a product by this value (for example /4001) and expect it
	 * back as related_product_id.
	 */
	private String ean;
	private String lang;
	/**
	 * The product tests expect this field as item_name in the service's JSON.
	 */
	private String productName;
	/**
	 * Sent out as main_image; this holds in search results as well.
	 */
	private String thumbnailURL;
	private String brand;
	private String productGroup;
	/**
	 * The detail, category and category-id endpoints send this out as categoryId, but search
	 * results leave it out.
	 */
	private String productGroupId;
	private String shortDescription;
	/**
	 * The detail answer carries this field as model_number.
	 */
	private String model;
	private String manufacturerId;
	private String manufacturerName;
	/** Feature group name to feature name and value, e.g. Corgos: Width = 120MMT. */
	private Map<String, Map<String, String>> features;
	/**
	 * Audit stamps as PRIMA sends them; none of the product tests reads them.
	 */
	private Date createdAt;
	private String createdBy;
	private Date updatedAt;
	private String updatedBy;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getThumbnailURL() {
		return thumbnailURL;
	}

	public void setThumbnailURL(String thumbnailURL) {
		this.thumbnailURL = thumbnailURL;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getProductGroup() {
		return productGroup;
	}

	public void setProductGroup(String productGroup) {
		this.productGroup = productGroup;
	}

	public String getProductGroupId() {
		return productGroupId;
	}

	public void setProductGroupId(String productGroupId) {
		this.productGroupId = productGroupId;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getManufacturerId() {
		return manufacturerId;
	}

	public void setManufacturerId(String manufacturerId) {
		this.manufacturerId = manufacturerId;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	public Map<String, Map<String, String>> getFeatures() {
		return features;
	}

	public void setFeatures(Map<String, Map<String, String>> features) {
		this.features = features;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
}
