/*
 * Three-state marker for whether something is fully selected, partly selected, or not selected.
 */
package com.bosch.thingbook.services.util;

public enum ProductCategorySelectionType {
	SELECTED, PARTLY_SELECTED, UN_SELECTED
}
