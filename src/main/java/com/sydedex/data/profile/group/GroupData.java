/*
 * Group profile record with a property code, a reference number, a type code and links to an
 * organization and a travel agency, carrying bean validation limits on blankness and length. Only
 * the organization and travel agency setters take part in change tracking; the other setters
 * assign without marking anything.
 */
package com.sydedex.data.profile.group;

import com.sydedex.data.BaseData;
import com.sydedex.data.profile.EntityProfileData;
import com.sydedex.enumerate.ProfileChangeType;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class GroupData extends EntityProfileData 
{
	private static final long serialVersionUID = -8190806867998420137L;
	
	@NotBlank
	private Integer groupID;
	@NotBlank
	@MaxLength(10)
	private String propertyCode;
	@MaxLength(50)
	private String groupRefNumber;
	@MaxLength(10)
	private String groupTypeCode;
	private Integer organizationID;
	private Integer travelAgencyID;
	
	public String getPropertyCode() {
		return propertyCode;
	}
	
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	
	public String getGroupRefNumber() {
		return groupRefNumber;
	}
	
	public void setGroupRefNumber(String groupRefNumber) {
		this.groupRefNumber = groupRefNumber;
	}
	
	public String getGroupTypeCode() {
		return groupTypeCode;
	}
	
	public void setGroupTypeCode(String groupTypeCode) {
		this.groupTypeCode = groupTypeCode;
	}
	
	public Integer getGroupID() {
		return groupID;
	}
	
	public void setGroupID(Integer groupID) {
		this.groupID = groupID;
	}

	public Integer getOrganizationID() 
	{
		return organizationID;
	}
	
	public void setOrganizationID(Integer organizationID) 
	{
		// The check runs against the old value before it is overwritten: when tracking is on and
		// the value differs, the object is marked CHANGE and a profile change is added, while
		// setting an equal value records nothing.
		if (this.trackChange && (!BaseData.isEqual(organizationID, this.organizationID))) 
		{
			this.setObjectState(CHANGE);
			changeSet.add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.organizationID = organizationID;
	}

	public Integer getTravelAgencyID() 
	{
		return travelAgencyID;
	}
	
	public void setTravelAgencyID(Integer travelAgencyID) 
	{
		if (this.trackChange && (!BaseData.isEqual(travelAgencyID, this.travelAgencyID))) 
		{
			this.setObjectState(CHANGE);
			changeSet.add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.travelAgencyID = travelAgencyID;
	}
}
