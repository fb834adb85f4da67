/*
 * Carries one notification request: property, reservation, user, terminal and device identifiers,
 * plus a command from NotifyWishCommandType. The command can be read or written either as the enum
 * or as its constant name. The string getter derives its result from the enum field. The string
 * setter parses the text into the enum, so the two stay in step whenever the parse succeeds.
 */
package com.sydedex.data.wish;

import com.sydedex.enumerate.NotifyWishCommandType;

import java.io.Serializable;

public class NotifyWishFoData implements Serializable {
	private static final long serialVersionUID = -8334705258678197350L;

	private String propertyCode;
	
	private String reservationNumber;
	
	private String pmsUserName;
	
	private String terminalID;
	
	private String deviceID;

	private NotifyWishCommandType notifyCommand;
	
	/**
	 * Written only by setNotifyCommandStr after a successful parse; getNotifyCommandStr builds its
	 * text from notifyCommand instead of reading this field.
	 */
	private String notifyCommandStr;

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getReservationNumber() {
		return reservationNumber;
	}

	public void setReservationNumber(String reservationNumber) {
		this.reservationNumber = reservationNumber;
	}

	public String getPmsUserName() {
		return pmsUserName;
	}

	public void setPmsUserName(String pmsUserName) {
		this.pmsUserName = pmsUserName;
	}

	public String getTerminalID() {
		return terminalID;
	}

	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public NotifyWishCommandType getNotifyCommand() {
		return notifyCommand;
	}

	public void setNotifyCommand(NotifyWishCommandType notifyCommand) {
		this.notifyCommand = notifyCommand;
	}
	
	/**
	 * Returns the constant's name, so a command set through setNotifyCommand also reads back as
	 * text; gives null when no command is set.
	 */
	public String getNotifyCommandStr() {
	  if (notifyCommand != null) {
      return notifyCommand.name();
    }
    return null;
	}
  /**
   * Sets the command only when the text exactly matches a constant name; otherwise, null
   * included, both fields keep their previous values.
   */
  public void setNotifyCommandStr(String notifyCommandStr) {
    try {
      this.setNotifyCommand(NotifyWishCommandType.valueOf(notifyCommandStr));
      this.notifyCommandStr = notifyCommandStr;
    } catch (IllegalArgumentException | NullPointerException e) {
      // do nothing;
    }
  }
}
