package com.bosch.thingbook.common.domain;

/**
 * A Semantics3 category code mapped to a product category.
 */
public class SemanticsCode {

  /** The code. */
  private int code;

  public SemanticsCode() {}

  public SemanticsCode(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }
}
