/*
 * Two levels of product data to fetch: a reduced subset or everything.
 */
package com.bosch.thingbook.product.common;

public enum ProductFetchType {

	SUBSET,

	FULL

}
