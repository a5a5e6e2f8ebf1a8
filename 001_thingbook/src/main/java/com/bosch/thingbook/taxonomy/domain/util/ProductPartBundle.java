/*
 * Names three kinds of item: a product, a part or a bundle.
 */
package com.bosch.thingbook.taxonomy.domain.util;

public enum ProductPartBundle {
	/**
	 * Product
	 */
	PRODUCT,
	/**
	 * Part
	 */
	PART,

	/**
	 * Bundle
	 */
	BUNDLE;

}
