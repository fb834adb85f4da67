/*
 * Declares a contract for objects that carry a start and an end timestamp, each read and set
 * through its own accessor pair.
 */
package com.sydedex.data.changelog;

import java.sql.Timestamp;

public interface DateChangeLogData {

	public Timestamp getStartDate();
	
	public void setStartDate(Timestamp startDate);

	public Timestamp getEndDate();
	
	public void setEndDate(Timestamp endDate);
}
