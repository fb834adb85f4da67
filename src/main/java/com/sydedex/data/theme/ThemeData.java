/*
 * Describes one customer theme and the stored documents that make it up: logos, favicon, banners,
 * description content and HTML meta entries. Documents sit both in a list and in a map keyed by
 * document type. Setting either side rebuilds the other, and the map keeps only the last document
 * of each type. Single-item getters read the map, while getters that return several items or must
 * also check the content type scan the list. Meta documents are indexed separately by file name.
 */
package com.sydedex.data.theme;

import com.sydedex.data.BaseData;
import com.sydedex.data.documentstore.DocumentStoreData;
import com.sydedex.enumerate.ContentType;
import com.sydedex.enumerate.HtmlMetaType;
import com.sydedex.enumerate.ThemeDocType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class ThemeData extends BaseData {

	private static final long	serialVersionUID	= -6283894328853670987L;

	private Integer			themeID;
	private String			themeCode;
	private String			customerID;
	private String			themeDesc;
	private String			status;
	private String			deviceType;
	private String			version;
	private boolean			includeDoc 	= false;

	/**
	 * Source list; it may hold several documents of the same type, unlike documentMap.
	 */
	private List<DocumentStoreData>	documentList	= new ArrayList<DocumentStoreData>();
	private Map<String, DocumentStoreData> documentMap = new HashMap<String, DocumentStoreData>();
	/**
	 * Filled by getMetadataMap only while empty, so once built it is not refreshed from later list
	 * changes.
	 */
	private Map<String, DocumentStoreData>	metadataMap	= new HashMap<String, DocumentStoreData>();



	
	
	public ThemeData() {
		
	}
	public ThemeData(String customerID, String themeCode) {
		this.customerID = customerID;
		this.themeCode = themeCode;
	}

	public ThemeData(Integer themeID) {
		this.themeID = themeID;
	}

	
	
	public String getCustomerID() {
		return customerID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public String getThemeCode() {
		return themeCode;
	}

	public void setThemeCode(String themeCode) {
		this.themeCode = themeCode;
	}

	public String getThemeDesc() {
		return themeDesc;
	}

	public void setThemeDesc(String themeDesc) {
		this.themeDesc = themeDesc;
	}

	public Integer getThemeID() {
		return themeID;
	}
	public void setThemeID(Integer themeID) {
		this.themeID = themeID;
	}
	
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	
	public List<DocumentStoreData> getDocumentList() {
		return documentList;
	}
	/**
	 * Keeps the caller's own list instance and rebuilds the map from it; given two BANNER
	 * documents, the map keeps the second one.
	 */
	public void setDocumentList(List<DocumentStoreData> documentList) {
		this.documentList = documentList;
		
		this.documentMap.clear();
		
		if (CollectionUtils.isNotEmpty(documentList)) {
			for (DocumentStoreData dsData : documentList) {
				this.documentMap.put(dsData.getDocType(), dsData);
			}
		}
	}
	
	/**
	 * Returns null when the map is empty or when no document has that type.
	 */
	private DocumentStoreData getDocContent(String docType) {
		if (MapUtils.isNotEmpty(this.getDocumentMap())) {
			return getDocumentMap().get(docType);
		}
		return null;
	}
	
	public DocumentStoreData getCustomerLogo() {
		return getDocContent(ThemeDocType.CUSTLOGO.name());
	}
	public DocumentStoreData getFavicon() {
		return getDocContent(ThemeDocType.FAVICON.name());
	}
	/**
	 * Scans the list rather than the map because description documents share one type and differ
	 * by content type; returns the first HTML one.
	 */
	public DocumentStoreData getCustomerDesc() {
		if (CollectionUtils.isNotEmpty(documentList)) {
			for (DocumentStoreData dsData : documentList) {
				if (dsData.getDocType().equals(ThemeDocType.CUSTDESC.name()) && ContentType.HTML.name().equals(dsData.getContentType())) {
					return dsData;
				}
			}
		}
		return null;
	}
	public List<DocumentStoreData> getCustomerDescPics() {
		List<DocumentStoreData> picList = new ArrayList<DocumentStoreData>();
		if (CollectionUtils.isNotEmpty(documentList)) {
			for (DocumentStoreData dsData : documentList) {
				if (dsData.getDocType().equals(ThemeDocType.CUSTDESC.name()) && ContentType.PIC.name().equals(dsData.getContentType())) {
					picList.add(dsData);
				}
			}
		}
		return picList;
	}
	public DocumentStoreData getFooterLogo() {
		return getDocContent(ThemeDocType.FOOTERLOGO.name());
	}
	public DocumentStoreData getTheme() {
		return getDocContent(ThemeDocType.THEME.name());
	}
	public List<DocumentStoreData> getBanner() {
		List<DocumentStoreData> bannerList = new ArrayList<DocumentStoreData>();
		if (CollectionUtils.isNotEmpty(documentList)) {
			for (DocumentStoreData dsData : documentList) {
				if (dsData.getDocType().equals(ThemeDocType.BANNER.name())) {
					bannerList.add(dsData);
				}
			}
		}
		return bannerList;
	}
	

	/**
	 * Keys are file names, so getMetaKeyword finds a META document only when its file name equals
	 * "KEYWORDS". The map is rebuilt on every call for as long as it stays empty.
	 */
	public Map<String, DocumentStoreData> getMetadataMap() {
		if (metadataMap.isEmpty() && CollectionUtils.isNotEmpty(documentList)) {
			for (DocumentStoreData dsData : documentList) {
				if (dsData.getDocType().equals(ThemeDocType.META.name())) {
					metadataMap.put(dsData.getFileName(), dsData);
				}
			}
		}
		return metadataMap;
	}
	
	public DocumentStoreData getMetaKeyword() {
		return getMetadataMap().get(HtmlMetaType.KEYWORDS.name());
	}
	public DocumentStoreData getMetaDescription() {
		return getMetadataMap().get(HtmlMetaType.DESCRIPTION.name());
	}
	
	public DocumentStoreData getDomainName() {
		return getMetadataMap().get(HtmlMetaType.DOMAINNAME.name());
	}
	
	
	@BaseData.NotUseForCriteriaMap
	public boolean isIncludeDoc() {
		return includeDoc;
	}
	public void setIncludeDoc(boolean includeDoc) {
		this.includeDoc = includeDoc;
	}

	
	/**
	 * Re-adds every list document on each call without removing any key, so entries put there
	 * earlier stay in the map.
	 */
	public Map<String, DocumentStoreData> getDocumentMap() {
		if (CollectionUtils.isNotEmpty(documentList)) {
			for (DocumentStoreData dsData : documentList) {
				this.documentMap.put(dsData.getDocType(), dsData);
			}
		}
		return documentMap;
	}
	/**
	 * Clears the list currently held, which is the caller's own list if it came through
	 * setDocumentList, then refills it with the map's values in the map's iteration order.
	 */
	public void setDocumentMap(Map<String, DocumentStoreData> documentMap) {
		this.documentMap = documentMap;
		this.documentList.clear();
		
		if (MapUtils.isNotEmpty(documentMap)) {
			for (DocumentStoreData dsData : documentMap.values()) {
				this.documentList.add(dsData);
			}
		}
	}

	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
