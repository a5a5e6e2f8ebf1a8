/*
 * Holder that wraps a single ProductCategoryNode behind a plain getter and setter.
 */
package com.bosch.thingbook.taxonomy.domain;

public class ProductCategoryParent {
	
	private ProductCategoryNode categoryNode;

	public ProductCategoryNode getCategoryNode() {
		return categoryNode;
	}

	public void setCategoryNode(ProductCategoryNode categoryNode) {
		this.categoryNode = categoryNode;
	}

}
