package com.bosch.thingbook.taxonomy.domain;

import java.util.List;

/**
 * Category node with direct children and an ancestor wrapper; children may be any
 * CategoryChildNode subtype.
 */
public class ProductCategoryNode extends CategoryChildNode {

	/**
	 * Getter and setter share this list reference; no copy is made.
	 */
	private List<CategoryChildNode> children;

	private AncestorsList ancestorList;

	/**
	 * @return the children
	 */
	public List<CategoryChildNode> getChildren() {
		return children;
	}

	/**
	 * @param children
	 *            the children to set
	 */
	public void setChildren(List<CategoryChildNode> children) {
		this.children = children;
	}

	/**
	 * @return the ancestorList
	 */
	public AncestorsList getAncestorList() {
		return ancestorList;
	}

	/**
	 * @param ancestorList
	 *            the ancestorList to set
	 */
	public void setAncestorList(AncestorsList ancestorList) {
		this.ancestorList = ancestorList;
	}

	

}
