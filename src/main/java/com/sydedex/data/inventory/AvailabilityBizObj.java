/*
 * Describes availability for one date and property/product/item combination on a channel. It holds
 * counts as nullable Shorts, together with a control type, check-in and check-out times, external
 * IDs and a session ID. Each instance owns an embedded control-date record created at
 * construction. getAvailableCount derives a sellable figure from count and physicalCount, while
 * the other count fields are only carried.
 */
package com.sydedex.data.inventory;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;
import java.util.Set;

@SuppressWarnings({ "PMD.ExcessivePublicCount","PMD.TooManyFields" })
public class AvailabilityBizObj extends BaseData {
    private static final long serialVersionUID = 1L;

    private Timestamp date;               
    private String propertyCode;
    private String productCode;
    private String productItemCode;
    private Short count;
    private Short inventoryCount;
    private Short allocatedCount;
    private Integer weekDayPattern;
    
    private Short physicalCount;        
    private String channelCode;
    private String controlType;
    private String currencyCode;
    
    private Timestamp checkInDateTime;
    
    private Timestamp checkOutDateTime;
    
    // Created eagerly so each instance starts with its own empty control record, and the getter
    // returns non-null unless a caller explicitly sets null.
    private AvailabilityControlDateData availabilityControlDateData = new AvailabilityControlDateData();
    
    // Null until set; unlike the control-date record, no empty default is created.
    private Set<Integer> externalIDSet;
    
    private String externalType;
    
    // Defaults to false when never set.
    private boolean requireRealInventory;
    
    private String sessionId;
    
    // Public as well as behind getContractID/setContractID. Those accessors do nothing extra, so
    // direct field access and accessor calls behave the same.
    public Integer contractID;
    
    // Defaults to true, so setRoomRequest(false) is the only way to clear it. Because the getter
    // is isRoomRequest and the setter is setRoomRequest, the bean property name is roomRequest.
    private boolean isRoomRequest = true;
    
    public Timestamp getDate() {
		return date;
	}

	public void setDate(Timestamp date) {
		this.date = date;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public Short getCount() {
		return count;
	}

	public void setCount(Short count) {
		this.count = count;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public AvailabilityControlDateData getAvailabilityControlDateData() {
		return availabilityControlDateData;
	}

	public void setAvailabilityControlDateData(AvailabilityControlDateData availabilityControlDateData) {
		this.availabilityControlDateData = availabilityControlDateData;
	}

	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public Timestamp getCheckInDateTime() {
		return checkInDateTime;
	}

	public void setCheckInDateTime(Timestamp checkInDateTime) {
		this.checkInDateTime = checkInDateTime;
	}

	public Timestamp getCheckOutDateTime() {
		return checkOutDateTime;
	}

	public void setCheckOutDateTime(Timestamp checkOutDateTime) {
		this.checkOutDateTime = checkOutDateTime;
	}

	public Short getInventoryCount() {
		return inventoryCount;
	}

	public void setInventoryCount(Short inventoryCount) {
		this.inventoryCount = inventoryCount;
	}

	public Short getAllocatedCount() {
		return allocatedCount;
	}

	public void setAllocatedCount(Short allocatedCount) {
		this.allocatedCount = allocatedCount;
	}

	public Integer getWeekDayPattern() {
		return weekDayPattern;
	}

	public void setWeekDayPattern(Integer weekDayPattern) {
		this.weekDayPattern = weekDayPattern;
	}

	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String externalType) {
		this.externalType = externalType;
	}

	public boolean isRequireRealInventory() {
		return requireRealInventory;
	}

	public void setRequireRealInventory(boolean requireRealInventory) {
		this.requireRealInventory = requireRealInventory;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Set<Integer> getExternalIDSet() {
		return externalIDSet;
	}

	public void setExternalIDSet(Set<Integer> externalIDSet) {
		this.externalIDSet = externalIDSet;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getProductItemCode() {
		return productItemCode;
	}

	public void setProductItemCode(String productItemCode) {
		this.productItemCode = productItemCode;
	}

	public Short getPhysicalCount() {
		return physicalCount;
	}

	public void setPhysicalCount(Short physicalCount) {
		this.physicalCount = physicalCount;
	}

	public Integer getContractID() {
		return contractID;
	}

	public void setContractID(Integer contractID) {
		this.contractID = contractID;
	}

	public boolean isRoomRequest() {
		return isRoomRequest;
	}

	public void setRoomRequest(boolean isRoomRequest) {
		this.isRoomRequest = isRoomRequest;
	}
	
	// Returns the smaller of count and physicalCount. For example, count 5 and physicalCount 3
	// give 3, and count 2 with physicalCount 7 gives 2.
	public Short getAvailableCount() {
		// If either count is null the result is 0 rather than null, so callers can unbox it
		// without a null check.
		Short count = 0;
		if(this.count != null && physicalCount != null) {
			// Both inputs are Shorts, so their minimum always fits back into a short; the cast
			// cannot overflow.
			count = (short) Math.min(this.count.intValue(), physicalCount.intValue());
		}
		return count;
	}

}
