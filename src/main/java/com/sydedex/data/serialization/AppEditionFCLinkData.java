/*
 * Links an app edition to a function category, with an order value and the loaded category.
 * AppEditionData sorts its links by getOrder and reads each link's category items to derive its
 * functions, so functionCategoryData must be set before that step.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

public class AppEditionFCLinkData extends BaseData  {
	private static final long serialVersionUID = -6280525501213477512L;

	private Integer appEditionID;

    private Integer functionCategoryID;

    /**
     * Sort key used by AppEditionData's DataComparator, in ascending order.
     */
    private Short order;
    
    private FunctionCategoryData functionCategoryData;

	public Integer getAppEditionID() {
		return appEditionID;
	}

	public void setAppEditionID(Integer appEditionID) {
		this.appEditionID = appEditionID;
	}

	public Integer getFunctionCategoryID() {
		return functionCategoryID;
	}

	public void setFunctionCategoryID(Integer functionCategoryID) {
		this.functionCategoryID = functionCategoryID;
	}

	public Short getOrder() {
		return order;
	}

	public void setOrder(Short order) {
		this.order = order;
	}
	
	public FunctionCategoryData getFunctionCategoryData(){
		return functionCategoryData;
	}

	public void setFunctionCategoryData(FunctionCategoryData functionCategoryData) {
		this.functionCategoryData = functionCategoryData;
	}
}
