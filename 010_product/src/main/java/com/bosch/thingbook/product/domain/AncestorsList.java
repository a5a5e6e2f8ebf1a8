/*
 * Wraps a single Ancestors object; it holds no collection of them.
 */
package com.bosch.thingbook.product.domain;

public class AncestorsList {
private Ancestors ancestors;
public Ancestors getAncestors() {
	return ancestors;
}
public void setAncestors(Ancestors ancestors) {
	this.ancestors = ancestors;
}

}
