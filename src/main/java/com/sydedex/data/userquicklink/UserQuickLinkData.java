/*
 * Holds a quick link's external id, external type and menu id as a serializable data object built
 * on BaseData, with plain accessors.
 */
package com.sydedex.data.userquicklink;

import com.sydedex.data.BaseData;

public class UserQuickLinkData extends BaseData {
	
	private static final long serialVersionUID = -8251547659137110161L;
	
	private Integer externalID;  
	  
	private String externalType;  
	  
	private Integer menuID;  
	

	public Integer getExternalID() {
		return externalID;
	}

	public void setExternalID(Integer externalID) {
		this.externalID = externalID;
	}

	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String externalType) {
		  // Trims whitespace on the way in, so "  MENU " is stored as "MENU", and null stays null
		  // instead of throwing.
		  this.externalType = externalType == null ? null : externalType.trim();
	}

	public Integer getMenuID() {
		return menuID;
	}

	public void setMenuID(Integer menuID) {
		this.menuID = menuID;
	}   
	  
}
