/*
 * Classifies an item as a product, a part or a bundle.
 */
package com.bosch.thingbook.product.domain.util;

public enum ProductPartBundle {

	PRODUCT,

	PART,

	BUNDLE

}
