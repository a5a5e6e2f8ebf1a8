/*
 * Inventory owned by one user: a Spring Data document keyed by inventoryId, with creation and
 * update times and its item list, and Lombok generates every getter and setter.
 */
package com.bosch.thingbook.inventory.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.Id;
import org.springframework.format.annotation.DateTimeFormat;

@Getter
@Setter
public class Inventory implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    @Id
    private String inventoryId;

    private Date createdAt;

    /**
     * Bound from and printed as ISO-8601 date-time text when Spring formatting converts this
     * field.
     */
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private Date lastUpdated;

    private List<InventoryItem> inventoryItems;

}
