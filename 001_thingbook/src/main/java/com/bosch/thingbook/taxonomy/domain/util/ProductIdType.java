package com.bosch.thingbook.taxonomy.domain.util;

/**
 * Kinds of product identifier: one Thingbook ID plus external numbering standards.
 */
public enum ProductIdType {

	/**
	 * Thingbook Product ID (TBID)
	 */
	TBID,

	/**
	 * Universal Product Code (UPC)
	 */
	UPC,

	/**
	 * European Article Number (EAN)
	 */
	EAN,

	/**
	 * International Standard Book Number (ISBN)
	 */
	ISBN,

	/**
	 * Manufacturer Product ID (MANID)
	 */
	MANID;

}
