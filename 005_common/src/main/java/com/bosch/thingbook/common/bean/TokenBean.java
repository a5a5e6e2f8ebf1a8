package com.bosch.thingbook.common.bean;

/**
 * An access token, as the authentication service answers it.
 */
public class TokenBean {

  /** The access token. */
  private String accessToken;

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }
}
