package com.bosch.thingbook.common.bean;

/**
 * A user's rating of a product: the new rating and the one it replaces (0 when none).
 */
public class ProductRatingBean {

  /** The product id. */
  private String productId;
  /** The old rating. */
  private int oldRating;
  /** The new rating. */
  private int newRating;

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public int getOldRating() {
    return oldRating;
  }

  public void setOldRating(int oldRating) {
    this.oldRating = oldRating;
  }

  public int getNewRating() {
    return newRating;
  }

  public void setNewRating(int newRating) {
    this.newRating = newRating;
  }
}
