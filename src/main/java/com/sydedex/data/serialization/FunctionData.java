/*
 * Holds a function's numeric ID and its code; setFunctionCode trims the code and keeps null as
 * null.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

public class FunctionData extends BaseData {

	private static final long serialVersionUID = 1953061744306823671L;

	private Integer functionID;
	private String functionCode;

	public void setFunctionID(Integer functionID) {
		this.functionID = functionID;
	}

	public String getFunctionCode() {
		return functionCode;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode == null ? null : functionCode.trim();
	}
}
