package com.bosch.thingbook.common.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import org.springframework.data.mongodb.core.index.TextIndexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The Class ProductCategory.
 */
@Document(collection = "product_category")
public class ProductCategory {

  /** The code. */
  @TextIndexed
  private int code;

  /** The description. */
  @TextIndexed
  private String description;

  /** The descriptionCN. */
  @TextIndexed
  private String descriptionCN;

  /** The descriptionDE. */
  @TextIndexed
  private String descriptionDE;

  /** The SemanticsCode. */
  @TextIndexed
  private List<SemanticsCode> semanticsCode;

  /** Whether the category is relevant for Thing Book. */
  @TextIndexed
  private Boolean isTbRelevant;

  /**
   * Instantiates a new product category.
   */
  public ProductCategory() {}

  /**
   * Sets only code and description; every other field stays null.
   */
  public ProductCategory(int code, String description) {
    this.code = code;
    this.description = description;
  }

  /**
   * Gets the code.
   *
   * @return the code
   */
  public int getCode() {
    // A primitive int, so a document without a code reads as 0.
    return code;
  }

  /**
   * Sets the code.
   *
   * @param code the new code
   */
  public void setCode(int code) {
    this.code = code;
  }

  /**
   * Gets the description.
   *
   * @return the description
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the description.
   *
   * @param description the new description
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /** The path. */
  @TextIndexed
  private Integer path;

  /** The parent code. */
  @TextIndexed
  private Integer parentCode;

  /**
   * Gets the path.
   *
   * @return the path
   */
  @JsonIgnore
  public Integer getPath() {
    // Path, parentCode, descriptionCN and descriptionDE have @JsonIgnore getters and no
    // @JsonProperty. They stay out of JSON both ways, while MongoDB still stores them.
    return path;
  }

  /**
   * Sets the path.
   *
   * @param path the new path
   */
  public void setPath(Integer path) {
    this.path = path;
  }

  /**
   * Gets the parent code.
   *
   * @return the parent code
   */
  @JsonIgnore
  public Integer getParentCode() {
    return parentCode;
  }

  /**
   * Sets the parent code.
   *
   * @param parentCode the new parent code
   */
  public void setParentCode(Integer parentCode) {
    this.parentCode = parentCode;
  }

  /**
   * Gets the descriptionCN.
   *
   * @return the descriptionCN
   */
  @JsonIgnore
  public String getDescriptionCN() {
    return descriptionCN;
  }

  /**
   * Sets the descriptionCN.
   *
   * @param descriptionCN the new descriptionCN
   */
  public void setDescriptionCN(String descriptionCN) {
    this.descriptionCN = descriptionCN;
  }

  /**
   * Gets the descriptionDE.
   *
   * @return the descriptionDE
   */
  @JsonIgnore
  public String getDescriptionDE() {
    return descriptionDE;
  }

  /**
   * Sets the descriptionDE.
   *
   * @param descriptionDE the new descriptionDE
   */
  public void setDescriptionDE(String descriptionDE) {
    this.descriptionDE = descriptionDE;
  }

  /**
   * Gets the isTbRelevant.
   *
   * @return the isTbRelevant
   */
  @JsonIgnore
  public Boolean isTbRelevant() {
    // A Boolean, so it is null when the stored document holds no value. Callers must check for
    // null before unboxing it.
    return isTbRelevant;
  }

  /**
   * Sets the isTbRelevant.
   *
   * @param isTbRelevant the new isTbRelevant
   */
  public void setTbRelevant(Boolean isTbRelevant) {
    this.isTbRelevant = isTbRelevant;
  }

  /**
   * Gets the semanticsCode.
   *
   * @return the semanticsCode
   */
  public List<SemanticsCode> getSemanticsCode() {
    // Returns the stored list itself, not a copy, and may be null.
    return semanticsCode;
  }

  /**
   * Sets the semanticsCode.
   *
   * @param semanticsCode the new semanticsCode
   */
  public void setSemanticsCode(List<SemanticsCode> semanticsCode) {
    this.semanticsCode = semanticsCode;
  }

}
