/*
 * Holds one parsed workbook row as four levels (segment, family, class and brick), each with an
 * int code, a description and a Semantics3 string, all read and written through plain accessors.
 */
package com.bosch.thingbook.taxonomy.domain.util;

/**
 * One row of a GS1 workbook: code, description and Semantics3 codes of each level. A code of 0
 * means the level is absent from the row.
 */
public class GS1ExcelObject {

	/**
	 * Codes are ints, so a numeric cell must fit in int; an eight-digit code such as 91010101 is
	 * far below Integer.MAX_VALUE of 2147483647.
	 */
	private int segmentCode;
	private int familyCode;
	private int classCode;
	private int brickCode;

	/**
	 * Descriptions and Semantics strings default to null, so a level that was never set reads back
	 * as null rather than as an empty string.
	 */
	private String segmentDescription;
	private String familyDescription;
	private String classDescription;
	private String brickDescription;
	/**
	 * Semantics values are kept as text, so a cell holding more than one code, such as
	 * "4211,4212", fits in one field without being parsed.
	 */
	private String segmentSemantics;
	private String familySemantics;
	private String classSemantics;
	private String brickSemantics;

	public int getSegmentCode() {
		return segmentCode;
	}

	public void setSegmentCode(int segmentCode) {
		this.segmentCode = segmentCode;
	}

	public int getFamilyCode() {
		return familyCode;
	}

	public void setFamilyCode(int familyCode) {
		this.familyCode = familyCode;
	}

	public int getClassCode() {
		return classCode;
	}

	public void setClassCode(int classCode) {
		this.classCode = classCode;
	}

	public int getBrickCode() {
		return brickCode;
	}

	public void setBrickCode(int brickCode) {
		this.brickCode = brickCode;
	}

	public String getSegmentDescription() {
		return segmentDescription;
	}

	public void setSegmentDescription(String segmentDescription) {
		this.segmentDescription = segmentDescription;
	}

	public String getFamilyDescription() {
		return familyDescription;
	}

	public void setFamilyDescription(String familyDescription) {
		this.familyDescription = familyDescription;
	}

	public String getClassDescription() {
		return classDescription;
	}

	public void setClassDescription(String classDescription) {
		this.classDescription = classDescription;
	}

	public String getBrickDescription() {
		return brickDescription;
	}

	public void setBrickDescription(String brickDescription) {
		this.brickDescription = brickDescription;
	}

	public String getSegmentSemantics() {
		return segmentSemantics;
	}

	public void setSegmentSemantics(String segmentSemantics) {
		this.segmentSemantics = segmentSemantics;
	}

	public String getFamilySemantics() {
		return familySemantics;
	}

	public void setFamilySemantics(String familySemantics) {
		this.familySemantics = familySemantics;
	}

	public String getClassSemantics() {
		return classSemantics;
	}

	public void setClassSemantics(String classSemantics) {
		this.classSemantics = classSemantics;
	}

	public String getBrickSemantics() {
		return brickSemantics;
	}

}
