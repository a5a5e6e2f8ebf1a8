package com.bosch.thingbook.taxonomy.domain;

/**
 * A category in the tree, by its code and its description; the base of the other nodes.
 */
public class CategoryChildNode {

	private int categoryNodeId;

	private String name;

	/**
	 * @return the categoryNodeId
	 */
	public int getCategoryNodeId() {
		return categoryNodeId;
	}

	/**
	 * @param categoryNodeId
	 *            the categoryNodeId to set
	 */
	public void setCategoryNodeId(int categoryNodeId) {
		this.categoryNodeId = categoryNodeId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

}
