/*
 * Re-declares five BaseData getters (created by/on, updated by/on, record timestamp), each only
 * returning the super call's result, so each carries NotForJSONUse while returning exactly what
 * BaseData returns.
 */
package com.sydedex.data;

import java.sql.Timestamp;
import java.util.Date;

public class JSONData extends BaseData {

	private static final long serialVersionUID = -7138371892095265884L;

	@Override
	@NotForJSONUse
	public String getCreatedBy() {
		return super.getCreatedBy();
	}

	@Override
	@NotForJSONUse
	public Timestamp getCreatedOn() {
		return super.getCreatedOn();
	}

	@Override
	@NotForJSONUse
	public Date getRecTimeStamp() {
		return super.getRecTimeStamp();
	}

	@Override
	@NotForJSONUse
	public String getUpdatedBy() {
		return super.getUpdatedBy();
	}

	@Override
	@NotForJSONUse
	public Timestamp getUpdatedOn() {
		return super.getUpdatedOn();
	}

}
