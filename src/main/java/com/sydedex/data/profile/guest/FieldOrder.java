package com.sydedex.data.profile.guest;

import java.util.List;

/**
 * One row of ProfileFieldOrderConstant's table: a profile field's display order, its name, the
 * class that holds it and its label key. format is "CodeDesc" for a coded field or a date format
 * key such as "Format.short", codeType the code group of a coded field, and dependsOn the getter
 * of the value that the field's codes depend on. A list field keeps its own fields as sub-fields.
 */
public class FieldOrder {

	private int order;
	private String fieldName;
	private String className;
	private String labelKey;
	private String format;
	private String codeType;
	private String dependsOn;
	private List<FieldOrder> subFieldList;

	public FieldOrder(int order, String fieldName, String className, String labelKey, String format, String codeType, String dependsOn) {
		this.order = order;
		this.fieldName = fieldName;
		this.className = className;
		this.labelKey = labelKey;
		this.format = format;
		this.codeType = codeType;
		this.dependsOn = dependsOn;
	}

	public int getOrder() {
		return order;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getClassName() {
		return className;
	}

	public String getLabelKey() {
		return labelKey;
	}

	public String getFormat() {
		return format;
	}

	public String getCodeType() {
		return codeType;
	}

	public String getDependsOn() {
		return dependsOn;
	}

	public List<FieldOrder> getSubFieldList() {
		return subFieldList;
	}

	public void setSubFieldList(List<FieldOrder> subFieldList) {
		this.subFieldList = subFieldList;
	}
}
