/*
 * Holds a group's data as the entity base of a generic B2B entity holder, creating an empty
 * GroupData on first access so the name and ID accessors never meet a null base. Both the generic
 * entity ID and the group ID read and write the group's groupID, and the entity type is always the
 * string "Group".
 */
package com.sydedex.data.profile.group;

import com.sydedex.data.profile.AbstractB2BEntityBizObj;

public class GroupBizObj extends AbstractB2BEntityBizObj<GroupData, GroupCommentData, GroupPreferenceData> 
{	
	private static final long serialVersionUID = 4523069692952896408L;
	
	public GroupBizObj()
	{
		
	}
	
	public GroupBizObj(String groupName)
	{
		getGroupData().setName(groupName);
	}
	
	public GroupData getGroupData()
	{
		if(entityBase == null)
		{
			entityBase = new GroupData();
			setEntityBase(entityBase);
		}
		
		return entityBase;
	}
	
	public void setGroupData(GroupData groupData)
	{
		setEntityBase(groupData);
	}
	
	public GroupData getEntityBase()
	{
		if(entityBase == null)
		{
			entityBase = new GroupData();
		}
		return super.getEntityBase();
	}

	public Integer getB2BEntityID()
	{
		return getGroupData().getGroupID();
	}
	
	public void setB2BEntityID(Integer B2BEntityID)
	{
		getGroupData().setGroupID(B2BEntityID);
	}
	
	public Integer getGroupID()
	{
		return getGroupData().getGroupID();
	}
	
	public void setGroupID(Integer groupID)
	{
		getGroupData().setGroupID(groupID);
	}
	
	public String getB2BEntityType()
	{
		return "Group";
	}

}
