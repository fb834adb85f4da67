/*
 * Preference record for a group that maps the group ID onto the inherited generic ID and the group
 * preference ID onto the inherited preference ID.
 */
package com.sydedex.data.profile.group;

import com.sydedex.data.profile.AbstractPreferenceData;

public class GroupPreferenceData extends AbstractPreferenceData
{
	private static final long serialVersionUID = 1258251621767932123L;
	
	public Integer getGroupID()
	{
		return getID();
	}
	
	public void setGroupID(Integer id)
	{
		setID(id);
	}
	
	public void setGroupPrefID(Integer id)
	{
		setPrefID(id);
	}
	
	public Integer getGroupPrefID()
	{
		return getPrefID();
	}
}
