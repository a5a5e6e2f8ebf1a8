/*
 * Declares the taxonomy service operations: reading categories by code, parent or semantics code
 * in a chosen Language, child lookups per level (segment, family, class, brick), paged text
 * search, and bulk import or update from Apache POI Workbook spreadsheets.
 * getProductCategoryByCategoryId returns a ProductCategoryParent, the wrapper around a
 * ProductCategoryNode.
 */
package com.bosch.thingbook.taxonomy.service;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.common.util.Language;
import com.bosch.thingbook.taxonomy.domain.ProductCategoryParent;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

public interface ProductCategoryService {

	public List<ProductCategory> getProductTaxonomyByParent(final int aliasId, Language language);

	public ProductCategory getProductTaxonomy(int aliasId, Language language);

	public List<ProductCategory> getAllSegmentCategory(Language language);

	public void importGS1ExcelCategory(Workbook workbook);

	public void updateProductTaxonomyI18N(Workbook workbook, Language language);

	public void updateGS1AndSemanticsMapping(Workbook workbook);

	public List<ProductCategory> getFamilyCategoryByParent(final int aliasId, Language language);

	public List<ProductCategory> getClassCategoryByParent(final int aliasId, Language language);

	public List<ProductCategory> getBrickCategoryByParent(final int aliasId, Language language);

	/**
	 * Takes several codes at once, unlike the repository's parent lookup, which takes a single
	 * code.
	 */
	public List<Integer> getParentTaxonomyCode(int[] codes);

	public List<ProductCategory> getProductCategoryBySemanticsCode(int semanticsCode);
	
	public List<ProductCategory> searchTaxonomy(String searchCriteria, Language language,int page, int size);

	public ProductCategoryParent getProductCategoryByCategoryId(int categoryId, Language language);
}
