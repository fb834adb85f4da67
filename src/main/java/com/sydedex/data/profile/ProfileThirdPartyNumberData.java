/*
 * Links an external record, identified by ID and type, to a third-party number, optionally scoped
 * to a property. Its status is not stored; it is derived from whether a number is present. The
 * constructors fill progressively more of the identifying fields, and the last also sets the
 * inherited updatedBy.
 */
package com.sydedex.data.profile;

import com.sydedex.data.BaseData;

import org.apache.commons.lang.StringUtils;

public class ProfileThirdPartyNumberData extends BaseData {

	private static final long serialVersionUID = 8581212094053443776L;
	/**
	 * Used here only as the source of the names returned by getStatus.
	 */
	public enum StatusType {
		NEW, PUBLISH
	};

	private Integer externalID;	
	private String externalType;
	private String propertyCode;
	private String thirdPartyNumber;

	public ProfileThirdPartyNumberData() {
		super();
	}
	
	public ProfileThirdPartyNumberData(Integer externalID, String externalType) {
		super();
		this.externalID = externalID;
		this.externalType = externalType;
	}

	public ProfileThirdPartyNumberData(String propertyCode, Integer externalID, String externalType) {
		super();
		this.propertyCode = propertyCode;
		this.externalID = externalID;
		this.externalType = externalType;
	}
	
	public ProfileThirdPartyNumberData(String propertyCode, Integer externalID, String externalType, String updatedBy) {
		super();
		this.propertyCode = propertyCode;
		this.externalID = externalID;
		this.externalType = externalType;
		// Writes the inherited audit field directly; the other constructors leave it unset.
		this.updatedBy = updatedBy;
	}
	
	public Integer getExternalID() {
		return externalID;
	}

	public void setExternalID(Integer actorID) {
		this.externalID = actorID;
	}

	@NotUseForCriteriaMap
	public String getStatus() {
		// For example, a null or "" number gives "NEW", while any non-empty number, even " ",
		// gives "PUBLISH"; the annotation marks this derived getter.
		return (StringUtils.isEmpty(thirdPartyNumber)) ? StatusType.NEW.name() : StatusType.PUBLISH.name();
	}

	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String actorType) {
		this.externalType = actorType;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getThirdPartyNumber() {
		return thirdPartyNumber;
	}

	public void setThirdPartyNumber(String thirdPartyNumber) {
		this.thirdPartyNumber = thirdPartyNumber;
	}



}
