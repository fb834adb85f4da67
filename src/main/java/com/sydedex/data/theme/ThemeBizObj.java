/*
 * Holds a customer's themes and marks one as selected, defaulting to the first list entry when
 * none is chosen. Code and description reads go through that selection. A key built from its
 * customer ID, code and update time identifies the selection. The device-type map and index info
 * are plain holders that callers fill.
 */
package com.sydedex.data.theme;

import com.sydedex.data.BaseData;
import com.sydedex.enumerate.ThemeDeviceType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class ThemeBizObj extends BaseData {

	private static final long serialVersionUID = 4176020302882221463L;
	private Integer					themeID;
	private ThemeData				selectedTheme;
	private Map<ThemeDeviceType, ThemeData>	themeMap = new HashMap<ThemeDeviceType, ThemeData>();
	private List<ThemeData>			themeList = new ArrayList<ThemeData>();
	private Map<String, Map<String, String>> themeIndexInfo = new HashMap<String, Map<String, String>>();
	

	/**
	 * Falls back to the first list entry and keeps it, so later changes to the list do not replace
	 * a theme that is already selected.
	 */
	public ThemeData getSelectedTheme() {
		if (selectedTheme == null && CollectionUtils.isNotEmpty(themeList)) {
			selectedTheme = themeList.get(0);
		}
		return selectedTheme;
	}
	/**
	 * Seeds an empty list with the selection so the list holds at least this entry; a non-empty
	 * list is left unchanged.
	 */
	public void setSelectedTheme(ThemeData selectedTheme) {
		this.selectedTheme = selectedTheme;
		if (themeList.isEmpty()) {
			themeList.add(selectedTheme);
		}
	}

	public String getThemeCode() {
		if (getSelectedTheme() != null) {
			return getSelectedTheme().getThemeCode();
		}
		return null;
	}
	public String getThemeDesc() {
		if (getSelectedTheme() != null) {
			return getSelectedTheme().getThemeDesc();
		}
		return null;
	}	
	public Map<ThemeDeviceType, ThemeData> getThemeMap() {
		return themeMap;
	}
	public void setThemeMap(Map<ThemeDeviceType, ThemeData> themeMap) {
		this.themeMap = themeMap;
	}
	
	public List<ThemeData> getThemeList() {
		return themeList;
	}
	public void setThemeList(List<ThemeData> themeList) {
		this.themeList = themeList;
	}
	
	
	/**
	 * Builds customerID_themeCode_stamp, where the stamp has 14 digits in yyyyMMddHHmmss form.
	 * With customer "C1", code "BLUE" and no update time the key is "C1_BLUE_", and a null
	 * customer ID shows up as "null".
	 */
	public String getThemeKey() {
		if (getSelectedTheme() != null) {
			String updatedStr = "";
			if (getSelectedTheme().getUpdatedOn() != null) {
				DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
				try {
					updatedStr = df.format(getSelectedTheme().getUpdatedOn());
				} catch (Exception e) {}
			}
			return getSelectedTheme().getCustomerID() + "_" + getSelectedTheme().getThemeCode() + "_" + updatedStr;
		}
		return null;
	}
	
	
	public Map<String, Map<String, String>> getThemeIndexInfo() {
		return themeIndexInfo;
	}
	public void setThemeIndexInfo(Map<String, Map<String, String>> themeIndexInfo) {
		this.themeIndexInfo = themeIndexInfo;
	}	
	
	public Integer getThemeID() {
		return themeID;
	}
	public void setThemeID(Integer themeID) {
		this.themeID = themeID;
	}
	
}
