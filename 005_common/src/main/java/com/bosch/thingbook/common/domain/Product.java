package com.bosch.thingbook.common.domain;

import com.bosch.thingbook.common.bean.Rating;
import com.bosch.thingbook.common.util.Language;
import com.bosch.thingbook.common.util.ProductIdType;
import com.bosch.thingbook.common.util.ProductPartBundle;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.TextIndexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The Class Product.
 */
@Document(collection = "products")
public class Product extends ProductSimple implements Serializable {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = -6409075341748455162L;
  /** The id. */
  @Id
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String id;
  /** The related product ID type. */
  @JsonProperty("ext_product_id_type")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private ProductIdType relatedProductIDType;
  /** The external product ID. */
  @JsonProperty("related_ext_prod_id")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String externalProductID;
  /** The external product ID type. */
  @JsonProperty("related_ext_prod_id_type")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private ProductIdType externalProductIDType;
  /** The product part bundle. */
  @JsonProperty("product_part_bundle")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private ProductPartBundle productPartBundle;
  /** The manufacturer. */
  @TextIndexed(weight = 6)
  @JsonProperty("manufacturer_id")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String manufacturer;
  /** The manufacturer name. */
  @JsonProperty("manufacturer_name")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String manufacturerName;
  /** The language. */
  @JsonProperty("language")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private Language language;
  /** The selling points. */
  @JsonIgnore
  @JsonProperty("selling_points")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private List<String> sellingPoints;
  /** The technical details. */
  @JsonProperty("technical_details")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private Map<String, Map<String, String>> technicalDetails;
  /** The part number. */
  @TextIndexed(weight = 3)
  @JsonProperty("part_number")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String partNumber;
  /** The model. */
  @TextIndexed(weight = 6)
  @JsonProperty("model_number")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String model;
  /** The related app id. */
  @JsonProperty("related_apps_id")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private int relatedAppId;
  /** The core type code. */
  @JsonProperty("core_attribute_type_code")
  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  private Integer coreTypeCode;
  /** The core value code. */
  @JsonProperty("core_attribute_value_code")
  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  private Integer coreValueCode;
  /** The GTIN exemption reason. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String gtinExemptionReason;
  /** The feed product type. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String feedProductType;
  /** The product attachments. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private List<String> attachments;
  /** The product video links. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private List<String> videoLinks;
  /** The created at. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private Date createdAt;
  /** The created by. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String createdBy;
  /** The category id. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String categoryId;
  /** The service company URL. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private String serviceCompanyURL;
  /** The product rating. */
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private Rating productRating;

  /**
   * Gets the id.
   *
   * @return the id
   */
  @JsonIgnore
  public String getId() {
    // The id is left out of JSON both ways, because this getter is @JsonIgnore and the field has
    // no @JsonProperty. MongoDB still maps it as the document _id through @Id.
    return id;
  }

  /**
   * Sets the id.
   *
   * @param id the new id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Gets the external product ID.
   *
   * @return the external product ID
   */
  public String getExternalProductID() {
    // Never returns null; an unset value reads as "". Jackson serializes through this getter, so
    // NON_EMPTY then omits the property, just as it would for null.
    return externalProductID == null ? "" : externalProductID;
  }


  /**
   * Sets the external product ID.
   *
   * @param productID the new external product ID
   */
  public void setExternalProductID(String productID) {
    // May store null; the getter still reports "".
    this.externalProductID = productID;
  }


  /**
   * Gets the external product ID type.
   *
   * @return the external product ID type
   */
  public ProductIdType getExternalProductIDType() {
    // Unlike the string getters, this may return null.
    return externalProductIDType;
  }

  /**
   * Sets the external product ID type.
   *
   * @param productIDType the new external product ID type
   */
  public void setExternalProductIDType(ProductIdType productIDType) {
    this.externalProductIDType = productIDType;
  }

  /**
   * Gets the GTIN exemption reason.
   *
   * @return the GTIN exemption reason
   */
  public String getGtinExemptionReason() {
    // Same null-to-"" rule as the other string getters; NON_EMPTY omits the empty value on output.
    return gtinExemptionReason == null ? "" : gtinExemptionReason;
  }

