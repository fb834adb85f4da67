/*
 * Holds a code and a raw menu string, and turns the string into a tree of MenuItemData on demand.
 * getMenuData parses through a temporary SerializerData set to this code and caches the resulting
 * list. getFunctionCodes walks that tree depth-first and gathers the menu ids that are not blank.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;
import com.sydedex.data.menu.MenuItemData;

import java.util.ArrayList;
import java.util.List;

public class SerializationData extends BaseData {

	private static final long serialVersionUID = 8431271873538615775L;
	
	private String szCode;

    private String menu;
    
    private List<MenuItemData> menuItemDataList = null;
    
	public String getSzCode() {
		return szCode;
	}

	public void setSzCode(String szCode) {
		this.szCode = szCode == null ? null : szCode.trim();
	}

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu == null ? null : menu.trim();
	}

	public List<MenuItemData> getMenuData() throws Exception{
				
		// Only a non-empty list is reused, so an empty or null parse result means the menu is
		// parsed again on every call. Calling setMenu after a list has been cached does not
		// refresh it.
		if(menuItemDataList == null || menuItemDataList.size() == 0){
			
			SerializerData temp = new SerializerData();
			temp.setSzCode(szCode);
			
			menuItemDataList = temp.processMenu(menu);			
			}
		
		return menuItemDataList;
	}
	
	public List<String> getFunctionCodes() throws Exception{
		
		ArrayList<String> result = new ArrayList<String>();
				
		// Parsing errors from getMenuData propagate out of this method unchanged.
		List<MenuItemData> menuDatas = getMenuData();
		if( menuDatas != null ){
		
			// go recursively and get all functionCodes
			for( MenuItemData menuItem : menuDatas )
				result.addAll(getFunctionCodes( menuItem ));		
		}
		
		return result;
	}
	
	/**
	 * Collects ids in pre-order, each parent before its children, so a tree A containing B and C
	 * gives [A, B, C].
	 */
	public List<String> getFunctionCodes(MenuItemData menuItem){
		ArrayList<String> result = new ArrayList<String>();
		
		// Null or blank ids are skipped; for example, " X1 " is added untrimmed, while "  " is
		// dropped.
		if(menuItem.getMenuId() != null && !"".equals(menuItem.getMenuId().trim()))
			result.add(menuItem.getMenuId());
			
		if( menuItem.getMenuItems() != null )		
			
			for( MenuItemData item : menuItem.getMenuItems() )
				result.addAll(getFunctionCodes(item));
		
		return result;
	}
}
