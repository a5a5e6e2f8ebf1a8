/*
 * Three kinds of area restriction: worldwide, by country, or by radius.
 */
package com.bosch.thingbook.services.util;

public enum RestrictType {
	WORLD_WIDE, COUNTRY, RADIUS
}
