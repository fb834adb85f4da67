/*
 * Pairs an internal profile ID with an external customer ID, with rules requiring the profile ID
 * and a non-blank customer ID of at most 50 characters.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

public class ProfileLinkData extends BaseData {
	private static final long serialVersionUID = 7786761445514806925L;
	
	@NotNull
	private Integer profileID;
	@NotBlank
	@MaxLength(50)
	private String customerID;
	public void setProfileID(Integer profileID) {
		this.profileID = profileID;
	}
	public Integer getProfileID() {
		return profileID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	public String getCustomerID() {
		return customerID;
	}

}
