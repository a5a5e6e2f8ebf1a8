package com.bosch.thingbook.common.util;

/**
 * The levels of the product taxonomy; getPath() is the level stored in ProductCategory.path.
 */
public enum ProductCategoryPath {
	SEGMENT(0), FAMILY(1), CLASS(2), BRICK(3), COREATTRIBUTETYPE(4), COREATTRIBUTEVALUE(5);

	private final int path;

	ProductCategoryPath(int path) {
		this.path = path;
	}

	public int getPath() {
		return path;
	}
}
