/*
 * Wraps one TravelAgencyData record as a B2B entity, using the travel agency ID as the generic
 * entity ID and creating a blank record on first access if none was set. Linking a parent agency
 * copies its travel agency ID into this record's parentAgencyID, where change tracking may flag
 * it. The IATA number is read straight from the record, and receivables entries sit in a list
 * created empty when first read.
 */
package com.sydedex.data.profile.travelagency;

import com.sydedex.data.ar.ARData;
import com.sydedex.data.profile.AbstractB2BEntityBizObj;

import java.util.ArrayList;
import java.util.List;

public class TravelAgencyBizObj extends AbstractB2BEntityBizObj<TravelAgencyData, TravelAgencyCommentData, TravelAgencyPreferenceData> {

	private static final long serialVersionUID = 455829451288176205L;

	TravelAgencyBizObj parentTravelAgency;

	protected List<ARData> arDatas;
	
	public void setTravelAgencyID(Integer travelAgencyID) {
		if (this.getTravelAgencyData() != null) {
			this.getTravelAgencyData().setTravelAgencyID(travelAgencyID);
		}
	}

	public Integer getTravelAgencyID() {
		return this.getTravelAgencyData().getTravelAgencyID();
	}

	public TravelAgencyData getTravelAgencyData() {
		return getEntityBase();
	}

	public void setTravelAgencyData(TravelAgencyData travelAgencyData) {
		this.setEntityBase(travelAgencyData);
	}

	public TravelAgencyBizObj getParentTravelAgency() {
		return parentTravelAgency;
	}

	public void setParentTravelAgency(TravelAgencyBizObj parent) {
		this.parentTravelAgency = parent;

		// A null parent clears only the link; the stored parentAgencyID is kept.
		if (parentTravelAgency != null) {
			getEntityBase().setParentAgencyID(parentTravelAgency.getTravelAgencyID());
		}
	}

	public String getIataNumber() {
		// Returns null when the stored number is null or blank.
		return this.getTravelAgencyData().getIATANumber();
	}
	
	@Override
	public Integer getB2BEntityID() {
		return getEntityBase().getTravelAgencyID();
	}

	@Override
	public void setB2BEntityID(Integer b2bEntityID) {
		getEntityBase().setTravelAgencyID(b2bEntityID);
	}

	@Override
	public String getB2BEntityType() {
		return "TravelAgency";
	}
	
	@Override
	public TravelAgencyData getEntityBase() {
		if (this.entityBase == null) {
			this.entityBase = new TravelAgencyData();
		}
		return super.getEntityBase();
	}

	public List<ARData> getArDatas() {
		if (arDatas == null) {
			arDatas = new ArrayList<ARData>();
		}
		return arDatas;
	}

	public void setArDatas(List<ARData> arDatas) {
		this.arDatas = arDatas;
	}
}
