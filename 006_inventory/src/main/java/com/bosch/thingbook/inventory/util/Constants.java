/*
 * Collects the inventory service's shared constants: messaging broker connection settings, topic
 * names for inventory and media events, names of request headers carrying the user's identity and
 * access token, and the user-facing texts for missing items, an empty inventory and successful
 * changes. As fields of an interface, all of them are implicitly public, static and final.
 */
package com.bosch.thingbook.inventory.util;

/**
 * All Inventory Service constants will be present here
 *
 */
public interface Constants {

    String RABBITMQ_URI = "tcp://broker-one.example:1883";
    String RABBITMQ_VM_URI = "tcp://broker-two.example:1883";

    String USERNAME = "<USERNAME>";
    String PASSWORD = "<PASSWORD>";

    /**
     * Add and delete events go to separate topics under a shared prefix, so a subscriber can take
     * one kind without the other.
     */
    String INVENTORY_TOPIC_ADD = "/inventory/add";
    String INVENTORY_TOPIC_DELETE = "/inventory/delete";

    String INVENTORY_ITEM_MEDIA_TOPIC_ADD = "/media/add";
    String INVENTORY_ITEM_MEDIA_TOPIC_DELETE = "/media/delete";
    String INVENTORY_ITEM_MEDIA_TOPIC_UPDATE = "/media/update";

    String CLIENT_ID = "<CLIENT_ID>";

    String REQ_HEADER_BOSCH_GLOBAL_ID = "BoschGlobalUserID";
    String REQ_HEADER_BOSCH_GLOBAL_USER_EMAIL = "BoschGlobalUserEmail";
    int STATUS_CODE_400 = 400;
    String REQ_HEADER_ACCESS_TOKEN = "X-AUTH-TOKEN";

    String ITEM_DOES_NOT_EXIST_IN_INVENTORY = "The Item does not exist in your Inventory";
    String EMPTY_INVENTORY = "Your Current Inventory is empty";

    String PRODUCT_DOES_NOT_EXIST_IN_INVENTORY = "The Product does not exist in your Inventory";
    String PRODUCT_RATING_UPDATED = "The Product rating updated successfully";
    String INVENTORY_DELETED = "The Inventory deleted successfully";
    String INVENTORY_ITEM_DELETED = "The Inventory item deleted successfully";
    String FILE_DOES_NOT_EXIST_IN_INVENTORY = "The File specified does not exist in your Inventory";
    String FILE_DELETED = "The File deleted successfully";
    String FILE_UPDATED = "The File updated successfully";
    String WARRANTY_WAS_UPDATED = "Warranty was updated for the inventory item";
}
