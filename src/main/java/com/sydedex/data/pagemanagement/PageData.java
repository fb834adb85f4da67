/*
 * Holds one page's identity, language and attached documents, and picks documents out of that list
 * by doc type and content type. getBanner and getContentImg each build a new list of matches,
 * while getContent and getFlagBanner return the first match or null; none of them change
 * documentList. Customer ID and property code carry not-blank validation and the page name a
 * 100-character limit.
 */
package com.sydedex.data.pagemanagement;

import com.sydedex.data.BaseData;
import com.sydedex.data.documentstore.DocumentStoreData;
import com.sydedex.enumerate.ContentType;
import com.sydedex.enumerate.ThemeDocType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class PageData extends BaseData {
	private static final long serialVersionUID = -4072013083937L;

	private Integer				pageID;

    @NotBlank
    private String				customerID;
    
    @NotBlank
    private String 				propertyCode;

    @MaxLength(100)
    private String				pageName;
     
    private String				languageCode;
    
    /**
     * Starts as an empty list, so the filters find nothing rather than failing; setDocumentList
     * stores whatever reference is passed, and a null list is treated as empty by the
     * CollectionUtils.isNotEmpty checks.
     */
    private List<DocumentStoreData> documentList = new ArrayList<DocumentStoreData>();

    public PageData(){
    	documentList = new ArrayList<DocumentStoreData>();
    }
    
    public Integer getPageID() {
        return pageID;
    }

    public void setPageID(Integer pageID) {
        this.pageID = pageID;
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

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}
	
	public List<DocumentStoreData> getDocumentList() {
		return documentList;
	}

	public void setDocumentList(List<DocumentStoreData> documentList) {
		this.documentList = documentList;
	}

    @NotUseForCriteriaMap
	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public List<DocumentStoreData> getBanner(){
		List<DocumentStoreData> bannerList = new ArrayList<DocumentStoreData>();
		if(CollectionUtils.isNotEmpty(documentList)){
			for (DocumentStoreData dsData:documentList){
				// Every document's doc type must be non-null, since equals is called on it; the
				// match is on the enum constant's name and is case-sensitive, so a doc type stored
				// as "BANNER" matches while "banner" does not.
				if (dsData.getDocType().equals(ThemeDocType.BANNER.name())){
					bannerList.add(dsData);
				}
			}
		}
		return bannerList;
	}
	
	/**
	 * Returns only the first CUSTDESC document whose content type is HTML, in list order; any
	 * later HTML description documents are never returned.
	 */
	public DocumentStoreData getContent(){
		if(CollectionUtils.isNotEmpty(documentList)){
			for (DocumentStoreData dsData:documentList){
				if (dsData.getDocType().equals(ThemeDocType.CUSTDESC.name()) && ContentType.HTML.name().equals(dsData.getContentType())){
					return dsData;
				}
			}
		}
		return null;
	}	

	
	/**
	 * Collects, in list order, the CUSTDESC documents whose content type is PIC or URL, so HTML
	 * description documents are left to getContent.
	 */
	public List<DocumentStoreData> getContentImg(){
		List<DocumentStoreData> picList = new ArrayList<DocumentStoreData>();
		if(CollectionUtils.isNotEmpty(documentList)){
			for (DocumentStoreData dsData:documentList){
				if (dsData.getDocType().equals(ThemeDocType.CUSTDESC.name())
						&& (ContentType.PIC.name().equals(dsData.getContentType()) || ContentType.URL.name().equals(dsData.getContentType()))){
					picList.add(dsData);
				}
			}
		}
		return picList;
	}
	
	/**
	 * Returns the first FLAGBANNER document with TEXT content type, or null when there is none or
	 * the list is empty or null.
	 */
	public DocumentStoreData getFlagBanner(){
		if(CollectionUtils.isNotEmpty(documentList)){
			for (DocumentStoreData dsData:documentList){
				if (dsData.getDocType().equals(ThemeDocType.FLAGBANNER.name()) && ContentType.TEXT.name().equals(dsData.getContentType())){
					return dsData;
				}
			}
		}
		return null;
	}

}
