/*
 * Holds one accounts-receivable record (ID, code, name, address, phone and property code) plus a
 * list of ARLinkData entries that pair the record with external types and IDs. The single-value
 * external ID and type accessors all go through the first entry of that list. They create the list
 * and a blank first entry on demand, so they work before any links are set. A separate UI code
 * setter writes the same code field but also marks the object changed when the value differs.
 */
package com.sydedex.data.ar;

import com.sydedex.data.BaseData;
import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.phone.PhoneData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Class to hold AR (Accounts Receivable) data 
 */
public class ARData extends BaseData {

	private static final long serialVersionUID = -3642417896377834179L;
    private Integer   arID;
    private String    arCode; 
    private String    arName;
    private AddressData address;
    private PhoneData phone;
    private String propertyCode;
    private List<ARLinkData> arLinks;
	/**
	 * @return the arID
	 */
	public Integer getArID() {
		return arID;
	}
	/**
	 * @param aRID the arID to set
	 */
	public void setArID(Integer aRID) {
		this.arID = aRID;
	}
	
	/**
	 * @return the arCode
	 */
	public String getARCode() {
		return arCode;
	}
	/**
	 * @param aRCode the arCode to set
	 */
	public void setARCode(String aRCode) {
		this.arCode = aRCode;
	}
	
    public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	
	/**
	 * @return the arLinks
	 */
	public List<ARLinkData> getARLinks() {
		return arLinks;
	}
	/**
	 * @param linkDatas the arLinks to set
	 */
	public void setARLinks(List<ARLinkData> linkDatas) {
		this.arLinks = linkDatas;
	}
	
	/**
	 * Lazily builds the list and a blank first link, so even a read through getExternalID or
	 * getExternalType can add an entry to arLinks. A list set through setARLinks is used as is,
	 * and its first element is the one read or written.
	 */
	private ARLinkData getFirstARLinkData() {
		if (this.arLinks == null) {
			this.arLinks = new ArrayList<ARLinkData>();
		}
		if (this.arLinks.isEmpty()) {
			this.arLinks.add(new ARLinkData());
		}
		return this.arLinks.get(0);
	}
	public void setExternalID(Integer externalID) {
		this.getFirstARLinkData().setExternalID(externalID);
	}
	public void setExternalType(String externalType) {
		this.getFirstARLinkData().setExternalType(externalType);
	}
	public Integer getExternalID() {
		return this.getFirstARLinkData().getExternalID();
	}
	public String getExternalType() {
		return this.getFirstARLinkData().getExternalType();
	}
	/**
	 * Returns the first link whose type and ID both equal the arguments. Returns null when either
	 * argument is null, when the list is null or empty, or when nothing matches.
	 */
	public ARLinkData getArLinkData(String externalType, Integer externalID) {
		if (externalType == null || externalID == null) {
			return null;
		}
		if (CollectionUtils.isNotEmpty(this.getARLinks())) {
			for (ARLinkData linkData : this.getARLinks()) {
				if (externalType.equals(linkData.getExternalType()) &&
						externalID.equals(linkData.getExternalID())) {
					return linkData;
				}
			}
		}
		return null;
	}
	@BaseData.NotUseForCriteriaMap
	public String getUiARCode() {
		// Reads the same field as getARCode; only the setter differs.
		return arCode;
	}
	@BaseData.NotUseForCriteriaMap
	public void setUiARCode(String uiARCode) {
		// StringUtils.equals treats two nulls as equal, so setting the same value, including null
		// over null, leaves the object state untouched.
		if (!StringUtils.equals(uiARCode, this.arCode)) {
			// mark the object as modified before changing the code
			this.setObjectState(CHANGE);
			this.arCode = uiARCode;
		}
	}
	/**
	 * @return the arName
	 */
	public String getARName() {
		return arName;
	}
	/**
	 * @param arName the arName to set
	 */
	public void setARName(String arName) {
		this.arName = arName;
	}
	@BaseData.NotUseForCriteriaMap
	public AddressData getAddress() {
		return address;
	}
	public void setAddress(AddressData address) {
		this.address = address;
	}
	
	public PhoneData getPhone() {
		return phone;
	}
	public void setPhone(PhoneData phone) {
		this.phone = phone;
	}
}
