/*
 * Holds a web menu ID and a map of PropertyWebMenuData keyed by string.
 */
package com.sydedex.data.propertywebmenu;

import com.sydedex.data.BaseData;

import java.util.HashMap;
import java.util.Map;

public class PropertyWebMenuBizObj extends BaseData {

	private static final long serialVersionUID = -7122012180905L;
	
	private Integer propertyWebMenuID;
	/**
	 * Starts as an empty map, so the getter returns an empty map rather than null until
	 * setPropertyWebMenuMap stores the caller's map (possibly null) by reference.
	 */
	private Map<String, PropertyWebMenuData> propertyWebMenuMap = new HashMap<String, PropertyWebMenuData>();
	
	public Integer getPropertyWebMenuID() {
		return propertyWebMenuID;
	}
	public void setPropertyWebMenuID(Integer propertyWebMenuID) {
		this.propertyWebMenuID = propertyWebMenuID;
	}
	public Map<String, PropertyWebMenuData> getPropertyWebMenuMap() {
		return propertyWebMenuMap;
	}
	public void setPropertyWebMenuMap(Map<String, PropertyWebMenuData> propertyWebMenuMap) {
		this.propertyWebMenuMap = propertyWebMenuMap;
	}
	
	
}
