/*
 * Extends CategoryChildNode with a list of child nodes and an AncestorsList. One node thus carries
 * its children and its ancestor chain, which runs AncestorsList, then Ancestors, then a
 * CategoryNode with further ancestors nested inside.
 */
package com.bosch.thingbook.product.domain;

import java.util.List;

public class ProductCategoryNode extends CategoryChildNode{

	private List<CategoryChildNode> children;
	private AncestorsList ancestorList;

	public List<CategoryChildNode> getChildren() {
		return children;
	}

	public void setChildren(List<CategoryChildNode> children) {
		this.children = children;
	}


	
	
	public AncestorsList getAncestorList() {
		return ancestorList;
	}

	public void setAncestorList(AncestorsList ancestorList) {
		this.ancestorList = ancestorList;
	}

	
	
}
