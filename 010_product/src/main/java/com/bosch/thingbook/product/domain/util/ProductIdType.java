package com.bosch.thingbook.product.domain.util;

/**
 * 
Product ID types
UPC (Universal Product Code - 12 digit, aka barcode)
EAN (European Article Code - 8 or 13 digit, aka barcode)
ISBN (International Standard Book Number, 13 digit)
MANID/MPN (manufacturer id / part number)

 * 
 */
public enum ProductIdType {

	/**
	 * TBID has no digit length given here, unlike the barcode and book types.
	 */
	TBID,

	UPC, //12 digits 

	EAN, //8 or 13 digit 

	ISBN, //13 digits

	MANID //manufacturer or part number
}
