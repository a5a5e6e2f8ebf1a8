/*
 * Adds one ancestors reference of its own type, so nodes nest into an ancestor chain.
 */
package com.bosch.thingbook.product.domain;

public class CategoryNode extends CategoryChildNode{

	private CategoryNode ancestors;

	public CategoryNode getAncestors() {
		return ancestors;
	}

	public void setAncestors(CategoryNode ancestors) {
		this.ancestors = ancestors;
	}

	
	
}
