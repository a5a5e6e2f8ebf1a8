package com.bosch.thingbook.taxonomy.domain.util;

/**
 * Language codes for this domain package, separate from the common util Language enum.
 */
public enum Language {
	/**
	 * Chinese language
	 */
	CN,
	/**
	 * German language
	 */
	DE,
	/**
	 * English language
	 */
	EN;

}
