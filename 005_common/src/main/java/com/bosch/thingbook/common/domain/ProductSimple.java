/*
 * Plain data holder with no logic: each setter stores its argument and each getter returns it.
 * Jackson writes the first five fields under the snake_case names given by @JsonProperty, and
 * updatedAt and updatedBy under their own names. NON_EMPTY leaves a field out of the JSON when it
 * is null or, for a string, empty, so a client sees only the fields that were filled.
 */
package com.bosch.thingbook.common.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * The fields of a product that every product view carries.
 */
public class ProductSimple {

  /** The related product ID. */
  @JsonProperty("related_product_id")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String relatedProductID;
  /** The item name. */
  @JsonProperty("item_name")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String itemName;
  /** The brand name. */
  @JsonProperty("brand_name")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String brandName;
  /** The main image. */
  @JsonProperty("main_image")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String mainImage;
  /** The product description. */
  @JsonProperty("product_description")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String productDescription;
  /** The updated at. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private Date updatedAt;
  /** The updated by. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String updatedBy;

  /**
   * Jackson derives the name relatedProductID from this getter, which is also the field's name, so
   * the two form one property written as related_product_id; renaming only one of them would split
   * it into two properties.
   */
  public String getRelatedProductID() {
    return relatedProductID;
  }

  public void setRelatedProductID(String relatedProductID) {
    this.relatedProductID = relatedProductID;
  }

  public String getItemName() {
    return itemName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public String getBrandName() {
    return brandName;
  }

  public void setBrandName(String brandName) {
    this.brandName = brandName;
  }

  public String getMainImage() {
    return mainImage;
  }

  public void setMainImage(String mainImage) {
    this.mainImage = mainImage;
  }

  public String getProductDescription() {
    return productDescription;
  }

  public void setProductDescription(String productDescription) {
    this.productDescription = productDescription;
  }

  /**
   * For this Date, NON_EMPTY leaves the field out only when it is null.
   */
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
