/*
 * Three item categories; values() and ordinal() follow declaration order.
 */
package com.bosch.thingbook.common.util;

public enum ProductPartBundle {
	PRODUCT, PART, BUNDLE;
}
