/*
 * Describes one app edition and the function categories linked to it. The string setters trim
 * their input and keep null as null. Function data is derived from the links: getFunctionDataList
 * walks each link's category items and builds one FunctionData for each item that has a function
 * ID. getFunctionCodes collects those codes into a set that is cached on its first call, and
 * hasFunctionCode reads that set.
 */
package com.sydedex.data.serialization;

import com.sydedex.comparator.DataComparator;
import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppEditionData extends BaseData {
	private static final long serialVersionUID = 3598105629507259874L;

	private Integer appEditionID;

    private String appCode;

    private String appEditionCode;

    private String description;

    private String status;

    private String menu;
    
    private List<AppEditionFCLinkData> appEditionFCLinkDataList;
    
    private List<FunctionData> functionDataList;
    
    private Set<String> functionCodes;

	public Integer getAppEditionID() {
		return appEditionID;
	}

	public void setAppEditionID(Integer appEditionID) {
		this.appEditionID = appEditionID;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode == null ? null : appCode.trim();
	}

	public String getAppEditionCode() {
		return appEditionCode;
	}

	public void setAppEditionCode(String appEditionCode) {
		this.appEditionCode = appEditionCode == null ? null : appEditionCode.trim();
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

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu == null ? null : menu.trim();
	}

	public List<AppEditionFCLinkData> getAppEditionFCLinkDataList(){
		if (appEditionFCLinkDataList == null){
			return null;
		}
		return appEditionFCLinkDataList;
	}
	
	public List<AppEditionFCLinkData> getSortedAppEditionFCLinkDataList(){
		if (appEditionFCLinkDataList == null){
			return null;
		}
		// sort the links by their order value
		Collections.sort(appEditionFCLinkDataList, new DataComparator("getOrder", DataComparator.ASCENDING));
		return appEditionFCLinkDataList;
	}

	public void setAppEditionFCLinkDataList(List<AppEditionFCLinkData> appEditionFCLinkDataList) {
		this.appEditionFCLinkDataList = appEditionFCLinkDataList;
	}
	
	/**
	 * Null when there are no links, even if the list was filled before. Each call builds the list
	 * anew from the links.
	 */
	public List<FunctionData> getFunctionDataList() {
		if (appEditionFCLinkDataList == null || appEditionFCLinkDataList.size() <= 0) {
			return null;
		} else {
			functionDataList = new ArrayList<FunctionData>();
	
			for (AppEditionFCLinkData appEditionFCLinkData : appEditionFCLinkDataList){
				// Each link needs category data with an item list, since both are dereferenced
				// here without a check.
				for(FunctionCategoryItemData functionCategoryItemData : appEditionFCLinkData.getFunctionCategoryData().getFunctionCategoryItemList()){
					// Items without a function ID are skipped. If an item has no function data,
					// its FunctionData keeps a null code.
					if (functionCategoryItemData.getFunctionID() != null){
						FunctionData functionData = new FunctionData();
						functionData.setFunctionID(functionCategoryItemData.getFunctionID());
						if(functionCategoryItemData.getFunctionData() != null){
							functionData.setFunctionCode(functionCategoryItemData.getFunctionData().getFunctionCode());
						}
						functionDataList.add(functionData);
					}
				}
			}
		}
		return functionDataList;
	}
	
	
    public boolean hasFunctionCode(final String code) {
    	// The first call fixes the cached code set, so later link changes do not change the
    	// answer.
    	boolean result = false;
    	
    	if (this.getFunctionCodes() != null) {
    		result = this.getFunctionCodes().contains(code);
    	}
    	return result;
    }
    
    /**
     * Built once and cached. Later link changes are not seen until setFunctionCodes(null).
     */
    public Set<String> getFunctionCodes() {
    	if (this.functionCodes == null) {
    		this.functionCodes = new HashSet<String>(); 
    		
			// With no links the set stays empty. A FunctionData without a code adds null to the
			// set.
			if (this.getFunctionDataList() != null && !this.getFunctionDataList().isEmpty()) {
				for(FunctionData function: this.getFunctionDataList()) {
					this.functionCodes.add(function.getFunctionCode());
				}
			}
		}
    	return functionCodes;
    }
    
    /**
     * A non-null set passed here is returned as is by later calls, in place of the derived codes.
     */
    public void setFunctionCodes(Set<String> functionCodes) {
    	this.functionCodes = functionCodes;
    }
}
