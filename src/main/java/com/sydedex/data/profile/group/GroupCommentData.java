/*
 * Comment record for a group whose group ID is simply the inherited generic ID under another name.
 */
package com.sydedex.data.profile.group;

import com.sydedex.data.profile.AbstractCommentData;

public class GroupCommentData extends AbstractCommentData
{
	private static final long serialVersionUID = -2793163601184623739L;
	
	public Integer getGroupID()
	{
		return getID();
	}
	
	public void setGroupID(Integer id)
	{
		setID(id);
	}
}
