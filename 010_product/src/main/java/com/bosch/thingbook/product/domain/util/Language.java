/*
 * Defines three language constants: CN, DE and EN.
 */
package com.bosch.thingbook.product.domain.util;

public enum Language {

	CN,

	DE,

	EN

}
