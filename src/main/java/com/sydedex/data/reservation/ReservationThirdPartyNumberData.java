/*
 * Links a reservation to a number issued by an outside party, along with that number's type and a
 * type code. The three text setters trim their input and keep null as null, so stored values never
 * carry surrounding whitespace, while the reservation id is stored as given.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;

public class ReservationThirdPartyNumberData extends JSONData {
    private static final long serialVersionUID = 7195212301674642413L;
    
    private Integer resvID;

    private String thirdPartyNumber;

    private String thirdPartyNumberType;

    private String thirdPartyTypeCode;

    public Integer getResvID() {
        return resvID;
    }

    @BaseData.NotForJSONUse
    public void setResvID(Integer resvID) {
        this.resvID = resvID;
    }

    public String getThirdPartyNumber() {
        return thirdPartyNumber;
    }

    /**
     * For example, " AB123 " is stored as "AB123", and a blank string becomes empty rather than
     * null.
     */
    public void setThirdPartyNumber(String thirdPartyNumber) {
        this.thirdPartyNumber = (thirdPartyNumber == null) ? null : thirdPartyNumber.trim();
    }

    public String getThirdPartyNumberType() {
        return thirdPartyNumberType;
    }

    public void setThirdPartyNumberType(String thirdPartyNumberType) {
        this.thirdPartyNumberType = (thirdPartyNumberType == null) ? null : thirdPartyNumberType.trim();
    }

    public String getThirdPartyTypeCode() {
        return thirdPartyTypeCode;
    }

    public void setThirdPartyTypeCode(String thirdPartyTypeCode) {
        this.thirdPartyTypeCode = (thirdPartyTypeCode == null) ? null : thirdPartyTypeCode.trim();
    }
}
