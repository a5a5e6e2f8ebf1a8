package com.bosch.thingbook.taxonomy.domain;

/**
 * Wraps a single category node; used as the value held by AncestorsList.
 */
public class Ancestors {

	private CategoryNode categoryNode;

	/**
	 * @return the categoryNode
	 */
	public CategoryNode getCategoryNode() {
		return categoryNode;
	}

	/**
	 * @param categoryNode
	 *            the categoryNode to set
	 */
	public void setCategoryNode(CategoryNode categoryNode) {
		this.categoryNode = categoryNode;
	}

}
