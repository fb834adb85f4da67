/*
 * Holds a flash deal's header: its ID, code, property, status and country, plus the detail entries
 * that carry its dates and products. The bean validator requires code, property and status to be
 * non-blank, each within its length cap. countryCode is only length-capped and may be blank or
 * null.
 */
package com.sydedex.data.promo;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class FlashDealData extends BaseData {
    private static final long serialVersionUID = -8353524742060266526L;

    private Integer flashDealID;
    
    @NotBlank
    @MaxLength(20)
    private String flashDealCode;
    
    @NotBlank
    @MaxLength(10)
    private String propertyCode;
    
    @NotBlank
    @MaxLength(10)
    private String status;
    
    @MaxLength(50)
    private String countryCode;
    
    /**
     * Starts as an empty list, but setDetailList stores whatever it is given, null included.
     */
    private List<FlashDealDetailBizObj> detailList = new ArrayList<FlashDealDetailBizObj>();
    
    public FlashDealData() {
        
    }

    public FlashDealData(Integer flashDealID) {
        this.flashDealID = flashDealID;
    }

    /**
     * Sets only the three codes; the ID and status stay null, and detailList stays empty.
     */
    public FlashDealData(String flashDealCode,String propertyCode, String countryCode) {
        this.flashDealCode = flashDealCode;
        this.propertyCode = propertyCode;
        this.countryCode = countryCode;
    }


    public Integer getFlashDealID() {
        return flashDealID;
    }

    public void setFlashDealID(Integer flashDealID) {
        this.flashDealID = flashDealID;
    }

    public String getFlashDealCode() {
        return flashDealCode;
    }

    public void setFlashDealCode(String flashDealCode) {
        this.flashDealCode = flashDealCode;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        this.propertyCode = propertyCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public List<FlashDealDetailBizObj> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<FlashDealDetailBizObj> detailList) {
        this.detailList = detailList;
    }
    
}