  /**
   * Sets the GTIN exemption reason.
   *
   * @param gtinExemptionReason the new GTIN exemption reason
   */
  public void setGtinExemptionReason(String gtinExemptionReason) {
    this.gtinExemptionReason = gtinExemptionReason;
  }

  /**
   * Gets the related product ID type.
   *
   * @return the related product ID type
   */
  public ProductIdType getRelatedProductIDType() {
    return relatedProductIDType;
  }

  /**
   * Sets the related product ID type.
   *
   * @param relatedProductIDType the new related product ID type
   */
  public void setRelatedProductIDType(ProductIdType relatedProductIDType) {
    this.relatedProductIDType = relatedProductIDType;
  }

  /**
   * Gets the feed product type.
   *
   * @return the feed product type
   */
  public String getFeedProductType() {
    // Null reads as "".
    return feedProductType == null ? "" : feedProductType;
  }

  /**
   * Sets the feed product type.
   *
   * @param feedProductType the new feed product type
   */
  public void setFeedProductType(String feedProductType) {
    this.feedProductType = feedProductType;
  }

  /**
   * Gets the manufacturer.
   *
   * @return the manufacturer
   */
  public String getManufacturer() {
    // Written to JSON as manufacturer_id. It is text-indexed with weight 6, the same as model, and
    // reads "" when unset.
    return manufacturer == null ? "" : manufacturer;
  }

  /**
   * Sets the manufacturer.
   *
   * @param manufacturer the new manufacturer
   */
  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  /**
   * Gets the manufacturer name.
   *
   * @return the manufacturer name
   */
  public String getManufacturerName() {
    // Null reads as "".
    return manufacturerName == null ? "" : manufacturerName;
  }

