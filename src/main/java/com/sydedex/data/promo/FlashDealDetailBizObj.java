/*
 * Holds one flash-deal detail: a deal window of dates and times, a stay window, a status, a daily
 * flag and the products it applies to. Products are kept both in productList and in productMap
 * keyed by each product's key. setProductList empties the map and getProductMap refills it from
 * the list, while setProductMap replaces the list with the map's values. getKey joins the four
 * dates into one string naming this detail by its deal and stay ranges.
 */
package com.sydedex.data.promo;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springmodules.validation.bean.conf.loader.annotation.handler.Expression;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

public class FlashDealDetailBizObj extends BaseData {
    private static final long serialVersionUID = 63180589262537388L;

    /**
     * Validation fails when either ID is null, whatever the status.
     */
    @NotNull
    private Integer flashDealDetailID;
        
    @NotNull
    private Integer flashDealID;
    
    /**
     * Required only when status equals ACTIVE; the same condition applies to the other five date
     * and time fields.
     */
    @NotNull(applyIf = "status == 'ACTIVE'")
    private java.sql.Date dealStartDate;
    
    /**
     * The end-not-before-start check runs only when both dates are set, so a missing date is
     * caught only by the ACTIVE null rule.
     */
    @NotNull(applyIf = "status == 'ACTIVE'")
    @Expression(value = "dealEndDate => dealStartDate", 
        applyIf = "dealStartDate IS NOT NULL AND dealEndDate IS NOT NULL")
    private java.sql.Date dealEndDate;
    
    @NotNull(applyIf = "status == 'ACTIVE'")
    private java.sql.Time dealStartTime;

    /**
     * Times are compared on their own, apart from the dates, so a start of 22:00 with an end of
     * 06:00 fails even when the deal spans several days.
     */
    @NotNull(applyIf = "status == 'ACTIVE'")
    @Expression(value = "dealEndTime => dealStartTime", 
        applyIf = "dealStartTime IS NOT NULL AND dealEndTime IS NOT NULL")
    private java.sql.Time dealEndTime;
    
    @NotNull(applyIf = "status == 'ACTIVE'")
    private java.sql.Date stayStartDate;
    
    @NotNull(applyIf = "status == 'ACTIVE'")
    @Expression(value = "stayEndDate => stayStartDate", 
        applyIf = "stayStartDate IS NOT NULL AND stayEndDate IS NOT NULL")
    private java.sql.Date stayEndDate;
    
    /**
     * The ACTIVE conditions on the date and time fields compare against this value.
     */
    @NotBlank
    @MaxLength(10)
    private String status;
    
    @NotBlank
    private boolean isDaily;
    
    private List<FlashDealProductData> productList = new ArrayList<FlashDealProductData>();
    
    private Map<String, FlashDealProductData> productMap = new HashMap<String, FlashDealProductData>();
    
    /**
     * Starts as an empty header, so getFlashDeal returns a blank FlashDealData rather than null
     * until setFlashDeal replaces it.
     */
    private FlashDealData flashDeal = new FlashDealData();

    public Integer getFlashDealDetailID() {
        return flashDealDetailID;
    }

    public void setFlashDealDetailID(Integer flashDealDetailID) {
        this.flashDealDetailID = flashDealDetailID;
    }

    public Integer getFlashDealID() {
        return flashDealID;
    }

    public void setFlashDealID(Integer flashDealID) {
        this.flashDealID = flashDealID;
    }

    public java.sql.Date getDealStartDate() {
        return dealStartDate;
    }

    public void setDealStartDate(java.sql.Date dealStartDate) {
        this.dealStartDate = dealStartDate;
    }

    public java.sql.Date getDealEndDate() {
        return dealEndDate;
    }

    public void setDealEndDate(java.sql.Date dealEndDate) {
        this.dealEndDate = dealEndDate;
    }

    public java.sql.Time getDealStartTime() {
        return dealStartTime;
    }

    public void setDealStartTime(java.sql.Time dealStartTime) {
        this.dealStartTime = dealStartTime;
    }

    public java.sql.Time getDealEndTime() {
        return dealEndTime;
    }

    public void setDealEndTime(java.sql.Time dealEndTime) {
        this.dealEndTime = dealEndTime;
    }

    public java.sql.Date getStayStartDate() {
        return stayStartDate;
    }

    public void setStayStartDate(java.sql.Date stayStartDate) {
        this.stayStartDate = stayStartDate;
    }

    public java.sql.Date getStayEndDate() {
        return stayEndDate;
    }

    public void setStayEndDate(java.sql.Date stayEndDate) {
        this.stayEndDate = stayEndDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isIsDaily() {
        return isDaily;
    }

    public void setIsDaily(boolean isDaily) {
        this.isDaily = isDaily;
    }

    public List<FlashDealProductData> getProductList() {
        return productList;
    }

    /**
     * When trackChange is on, a list that differs per BaseData.isEqual marks this object with
     * state 3. productMap is emptied, so getProductMap rebuilds it from the new list.
     */
    public void setProductList(List<FlashDealProductData> productList) {
        if (this.trackChange) {
            if (!BaseData.isEqual(productList, this.productList)) {
                this.setObjectState(CHANGE);
            }
        }
        this.productList = productList;
        // A null map stays null, and getProductMap then returns null without consulting the list.
        if (this.productMap != null) {
            this.productMap.clear();
        }
    }
    
    /**
     * Rebuilt from productList when their sizes differ. Duplicate product keys collapse to the
     * last one.
     */
    public Map<String, FlashDealProductData> getProductMap() {
        if (productMap != null) {
            if (productList != null) {
                // Only sizes are compared, so an entry replaced in place in productList keeps its
                // old map entry. If the list holds duplicate keys, the sizes never match and the
                // map is rebuilt on every call.
                if (productMap.size() != productList.size()) {
                    productMap.clear();
                    for (FlashDealProductData flashData : productList) {
                        productMap.put(flashData.getProductKey(), flashData);
                    }
                }
            }
        }
        
        return productMap;
    }

    /**
     * Throws NullPointerException on a null map. The list is replaced by the map's values.
     */
    public void setProductMap(Map<String, FlashDealProductData> productMap) {
        // The map is stored by reference. An entry the caller adds to it afterward makes its size
        // differ from productList, so the next getProductMap clears the map and refills it from
        // the list, dropping that entry.
        this.productMap = productMap; 
        this.productList  = new ArrayList<>();
        this.productList.addAll(productMap.values());
    }
    
    @Override
    public String getKey() {
        // Returns null if any of the six dates or times is missing. The times are checked here but
        // left out of the key, so two details differing only in times share a key.
        if (dealStartDate == null || dealEndDate == null 
            || dealStartTime == null || dealEndTime == null 
            || stayStartDate == null || stayEndDate == null) {
            return null;            
        } else {
            // A new formatter on each call keeps a SimpleDateFormat, which is not thread-safe,
            // from being shared across threads.
            java.text.DateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
            formatter.setLenient(false);
            
            String dealDateKey = formatter.format(dealStartDate) + "_" + formatter.format(dealEndDate);
            String stayDateKey = formatter.format(stayStartDate) + "_" + formatter.format(stayEndDate);
    
            // The result is deal start, deal end, stay start and stay end, each as yyyy-MM-dd,
            // joined by three underscores.
            return dealDateKey + "_" + stayDateKey;
        }
        
    }
    
    @NotUseForCriteriaMap
    public FlashDealData getFlashDeal() {
        return flashDeal;
    }
    
    public void setFlashDeal(FlashDealData flashDeal) {
        this.flashDeal = flashDeal;
    }


    
}
