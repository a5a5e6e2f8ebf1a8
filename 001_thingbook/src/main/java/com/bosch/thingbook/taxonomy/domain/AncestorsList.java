package com.bosch.thingbook.taxonomy.domain;

/**
 * Holds a single Ancestors value; no collection is kept here.
 */
public class AncestorsList {

	private Ancestors ancestors;

	/**
	 * @return the ancestors
	 */
	public Ancestors getAncestors() {
		return ancestors;
	}

	/**
	 * @param ancestors
	 *            the ancestors to set
	 */
	public void setAncestors(Ancestors ancestors) {
		this.ancestors = ancestors;
	}

}
