/*
 * Represents a notification message held in a queue, adding a queue ID, audit fields, template ID,
 * attached-file string, company, phone and remark to the inherited message. The inline and
 * attachment path maps are created on first access, and each can be flattened to or rebuilt from a
 * "key::value,key::value" string through the Str getters and setters. The retry-count overrides
 * only add the NotUseForCriteriaMap marker, and toString prints the main header fields and the
 * text.
 */
package com.sydedex.data.notification;

import com.sydedex.data.BaseData;
import com.sydedex.data.email.NotificationMessage;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NotificationMessageQueue extends NotificationMessage {
	private static final long serialVersionUID = -4440241507345268349L;

	Integer notificationMsgQueueID;
	String createdBy;
	Timestamp createdOn;
	String updatedBy;
	Timestamp updatedOn;
	Integer commTemplateID;
	/**
	 * A plain stored string, separate from the map-based attachment string built by
	 * getAttachmentFilePathStr.
	 */
	String attchFileString;
	String company;
	String phone;
	String remark;

	@Override
	public Map<String, String> getInLineFilePath() {
		// Creating the map here means callers, including the Str accessors, get a map rather than
		// null from this override.
		if (super.getInLineFilePath() == null) {
			setInLineFilePath(new HashMap<String, String>());
		}

		return super.getInLineFilePath();
	}

	@Override
	public Map<String, String> getAttachmentFilePath() {
		if (super.getAttachmentFilePath() == null) {
			setAttachmentFilePath(new HashMap<String, String>());
		}

		return super.getAttachmentFilePath();
	}
	
	@BaseData.NotUseForCriteriaMap
	public String getInLineFilePathStr()
	{
		// A map holding "logo" to "/img/l.png" gives "logo::/img/l.png".
		return parseMap( getInLineFilePath() );
	}
	
	@BaseData.NotUseForCriteriaMap
	public String getAttachmentFilePathStr()
	{
		return parseMap( getAttachmentFilePath() );
	}

	/**
	 * Joins the map as "key::value" entries separated by commas.
	 */
	protected String parseMap( Map<String, String> sourceMap )
	{
		// Keys and values must not contain "," or "::", or the setters below split them back
		// differently. A null map gives null, and an empty map gives "".
		if( sourceMap != null )
		{
			StringBuffer buffer = new StringBuffer();
			Iterator<String> keyIt = sourceMap.keySet().iterator();
			String key;
			while( keyIt.hasNext() )
			{
				key = keyIt.next();
				// Entries follow the map's iteration order, and a null value is written as "null".
				buffer.append( key ).append( "::" ).append( sourceMap.get( key ) );
				// The comma goes only between entries, never after the last one.
				if( keyIt.hasNext() )
				{
					buffer.append( "," );
				}
			}
			return buffer.toString();
		}else
		{
			return null;
		}
	}

	@BaseData.NotUseForCriteriaMap
	public void setInLineFilePathStr(String inLineFilePathStr)
	{
		if( inLineFilePathStr != null )
		{
			// Parsed entries are merged into the existing map without clearing it first, so old
			// keys stay, and a repeated key keeps its last value.
			String[] tokens = inLineFilePathStr.split( "," );
			Map<String, String> inlinePath = getInLineFilePath(); 
			if( inlinePath == null )
			{
				inlinePath = new HashMap<String, String>();
				setInLineFilePath( inlinePath );
			}
			String[] lineTokens;
			for( String token : tokens )
			{
				lineTokens = token.split( "::" );
				// A token with no "::", such as "abc" or the "" that an empty input gives, is
				// skipped; "a::b::c" stores a mapped to b and drops c.
				if( lineTokens.length > 1 )
				{
					inlinePath.put( lineTokens[0], lineTokens[1] );
				}
			}
		}else
		{
			// The getter creates the map if it is missing, so clearing here cannot hit null.
			getInLineFilePath().clear();
		}
	}
	
	@BaseData.NotUseForCriteriaMap
	public void setAttachmentFilePathStr(String attachmentFilePathStr)
	{
		if( attachmentFilePathStr != null )
		{
			// Parses the same way as setInLineFilePathStr, but fills the attachment map.
			String[] tokens = attachmentFilePathStr.split( "," );
			Map<String, String> attachmentFilePath = getAttachmentFilePath(); 
			if( attachmentFilePath == null )
			{
				attachmentFilePath = new HashMap<String, String>();
				setAttachmentFilePath( attachmentFilePath );
			}
			String[] lineTokens;
			for( String token : tokens )
			{
				lineTokens = token.split( "::" );
				if( lineTokens.length > 1 )
				{
					attachmentFilePath.put( lineTokens[0], lineTokens[1] );
				}
			}
		}else
		{
			getAttachmentFilePath().clear();
		}
	}

	public Integer getNotificationMsgQueueID() {
		return notificationMsgQueueID;
	}

	public void setNotificationMsgQueueID(Integer notificationMsgQueueID) {
		this.notificationMsgQueueID = notificationMsgQueueID;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Timestamp getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Timestamp createdOn) {
		this.createdOn = createdOn;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Timestamp getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(Timestamp updatedOn) {
		this.updatedOn = updatedOn;
	}
	
	@Override
	@BaseData.NotUseForCriteriaMap
	public int getRetryCount() {
		return super.getRetryCount();
	}

	@Override
	@BaseData.NotUseForCriteriaMap
	public void setRetryCount(int retryCount) {
		super.setRetryCount(retryCount);
	}

	@Override
	public String toString() {
		// Builds one "Label: value" line per field from the inherited getters; a missing value
		// prints as "null".
		StringBuffer buffer = new StringBuffer();
		buffer.append( "To: " );
		buffer.append( getTo() );
		buffer.append( "\n" );
		buffer.append( "Recipient Name : " );
		buffer.append( getRecipientName() );
		buffer.append( "\n" );
		buffer.append( "From: " );
		buffer.append( getFrom() );
		buffer.append( "\n" );
		buffer.append( "Reply Name : " );
		buffer.append( getReplyName() );
		buffer.append( "\n" );
		buffer.append( "Reply-To: " );
		buffer.append( getReplyTo() );
		buffer.append( "\n" );
		buffer.append( "Subject: " );
		buffer.append( getSubject() );
		buffer.append( "\n" );
		buffer.append( "Message Text: " );
		buffer.append( getText() );
		buffer.append( "\n" );
		
		return buffer.toString();
	}

	public Integer getCommTemplateID() {
		return commTemplateID;
	}

	public void setCommTemplateID(Integer commTemplateID) {
		this.commTemplateID = commTemplateID;
	}

	public String getAttchFileString() {
		return attchFileString;
	}

	public void setAttchFileString(String attchFileString) {
		this.attchFileString = attchFileString;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
