/*
 * Declares data access for product categories: lookups by path level, parent code, own code or
 * semantics code, text search with paging, single-field updates, and listing or dropping
 * collections. Categories are addressed by integer codes, and ancestor lookups return either
 * parent codes or whole parent categories.
 */
package com.bosch.thingbook.taxonomy.repository;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.common.domain.SemanticsCode;
import com.bosch.thingbook.common.util.Language;
import com.bosch.thingbook.common.util.ProductCategoryPath;

import java.util.List;
import java.util.Set;

public interface ProductCategoryRepository {

	public List<ProductCategory> getProductCategoryByPath(ProductCategoryPath path);

	public List<ProductCategory> getProductCategoryBySemanticsCode(int semanticsCode);

	public void addProductCategory(ProductCategory productCategory);

	/**
	 * Each update method targets the category with the given code and changes only one of its
	 * fields.
	 */
	public void updateProductTaxonomyCN(final int code, final String descriptionCN);

	public void updateProductTaxonomyDE(final int code, final String descriptionDE);

	public void updateProductTaxonomy(final int code, final boolean isTbRelevant);

	/**
	 * Overload that replaces the category's semantics codes instead of setting its relevance flag.
	 */
	public void updateProductTaxonomy(final int code, final List<SemanticsCode> semanticsCodes);

	public List<ProductCategory> getProductCategoryByParent(final int aliasId, final ProductCategoryPath path);

	public List<ProductCategory> getProductTaxonomyByParent(final int aliasId);

	public ProductCategory getProductCategory(final int aliasId);

	public List<Integer> getParentTaxonomyCode(int aliasId);

	public List<ProductCategory> searchTaxonomy(String searchCriteria, Language language, int page, int size);

	public void dropCollection(String collectionName);

	public Set<String> viewCollections();

	public List<ProductCategory> getParentCategoryByCode(int productCategoryCode);

}