  /**
   * Sets the manufacturer name.
   *
   * @param manufacturerName the new manufacturer name
   */
  public void setManufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
  }

  /**
   * Gets the part number.
   *
   * @return the part number
   */
  public String getPartNumber() {
    // Text-indexed with weight 3, half the weight of manufacturer and model (6). A MongoDB
    // text-search match here adds half as much to the score.
    return partNumber == null ? "" : partNumber;
  }

  /**
   * Sets the part number.
   *
   * @param partNumber the new part number
   */
  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  /**
   * Gets the model.
   *
   * @return the model
   */
  public String getModel() {
    // Written to JSON as model_number; null reads as "".
    return model == null ? "" : model;
  }

  /**
   * Sets the model.
   *
   * @param model the new model
   */
  public void setModel(String model) {
    this.model = model;
  }

  /**
   * Gets the technical details.
   *
   * @return the technical details
   */
  public Map<String, Map<String, String>> getTechnicalDetails() {
    // Returns the stored map itself, not a copy, and may be null. Editing the returned map edits
    // this product.
    return technicalDetails;
  }

  /**
   * Sets the technical details.
   *
   * @param technicalDetails the technical details
   */
  public void setTechnicalDetails(Map<String, Map<String, String>> technicalDetails) {
    this.technicalDetails = technicalDetails;
  }

  /**
   * Gets the language.
   *
   * @return the language
   */
  public Language getLanguage() {
    return language;
  }

  /**
   * Sets the language.
   *
   * @param language the new language
   */
  public void setLanguage(Language language) {
    this.language = language;
  }

  /**
   * Gets the attachments.
   *
   * @return the attachments
   */
  @JsonIgnore
  public List<String> getAttachments() {
    // Attachments stay out of JSON both ways: the getter is @JsonIgnore and no @JsonProperty marks
    // the property elsewhere. MongoDB still stores them.
    return attachments;
  }

  /**
   * Sets the attachments.
   *
   * @param attachments the new attachments
   */
  public void setAttachments(List<String> attachments) {
    this.attachments = attachments;
  }

  /**
   * Gets the video links.
   *
   * @return the video links
   */
  @JsonIgnore
  public List<String> getVideoLinks() {
    // Same JSON exclusion as attachments; MongoDB still stores the links.
    return videoLinks;
  }

  /**
   * Sets the video links.
   *
   * @param videoLinks the new video links
   */
  public void setVideoLinks(List<String> videoLinks) {
    this.videoLinks = videoLinks;
  }

  /**
   * Gets the created at.
   *
   * @return the created at
   */
  public Date getCreatedAt() {
    // May be null; NON_EMPTY then omits the date from JSON.
    return createdAt;
  }

  /**
   * Sets the created at.
   *
   * @param createdAt the new created at
   */
  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  /**
   * Gets the created by.
   *
   * @return the created by
   */
  public String getCreatedBy() {
    return createdBy;
  }

  /**
   * Sets the created by.
   *
   * @param createdBy the new created by
   */
  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  /**
   * Gets the product part bundle.
   *
   * @return the product part bundle
   */
  public ProductPartBundle getProductPartBundle() {
    return productPartBundle;
  }

  /**
   * Sets the product part bundle.
   *
   * @param productPartBundle the new product part bundle
   */
  public void setProductPartBundle(ProductPartBundle productPartBundle) {
    this.productPartBundle = productPartBundle;
  }

  /**
   * Gets the related app id.
   *
   * @return the related app id
   */
  public int getRelatedAppId() {
    // A primitive int, so an unset value reads as 0, never null.
    return relatedAppId;
  }

  /**
   * Sets the related app id.
   *
   * @param relatedAppId the new related app id
   */
  public void setRelatedAppId(int relatedAppId) {
    this.relatedAppId = relatedAppId;
  }

  /**
   * Gets the core type code.
   *
   * @return the core type code
   */
  public Integer getCoreTypeCode() {
    // May be null; NON_DEFAULT omits the property from JSON when it is null.
    return coreTypeCode;
  }

  /**
   * Sets the core type code.
   *
   * @param coreTypeCode the new core type code
   */
  public void setCoreTypeCode(Integer coreTypeCode) {
    this.coreTypeCode = coreTypeCode;
  }

  /**
   * Gets the core value code.
   *
   * @return the core value code
   */
  public Integer getCoreValueCode() {
    // May be null, with the same NON_DEFAULT handling as the core type code.
    return coreValueCode;
  }

  /**
   * Sets the core value code.
   *
   * @param coreValueCode the new core value code
   */
  public void setCoreValueCode(Integer coreValueCode) {
    this.coreValueCode = coreValueCode;
  }

  /**
   * Gets the category id.
   *
   * @return the category id
   */
  public String getCategoryId() {
    // Null reads as "".
    return categoryId == null ? "" : categoryId;
  }

  /**
   * Sets the category id.
   *
   * @param categoryId the new category id
   */
  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  /**
   * Gets the service company URL.
   *
   * @return the service company URL
   */
  public String getServiceCompanyURL() {
    // Null reads as "".
    return serviceCompanyURL == null ? "" : serviceCompanyURL;
  }

  /**
   * Sets the service company URL.
   *
   * @param serviceCompanyURL the new service company URL
   */
  public void setServiceCompanyURL(String serviceCompanyURL) {
    this.serviceCompanyURL = serviceCompanyURL;
  }

  /**
   * Gets the product rating.
   *
   * @return the product rating
   */
  public Rating getProductRating() {
    // May be null; NON_EMPTY omits it from JSON then.
    return productRating;
  }

  /**
   * Sets the product rating.
   *
   * @param productRating the new product rating
   */
  public void setProductRating(Rating productRating) {
    this.productRating = productRating;
  }

  /**
   * Gets the selling points.
   *
   * @return the selling points
   */
  @JsonIgnore
  public List<String> getSellingPoints() {
    return sellingPoints;
  }

  /**
   * Sets the selling points.
   *
   * @param sellingPoints the new selling points
   */
  public void setSellingPoints(List<String> sellingPoints) {
    this.sellingPoints = sellingPoints;
  }
}
