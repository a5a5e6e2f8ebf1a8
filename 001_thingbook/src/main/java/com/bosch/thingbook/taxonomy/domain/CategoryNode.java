package com.bosch.thingbook.taxonomy.domain;

/**
 * Category node whose ancestors field is itself one CategoryNode, so ancestors nest as a chain.
 */
public class CategoryNode extends CategoryChildNode {

	private CategoryNode ancestors;

	/**
	 * @return the ancestors
	 */
	public CategoryNode getAncestors() {
		return ancestors;
	}

	/**
	 * @param ancestors
	 *            the ancestors to set
	 */
	public void setAncestors(CategoryNode ancestors) {
		this.ancestors = ancestors;
	}

}
