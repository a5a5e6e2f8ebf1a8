/*
 * Lombok generates a getter and a setter for each instance field, giving the same property names
 * as ProductWarrantyBean; the object types let an unset value stay null.
 */
package com.bosch.thingbook.inventory.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Warranty of an inventory item, kept inside the item.
 */
@Getter
@Setter
public class ProductWarranty implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double price;

    private String currency;

    private Date purchaseDate;

    private Date warrantyDate;

    private String warrantyRuntimeType;

    private String warrantyRuntimeValue;

    private String seller;

    private String payment;

}
