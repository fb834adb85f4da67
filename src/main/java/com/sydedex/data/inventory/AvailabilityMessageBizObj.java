/*
 * Groups availability entries for a property and channel into a message stamped with its creation
 * time. It also supplies an echo token, which is either the token that was set or one built from
 * the message's own fields.
 */
package com.sydedex.data.inventory;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;
import java.util.List;

@SuppressWarnings("PMD.ExcessivePublicCount")
public class AvailabilityMessageBizObj extends BaseData {

	private static final long serialVersionUID = -419708284674985948L;

	String propertyCode;

	String channelCode;
	
	String systemTypeCode;
	
	/**
	 * Fixed when the object is constructed, and no setter exists, so a derived echo token keeps
	 * the same time part across calls.
	 */
	Timestamp generationDate = new Timestamp(System.currentTimeMillis());
	
	String echoToken;
	
	List<AvailabilityBizObj> availabilityList;

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public Timestamp getGenerationDate() {
		return generationDate;
	}

	public List<AvailabilityBizObj> getAvailabilityList() {
		return availabilityList;
	}

	public void setAvailabilityList(List<AvailabilityBizObj> availabilityList) {
		this.availabilityList = availabilityList;
	}

	public String getSystemTypeCode() {
		return systemTypeCode;
	}

	public void setSystemTypeCode(String systemTypeCode) {
		this.systemTypeCode = systemTypeCode;
	}
	
	public void setEchoToken(String echoToken){
		this.echoToken = echoToken;
	}
	
	public String getEchoToken(){
		// A non-blank token that was set is returned untrimmed; a null or blank token falls
		// through to the derived form.
		if(echoToken != null && !"".equalsIgnoreCase(echoToken.trim())){
			return echoToken;
		}
		
		// The derived token is rebuilt on each call and never stored. For example, systemTypeCode
		// "ABC", propertyCode "P1", a first entry with no control type and generationDate millis
		// 1000 give "ABC-P1-UNCHECKED-1000".
		StringBuffer result = new StringBuffer();
		if(this.systemTypeCode != null && !"".equalsIgnoreCase(this.systemTypeCode.trim())){
			result.append(this.systemTypeCode.trim() + "-");
		}
		if(this.propertyCode != null && !"".equalsIgnoreCase(this.propertyCode.trim())){
			result.append(this.propertyCode.trim() + "-");
		}
		if(this.availabilityList != null && !availabilityList.isEmpty()){
			// Only the first entry's control type is used; later entries are ignored even if
			// theirs differ.
			AvailabilityBizObj sampleAvailability = availabilityList.get(0);
			String controlType = "UNCHECKED";
			if(sampleAvailability.getControlType() != null  && !"".equalsIgnoreCase(sampleAvailability.getControlType().trim())){
				// Unlike the system type and property codes, the control type is appended
				// untrimmed.
				controlType = sampleAvailability.getControlType();
			}
			result.append(controlType + "-");
		}
		
		if(this.generationDate != null){
			result.append(this.generationDate.getTime());
		}
		
		return result.toString();
	}

}
