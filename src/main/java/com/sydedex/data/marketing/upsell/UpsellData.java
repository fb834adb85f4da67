/*
 * Describes one upsell offer: its code, message, counts, the reservations it targets and the
 * criteria that go with it. String setters for code, message and property code trim their input.
 * getUpsellReservationMap builds a lookup by reservation ID from the reservation list on first
 * call and caches it. setUpsellReservationList clears that cache so the next lookup reflects the
 * new list.
 */
package com.sydedex.data.marketing.upsell;

import com.sydedex.data.BaseData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpsellData extends BaseData {

	private static final long serialVersionUID = 1L;

	private Integer upsellID;
	private String upsellCode;
	private String upsellMessage;
	private String propertyCode;
	private Integer notifiedCount;
	private Integer respondedCount;

	private String customerID;

	private List<UpsellReservationData> upsellReservationList;
	private List<UpsellCriteriaData> upsellCriteriaList;

	/**
	 * Cache keyed by reservation ID; null means not built yet, and only setUpsellReservationList
	 * resets it.
	 */
	private Map<Integer, UpsellReservationData> upsellReservationMap = null;

	public Integer getUpsellID() {
		return upsellID;
	}

	public void setUpsellID(Integer upsellID) {
		this.upsellID = upsellID;
	}

	public String getUpsellCode() {
		return upsellCode;
	}

	public void setUpsellCode(String upsellCode) {
		this.upsellCode = upsellCode == null ? null : upsellCode.trim();
	}

	public String getUpsellMessage() {
		return upsellMessage;
	}

	public void setUpsellMessage(String upsellMessage) {
		this.upsellMessage = upsellMessage == null ? null : upsellMessage
				.trim();
	}

	@NotUseForCriteriaMap
	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode == null ? null : propertyCode.trim();
	}

	public List<UpsellReservationData> getUpsellReservationList() {
		return upsellReservationList;
	}

	public void setUpsellReservationList(
			List<UpsellReservationData> upsellReservationList) {
		this.upsellReservationList = upsellReservationList;
		// Dropping the cached map keeps it in step with the list just set; without this the map
		// would still index the old list.
		this.upsellReservationMap = null;
	}
	
	public Map<Integer, UpsellReservationData> getUpsellReservationMap(){
		
		List<UpsellReservationData> list = this.getUpsellReservationList();
		
		// Returns null, not an empty map, when there are no reservations, and does so before the
		// cache is touched.
		if(list == null || list.size() == 0) return null;
		
		if( this.upsellReservationMap == null ){
			this.upsellReservationMap = new HashMap<Integer, UpsellReservationData>();
			// When two entries share a reservation ID the later one overwrites the earlier, e.g.
			// IDs 5, 7, 5 give a map of two keys with 5 holding the third entry.
			for(UpsellReservationData data : list){
				this.upsellReservationMap.put(data.getResvID(), data);
			}
		}
		
		return this.upsellReservationMap;
	}

	public List<UpsellCriteriaData> getUpsellCriteriaList() {
		return upsellCriteriaList;
	}

	public void setUpsellCriteriaList(
			List<UpsellCriteriaData> upsellCriteriaList) {
		this.upsellCriteriaList = upsellCriteriaList;
	}

	public Integer getNotifiedCount() {
		return notifiedCount;
	}

	public void setNotifiedCount(Integer notifiedCount) {
		this.notifiedCount = notifiedCount;
	}

	public Integer getRespondedCount() {
		return respondedCount;
	}

	public void setRespondedCount(Integer respondedCount) {
		this.respondedCount = respondedCount;
	}

	@NotUseForCriteriaMap
	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

}
