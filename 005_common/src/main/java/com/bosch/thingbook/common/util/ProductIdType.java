/*
 * Kinds of product identifier; UPC, EAN and ISBN are standard retail numbering schemes.
 */
package com.bosch.thingbook.common.util;

public enum ProductIdType {
	TBID, UPC, EAN, ISBN, MANID;
}
