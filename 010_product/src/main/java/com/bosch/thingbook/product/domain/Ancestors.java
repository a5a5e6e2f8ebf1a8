/*
 * Wraps a single CategoryNode, which may carry its own ancestors in turn.
 */
package com.bosch.thingbook.product.domain;

public class Ancestors {
	private CategoryNode categoryNode;
	
	public CategoryNode getCategoryNode() {
		return categoryNode;
	}

	public void setCategoryNode(CategoryNode categoryNode) {
		this.categoryNode = categoryNode;
	}

	
}
