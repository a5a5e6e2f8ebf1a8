/*
 * Ten constants each carry a full GDSN property key, with the same strings as the same-named keys
 * in Constants.
 */
package com.bosch.thingbook.prima.comon;

/**
 * Model class to hold GSDN properties
 * 
 */
public enum GsdnProperties {

	GDSN_ADDITIONAL_TD_ITEM_DESC("GDSN_AdditionalTradeItemDescription"), GDSN_ADDITIONAL_TR__ITEM_ID(
			"GDSN_AdditionalTradeItemIdentification"), GDSN_BRAND_NAME(
					"GDSN_BrandName"), GDSN_CATEGORY_CODE("GDSN_ClassificationCategoryCode"), GDSN_DESC_SHORT(
							"GDSN_DescriptionShort"), GDSN_GLOBAL_TR_NUMBER(
									"GDSN_GlobalTradeItemNumber"), GDSN_INFO_PROVIDER(
											"GDSN_InformationProvider"), GDSN_MANF_TR_ITEM(
													"GDSN_ManufacturerOfTradeItem"), GDSN_TR_ITEM_DESC(
															"GDSN_TradeItemDescription"), GDSN_TR_ITEM_FINSH(
																	"GDSN_TradeItemFinishDescription");

	/**
	 * The key is set once by the private constructor and cannot change afterwards.
	 */
	private final String propertyName;

	private GsdnProperties(String propertyName) {
		this.propertyName = propertyName;
	}

}
