/*
 * Holds one entry of a function category: the owning category's id, a child category id and
 * object, a function id and object, and a sort order. Each accessor stores and returns its value
 * unchanged, with no trimming. Setting an id does not load or clear the matching object, so ids
 * and objects must be kept in step by the caller.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

public class FunctionCategoryItemData extends BaseData {

	private static final long serialVersionUID = 5814582920922413124L;


	private Integer functionCategoryID;

    private Integer childFunctionCatID;

    /**
     * The referenced category can itself list this item, which makes a cycle that any deep walk of
     * the objects has to allow for.
     */
    private FunctionCategoryData functionCategoryData;
    
    /**
     * A Short, so the order can be null and otherwise lies between -32768 and 32767.
     */
    private Short order;

    private Integer functionID;
    
    private FunctionData functionData;
    
    
	public Integer getFunctionCategoryID() {
		return functionCategoryID;
	}

	public void setFunctionCategoryID(Integer functionCategoryID) {
		this.functionCategoryID = functionCategoryID;
	}

	public Integer getChildFunctionCatID() {
		return childFunctionCatID;
	}

	public void setChildFunctionCatID(Integer childFunctionCatID) {
		this.childFunctionCatID = childFunctionCatID;
	}

	public Short getOrder() {
		return order;
	}

	public void setOrder(Short order) {
		this.order = order;
	}

	public void setFunctionID(Integer functionID) {
		this.functionID = functionID;
	}

	public Integer getFunctionID() {
		return functionID;
	}

	public FunctionCategoryData getFunctionCategoryData() {
		return functionCategoryData;
	}

	public void setFunctionCategoryData(FunctionCategoryData functionCategoryData) {
		this.functionCategoryData = functionCategoryData;
	}

	public FunctionData getFunctionData() {
		return functionData;
	}

	public void setFunctionData(FunctionData functionData) {
		this.functionData = functionData;
	}

    
    
}
