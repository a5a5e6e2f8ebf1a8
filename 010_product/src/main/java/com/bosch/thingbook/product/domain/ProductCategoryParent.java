/*
 * Wraps one ProductCategoryNode as its categoryNode property; it holds nothing else.
 */
package com.bosch.thingbook.product.domain;

public class ProductCategoryParent {
private ProductCategoryNode categoryNode;

public ProductCategoryNode getCategoryNode() {
	return categoryNode;
}

public void setCategoryNode(ProductCategoryNode categoryNode) {
	this.categoryNode = categoryNode;
}
}
