/*
 * Holds one function category: its id, code, description, status, key, a menu-display flag and its
 * list of item entries. The string setters trim their input and let null through. The item list is
 * created lazily on first read, so callers can add to it without checking for null. Each item can
 * point back to a category, so the objects can form cycles.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class FunctionCategoryData extends BaseData {

	private static final long serialVersionUID = 4308340258723961931L;

	private Integer functionCategoryID;

    private String functionCategoryCode;

    private String description;

    private String status;

    private String strutsKey;

    /**
     * New categories count as shown in menus until a caller sets the flag to false.
     */
    private boolean forMenuDisplay = true;
    
    
    private List<FunctionCategoryItemData> functionCategoryItemList;
    
    
	public Integer getFunctionCategoryID() {
		return functionCategoryID;
	}

	public void setFunctionCategoryID(Integer functionCategoryID) {
		this.functionCategoryID = functionCategoryID;
	}

	public String getFunctionCategoryCode() {
		return functionCategoryCode;
	}

	public void setFunctionCategoryCode(String functionCategoryCode) {
		// Trimming keeps stored codes comparable; for example, "  ABC " is stored as "ABC", and "
		// " becomes the empty string.
		this.functionCategoryCode = functionCategoryCode == null ? null
				: functionCategoryCode.trim();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description == null ? null : description.trim();
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status == null ? null : status.trim();
	}

	public String getStrutsKey() {
		return strutsKey;
	}

	public void setStrutsKey(String strutsKey) {
		this.strutsKey = strutsKey == null ? null : strutsKey.trim();
	}

	
	public List<FunctionCategoryItemData> getFunctionCategoryItemList() {
		// Lazy creation means the getter never returns null, even after
		// setFunctionCategoryItemList(null).
		if( functionCategoryItemList == null )
			functionCategoryItemList = new ArrayList<FunctionCategoryItemData>();
		return functionCategoryItemList;
	}
	
	public void setFunctionCategoryItemList(
			List<FunctionCategoryItemData> functionCategoryItemList) {
		// The caller's list is stored as it is, so later changes to it show here.
		this.functionCategoryItemList = functionCategoryItemList;
	}
	
	public boolean isForMenuDisplay() {
		return forMenuDisplay;
	}
	
	public void setForMenuDisplay(boolean forMenuDisplay) {
		this.forMenuDisplay = forMenuDisplay;
	}
	
	
    
}
