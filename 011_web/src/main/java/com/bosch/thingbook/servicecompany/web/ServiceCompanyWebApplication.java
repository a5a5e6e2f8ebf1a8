package com.bosch.thingbook.servicecompany.web;

import com.bosch.thingbook.web.ThingBookApplication;

import org.springframework.boot.SpringApplication;

/**
 * The Class ServiceCompanyWebApplication.
 */
public class ServiceCompanyWebApplication  extends ThingBookApplication{

  /**
   * The main method.
   *
   * @param args
   *          the arguments
   */
  public static void main(final String[] args) {
    SpringApplication.run(ServiceCompanyWebApplication.class, args);
  }

}
