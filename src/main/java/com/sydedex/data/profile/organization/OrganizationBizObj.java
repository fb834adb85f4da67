/*
 * Wraps one OrganizationData record as a B2B entity, using its organization ID as the generic
 * entity ID and creating a blank record on first access if none was set. A parent can be linked as
 * a business object, whose ID is then copied into the record's parentOrgID, or held as bare parent
 * data; the two are not kept in step. Receivables entries sit in a list that is created empty when
 * first read.
 */
package com.sydedex.data.profile.organization;

import com.sydedex.data.ar.ARData;
import com.sydedex.data.profile.AbstractB2BEntityBizObj;

import java.util.ArrayList;
import java.util.List;

public class OrganizationBizObj extends AbstractB2BEntityBizObj<OrganizationData, OrganizationCommentData, OrganizationPreferenceData> {

	private static final long serialVersionUID = 772134423107396033L;
	OrganizationBizObj parentOrganization;
	
	private OrganizationData parentOrganizationData;

	protected List<ARData> arDatas;
	
	public void setOrganizationID(Integer organizationID) {
		if (this.getOrganizationData() != null) {
			this.getOrganizationData().setOrganizationID(organizationID);
		}
	}

	public Integer getOrganizationID() {
		return this.getOrganizationData().getOrganizationID();
	}

	public void setOrganizationData(OrganizationData organizationData) {
		this.setEntityBase(organizationData);
	}
	
	public OrganizationData getOrganizationData() {
		return getEntityBase();
	}

	public OrganizationBizObj getParentOrganization() {
		return parentOrganization;
	}
	
	public void setParentOrganization(OrganizationBizObj parent) {
		this.parentOrganization = parent;

		// A null parent clears only the link, leaving the stored parentOrgID unchanged.
		if (parentOrganization != null) {
			getEntityBase().setParentOrgID(parent.getB2BEntityID());
		}
	}

	@Override
	public Integer getB2BEntityID() {
		return getEntityBase().getOrganizationID();
	}

	@Override
	public void setB2BEntityID(Integer b2bEntityID) {
		getEntityBase().setOrganizationID(b2bEntityID);
	}

	@Override
	public String getB2BEntityType() {
		return "Organization";
	}
	
	@Override
	public OrganizationData getEntityBase() {
		// Lazy creation gives callers a record to write into even before setOrganizationData is
		// called.
		if (this.entityBase == null) {
			this.entityBase = new OrganizationData();
		}
		return super.getEntityBase();
	}

	public OrganizationData getParentOrganizationData() {
		return parentOrganizationData;
	}

	public void setParentOrganizationData(OrganizationData parentOrganizationData) {
		this.parentOrganizationData = parentOrganizationData;
	}

	public List<ARData> getArDatas() {
		// Never returns null; a null passed to setArDatas is replaced by a new empty list on the
		// next read.
		if (arDatas == null) {
			arDatas = new ArrayList<ARData>();
		}
		return arDatas;
	}

	public void setArDatas(List<ARData> arDatas) {
		this.arDatas = arDatas;
	}
	
	
}
