/*
 * Shared string constants for the PRIMA service: a date pattern, GDSN attribute keys, language
 * codes, a sort direction, and URL and selector strings. Because they are interface fields, all of
 * them are implicitly public, static and final.
 */
package com.bosch.thingbook.prima.comon;

public interface Constants {

	/**
	 * The pattern formats a date as four-digit year, two-digit month and two-digit day, separated
	 * by slashes.
	 */
	public static final String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
	/**
	 * These ten keys hold the same strings as the same-named GsdnProperties constants, so a change
	 * to one must be made in the other too.
	 */
	public static final String GDSN_ADDITIONAL_TD_ITEM_DESC = "GDSN_AdditionalTradeItemDescription";
	public static final String GDSN_ADDITIONAL_TR__ITEM_ID = "GDSN_AdditionalTradeItemIdentification";
	public static final String GDSN_BRAND_NAME = "GDSN_BrandName";
	public static final String GDSN_CATEGORY_CODE = "GDSN_ClassificationCategoryCode";
	public static final String GDSN_DESC_SHORT = "GDSN_DescriptionShort";
	public static final String GDSN_GLOBAL_TR_NUMBER = "GDSN_GlobalTradeItemNumber";
	public static final String GDSN_INFO_PROVIDER = "GDSN_InformationProvider";
	public static final String GDSN_MANF_TR_ITEM = "GDSN_ManufacturerOfTradeItem";
	public static final String GDSN_TR_ITEM_DESC = "GDSN_TradeItemDescription";
	public static final String GDSN_TR_ITEM_FINSH = "GDSN_TradeItemFinishDescription";

	/**
	 * These measurement keys have no counterpart in GsdnProperties.
	 */
	public static final String GDSN_NET_WEIGHT = "GDSN_NetWeight";
	public static final String GDSN_NET_CONTENT = "GDSN_NetContent";
	public static final String GDSN_HEIGHT = "GDSN_Height";
	public static final String GDSN_GROSS_WEIGHT = "GDSN_GrossWeight";
	public static final String GDSN_DEPTH = "GDSN_Depth";
	public static final String GDSN_WIDTH = "GDSN_Width";

	public static final String PRIMA = "PRIMA";

	/**
	 * PrimaController replaces any requested lang with EN, so DE and ZH are never reached through
	 * its endpoints.
	 */
	public static final String EN = "en";

	public static final String DE = "de";

	public static final String ZH = "zh";
	
	
	public static final String ITEM = "item";
	
	public static final String MODEL_NUMBER ="MODEL_NUMBER";
	
	/**
	 * This matches the default sortOrder value in PrimaController.searchProducts.
	 */
	public static final String ASC="ASC";
	
	public static final String FALL_BACK_IMG = "https://www.toolshop.example/us/en/ocsmedia/optimized/full/fly_tools_1.jpg";
	
	public static final String PT_SEARCH_URL="https://www.toolshop.example/tools-search/ca/en/search/search.htm?searchTerm=";
	
	/**
	 * This value, like IMG_TAG below, is written in CSS selector syntax (element.class), and
	 * IMG_ATTRIBUTE names a single attribute.
	 */
	public static final String SEARCH_DIV_TAG="div.search-results.image-text-module";
	
	public static final String IMG_TAG="img.img-responsive";
	
	public static final String IMG_ATTRIBUTE="src";

}
