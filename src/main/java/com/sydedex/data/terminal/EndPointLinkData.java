/*
 * Pairs a terminal endpoint with a device endpoint under a property code and exposes each
 * endpoint's ID directly. The endpoint getters build a correctly typed endpoint on first access,
 * so the ID accessors never see a null endpoint, and even reading an ID can create one.
 */
package com.sydedex.data.terminal;

import com.sydedex.data.BaseData;

public class EndPointLinkData extends BaseData {
	EndPoint	terminal;
	EndPoint	device;
	String		propertyCode;

	/**
	 * Goes through getTerminal, so an unset terminal is created here and its empty ID, null, is
	 * returned.
	 */
	public String getTerminalID() {
		String value = null;

		if (getTerminal() != null) {
			value = getTerminal().getEndPointID();
		}
		
		return value;
	}

	public void setTerminalID(String terminalID) {
		if (getTerminal() != null) {
			getTerminal().setEndPointID(terminalID);
		}
	}

	public String getDeviceID() {
		String value = null;

		if (getDevice() != null) {
			value = getDevice().getEndPointID();
		}
		
		return value;
	}

	public void setDeviceID(String deviceID) {
		if (getDevice() != null) {
			getDevice().setEndPointID(deviceID);
		}
	}

	/**
	 * After setTerminal(null), the next call builds a fresh TERMINAL endpoint.
	 */
	public EndPoint getTerminal() {
		if (terminal == null) {
			terminal = new EndPointData();
			terminal.setEndPointType(EndPointTypes.TERMINAL);
		}
		return terminal;
	}

	public void setTerminal(EndPoint terminal) {
		this.terminal = terminal;
	}

	public EndPoint getDevice() {
		if (device == null) {
			device = new EndPointData();
			device.setEndPointType(EndPointTypes.DEVICE);
		}

		return device;
	}

	public void setDevice(EndPoint device) {
		this.device = device;
	}



	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
}
