package com.bosch.thingbook.common.bean;

/**
 * The average rating of a product and the number of ratings it is made of.
 */
public class Rating {

  /** The average rating. */
  private double averageRating;
  /** The number of ratings. */
  private int numOfRatings;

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
