package com.bosch.thingbook.common.exception;

/**
 * An error status answered by another service, with its reason as the message.
 */
public class ThingBookSecurityException extends Exception {
  private static final long serialVersionUID = 1L;

  /** The HTTP status code. */
  private final int httpStatusCode;

  public ThingBookSecurityException(int httpStatusCode, String reason) {
    super(reason);
    this.httpStatusCode = httpStatusCode;
  }

  public int getHttpStatusCode() {
    return httpStatusCode;
  }
}
