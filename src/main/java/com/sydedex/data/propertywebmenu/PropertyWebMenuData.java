/*
 * Carries one web menu record for a customer and property, together with its documents. The
 * documents are held twice: as a list and as a map keyed by document type. Each collection setter
 * rebuilds the other collection, and getDocumentMap refills the map from the list on every call.
 * The customer description, picture and banner getters scan only the list, so they see whatever
 * the last setter left there.
 */
package com.sydedex.data.propertywebmenu;

import com.sydedex.data.BaseData;
import com.sydedex.data.documentstore.DocumentStoreData;
import com.sydedex.enumerate.ContentType;
import com.sydedex.enumerate.ThemeDocType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

/**
 * PropertyWebMenuData POJO
 * 
 */
public class PropertyWebMenuData extends BaseData {

	private static final long serialVersionUID = -7122012162805L;

	private Integer propertyWebMenuID;
	private String customerID;
	private String propertyCode;
	private String menuType;
	private String status;
	private boolean includeDoc = false;
	private List<DocumentStoreData> documentList = new ArrayList<DocumentStoreData>();
	private Map<String, DocumentStoreData> documentMap = new HashMap<String, DocumentStoreData>();
	
	public Integer getPropertyWebMenuID() {
		return propertyWebMenuID;
	}
	public void setPropertyWebMenuID(Integer propertyWebMenuID) {
		this.propertyWebMenuID = propertyWebMenuID;
	}
	public String getCustomerID() {
		return customerID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	public String getMenuType() {
		return menuType;
	}
	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	@NotUseForCriteriaMap
	public boolean isIncludeDoc() {
		return includeDoc;
	}
	public void setIncludeDoc(boolean includeDoc) {
		this.includeDoc = includeDoc;
	}
	public Map<String, DocumentStoreData> getDocumentMap() {
		// Entries are only added here, never removed. Documents sharing a type collapse: with two
		// BANNER documents in the list, the map keeps only the later one.
		if (CollectionUtils.isNotEmpty(documentList)) {
			for (DocumentStoreData dsData : documentList) {
				this.documentMap.put(dsData.getDocType(), dsData);
			}
		}
		return documentMap;
	}
	public void setDocumentMap(Map<String, DocumentStoreData> documentMap) {
		this.documentMap = documentMap;
		// Clears the current list object in place, so a list earlier passed to setDocumentList is
		// emptied for its holder too. The refill then follows the map's iteration order.
		this.documentList.clear();
		if (MapUtils.isNotEmpty(documentMap)) {
			for (DocumentStoreData dsData : documentMap.values()) {
				this.documentList.add(dsData);
			}
		}
	}

	public List<DocumentStoreData> getDocumentList() {
		return documentList;
	}
	public void setDocumentList(List<DocumentStoreData> documentList) {
		this.documentList = documentList;
		// The caller's list is kept by reference, while the existing map object is cleared in
		// place and refilled. A null or empty list leaves the map empty.
		this.documentMap.clear();
		if (CollectionUtils.isNotEmpty(documentList)) {
			for (DocumentStoreData dsData : documentList) {
				this.documentMap.put(dsData.getDocType(), dsData);
			}
		}
	}

    /**
     * @return description of customer
     */
    public DocumentStoreData getCustomerDesc(){
    	if (CollectionUtils.isNotEmpty(this.documentList)) {
    		for (DocumentStoreData dsData : this.documentList) {
    			// Returns the first CUSTDESC document whose content type is HTML, or null if there
    			// is none. Every listed document needs a non-null doc type here, because equals is
    			// called on it.
    			if(dsData.getDocType().equals(ThemeDocType.CUSTDESC.name())
    					&& ContentType.HTML.name().equals(dsData.getContentType())){
    				return dsData;
    			}
    		}
    	}
    	return null;
    }
    /**
     * @return image of customer description
     */
    public List<DocumentStoreData> getCustomerDescPics(){
    	// Always returns a new list, empty when nothing matches, in the same order as
    	// documentList.
    	List<DocumentStoreData> picList = new ArrayList<DocumentStoreData>();
    	if (CollectionUtils.isNotEmpty(this.documentList)) {
    		for (DocumentStoreData dsData : this.documentList) {
    			if(dsData.getDocType().equals(ThemeDocType.CUSTDESC.name())
    					&& ContentType.PIC.name().equals(dsData.getContentType())){
    				picList.add(dsData);
    			}
    		}
    	}
    	return picList;
    }
    /**
     * @return banner
     */
    public List<DocumentStoreData> getBanner(){
    	List<DocumentStoreData> bannerList = new ArrayList<DocumentStoreData>();
    	if (CollectionUtils.isNotEmpty(this.documentList)) {
    		for (DocumentStoreData dsData : this.documentList) {
    			// The content type is not checked, so banners of any content type are returned.
    			if(dsData.getDocType().equals(ThemeDocType.BANNER.name())){
    				bannerList.add(dsData);
    			}
    		}
    	}
    	return bannerList;
    }
}
