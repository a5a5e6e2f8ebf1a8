/*
 * Supplies fixed names for service categories in English, German and Chinese, chosen by a language
 * code. The three arrays list the same fifteen categories in the same order, so one index means
 * the same category in every language.
 */
package com.bosch.thingbook.services.bean;

public class ServiceCategoryDescriptor {

	private static String[] serviceCategories_EN = {
			"Emergency Services 7/24",
			"Repair / technical support",
			"Installation",
			"Cleaning",
			"Maintenance",
			"Extension / Modification",
			"Finance",
			"Insurance",
			"Transport / Relocation",
			"Certified Partner",
			"Consultancy",
			"Training",
			"Event management",
			"Disposal / Recycling",
			"Misc"
		};

	private static String[] serviceCategories_ZH = {
			"緊急服務 7/24",
			"維修 / 技術支持",
			"安裝",
			"清潔",
			"維護",
			"擴展/修改",
			"財經",
			"保險",
			"交通運輸/搬遷",	
			"認證合作夥伴",
			"諮詢",
			"培訓",
			"事件管理",	
			"處置/循環利用",		
			"雜項"	
		};
	
	private static String[] serviceCategories_DE = {
		"Notdienste 7/24",
		"Repair / technische Unterstützung",
		"Installation",
		"Reinigung",
		"Instandhaltung",
		"Erweiterung / Änderung",
		"Finance",
		"Versicherung",
		"Transport / Umzug",	
		"Certified Partner",
		"Beratung",
		"Ausbildung",
		"Veranstaltungsmanagement",	
		"Entsorgung / Recycling",		
		"Sonstiges"	
	};
	
	/**
	 * The comparison ignores case, and null matches neither code, so "de" gives German, "ZH" gives
	 * Chinese, and null or "fr" gives English. The shared static array itself is returned, so a
	 * write into it is seen by every later call.
	 */
	public static String[] getServiceCategories(String language) {
		
		if("DE".equalsIgnoreCase(language)) {
			return serviceCategories_DE;
		} else if("ZH".equalsIgnoreCase(language)) {
			return serviceCategories_ZH;
		} 
		
		/**
		 * Default it will be EN
		 */
		return serviceCategories_EN;
	}
	
	public static String getServiceDescription(int code, String language) {
		
		// The code is a zero-based position: getServiceDescription(2, "de") gives "Installation",
		// and a code below 0 or above 14 throws ArrayIndexOutOfBoundsException.
		return getServiceCategories(language)[code];
		
	}
}
