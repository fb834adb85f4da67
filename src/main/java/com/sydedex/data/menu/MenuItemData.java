/*
 * Describes one menu entry and, through menuItems, its child entries, forming a tree of menu
 * items. Each item carries an identifier, a key, a URL and flags for quick-link use, viewing,
 * modifying and menu display. The child counts are plain stored values; nothing in this class
 * computes them from menuItems, so code that changes the children must set them as well.
 */
package com.sydedex.data.menu;

import com.sydedex.data.BaseData;

import java.util.List;

public class MenuItemData extends BaseData {


	private static final long serialVersionUID = -3384951459843896973L;
	private String menuId;
	private String strutsKey;
	private String url;
	private boolean allowAsQuickLink;
	private boolean viewable;
	private boolean modifiable;
	@NotUseForCriteriaMap
	private int childViewableCount;
	@NotUseForCriteriaMap
	private int childModifiableCount;
	/**
	 * Defaults to true, unlike the other boolean flags, which start false until set.
	 */
	private boolean forMenuDisplay = true;
	private List<MenuItemData> menuItems;
	
	public MenuItemData() {
		
	}

	/**
	 * Sets only the id, key and URL; flags keep their defaults (forMenuDisplay true, the rest
	 * false) and menuItems stays null.
	 */
	public MenuItemData(String menuId, String strutsKey, String url) {
		this.menuId = menuId;
		this.strutsKey = strutsKey;
		this.url = url;
	}
	
	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getStrutsKey() {
		return strutsKey;
	}

	public void setStrutsKey(String strutsKey) {
		this.strutsKey = strutsKey;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isAllowAsQuickLink() {
		return allowAsQuickLink;
	}

	public void setAllowAsQuickLink(boolean allowAsQuickLink) {
		this.allowAsQuickLink = allowAsQuickLink;
	}

	/**
	 * Null until set, since neither constructor fills it, so code walking the tree must handle a
	 * null child list.
	 */
	public List<MenuItemData> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(List<MenuItemData> menuItems) {
		this.menuItems = menuItems;
	}

	public void setModifiable(boolean modifiable) {
		this.modifiable = modifiable;
	}

	public boolean isModifiable() {
		return modifiable;
	}

	public void setViewable(boolean viewable) {
		this.viewable = viewable;
	}

	public boolean isViewable() {
		return viewable;
	}

	public boolean getForMenuDisplay() {
		return forMenuDisplay;
	}
	
	public void setForMenuDisplay(boolean forMenuDisplay) {
		this.forMenuDisplay = forMenuDisplay;
	}

	public int getChildViewableCount() {
		return childViewableCount;
	}

	public void setChildViewableCount(int childViewableCount) {
		this.childViewableCount = childViewableCount;
	}

	public int getChildModifiableCount() {
		return childModifiableCount;
	}

	public void setChildModifiableCount(int childModifiableCount) {
		this.childModifiableCount = childModifiableCount;
	}
}
