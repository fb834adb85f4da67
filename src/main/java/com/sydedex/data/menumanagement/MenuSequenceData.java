/*
 * Carries one menu ordering record: the owning customer and property, the menu named by its code,
 * customer and property, and the sequence number that places it. Field annotations from Spring
 * Modules bean validation declare the input rules; the class itself checks nothing.
 */
package com.sydedex.data.menumanagement;

import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class MenuSequenceData extends BaseData {

	private static final long serialVersionUID = -1082013161911L;

	@NotBlank
	private String customerID;
	@NotBlank
	private String propertyCode;
	/**
	 * Once validated, menuCode must be non-blank and at most 50 characters long.
	 */
	@NotBlank
	@MaxLength(50)
	private String menuCode;
	/**
	 * Stored separately from customerID and propertyCode above, so the record's pair and the
	 * menu's pair can hold different values.
	 */
	@NotBlank
	private String menuCustomerID;
	@NotBlank
	private String menuPropertyCode;
	@NotBlank
	private Integer sequence;

	public MenuSequenceData() {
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

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuCustomerID() {
		return menuCustomerID;
	}

	public void setMenuCustomerID(String menuCustomerID) {
		this.menuCustomerID = menuCustomerID;
	}

	public String getMenuPropertyCode() {
		return menuPropertyCode;
	}

	public void setMenuPropertyCode(String menuPropertyCode) {
		this.menuPropertyCode = menuPropertyCode;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}
}
