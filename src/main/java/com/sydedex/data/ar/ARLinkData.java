package com.sydedex.data.ar;

import com.sydedex.data.BaseData;

/**
 * A class to hold AR link between parties & AR ID.
 *
 */
public class ARLinkData extends BaseData {
	private static final long serialVersionUID = -4539624346559055560L;

	/**
	 * One link between an AR ID and an external party, which is identified by type plus ID.
	 * ARData.getArLinkData matches on both.
	 */
	private Integer   arID;
	private String    externalType;
	private Integer   externalID;

	public ARLinkData() {}
	public ARLinkData(Integer arID) {
		this.arID = arID;
	}
	/**
	 * Builds a link for an external party only; arID stays null until it is set.
	 */
	public ARLinkData(String externalType, Integer externalID) {
		this.externalType = externalType;
		this.externalID = externalID;
	}
	
	/**
	 * @return the arID
	 */
	public Integer getArID() {
		return arID;
	}
	/**
	 * @param arID the arID to set
	 */
	public void setArID(Integer arID) {
		this.arID = arID;
	}
	/**
	 * @return the externalType
	 */
	public String getExternalType() {
		return externalType;
	}
	/**
	 * @param externalType the externalType to set
	 */
	public void setExternalType(String externalType) {
		this.externalType = externalType;
	}
	/**
	 * @return the externalID
	 */
	public Integer getExternalID() {
		return externalID;
	}
	/**
	 * @param externalID the externalID to set
	 */
	public void setExternalID(Integer externalID) {
		this.externalID = externalID;
	}

}
