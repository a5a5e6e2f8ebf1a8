package com.bosch.thingbook.common.domain;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The average rating of a product, one document per product.
 */
@Document(collection = "product_ratings")
public class ProductRating {

  /** The product id. */
  @Id
  private String productId;
  /** The average rating. */
  private double averageRating;
  /** The number of ratings. */
  private int numOfRatings;

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public double getAverageRating() {
    return averageRating;
  }

  public void setAverageRating(double averageRating) {
    this.averageRating = averageRating;
  }

  public int getNumOfRatings() {
    return numOfRatings;
  }

  public void setNumOfRatings(int numOfRatings) {
    this.numOfRatings = numOfRatings;
  }
}
