/*
 * Carries the raw pricing inputs for one product item as a flat record. These are property,
 * product and classification codes, tax and currency codes, a base amount with a price adjustment,
 * high and low bounds for the item and its components, and a channel code with its own adjustment.
 * It also holds validity start and end timestamps, a length-of-stay code, a weekday pattern, the
 * same per-occupancy tier prices as SellOptionQuoteDay, and a list of product rules. getAmount is
 * the only accessor with logic: it defaults a missing amount to zero. Every other member stores
 * and returns its value as given, with no validation.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;
import com.sydedex.data.product.ProductRuleData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

/**
 * Field groups below follow the section markers. Every field is an object type, so each may be
 * null until its setter is called.
 */
public class SellOptionRawData extends BaseData {

    private static final long serialVersionUID = -3072255767428194598L;

    // PROPERTY
    private String            propertyCode;
    // PRODUCT
    private String            productCode;
    private String            productItemCode;
    /**
     * Numeric identifiers kept alongside the product and item codes; nothing in this class keeps
     * the two in step.
     */
    private Integer           productID;
    private Integer           productItemID;
    // PRODUCTCATEGORY TYPE SEGMENT
    private String            productCategoryCode;
    private String            productTypeCode;
    private String            productSegmentCode;
    private String            baseProductCode;
    // TAX
    private String            taxCode;
    // CURRENCY
    private String            currencyCode;
    // QUOTE INFO
    private BigDecimal        amount;
    private BigDecimal        priceAdjustment;
    /**
     * Boxed Boolean, so it can be null. Code that tests it directly in a condition unboxes it and
     * throws NullPointerException when it is unset; the same holds for channelIsPercent.
     */
    private Boolean           priceIsPercent;
    /**
     * No check here that low is at most high, for either this pair or the component pair below.
     */
    private BigDecimal        high;
    private BigDecimal        low;
    private BigDecimal        componentHigh;
    private BigDecimal        componentLow;
    // CHANNEL
    private String            channelCode;
    private BigDecimal        channelAdjustment;
    private Boolean           channelIsPercent;
    /**
     * Stored independently, with no check that startDate precedes endDate.
     */
    private Timestamp         startDate;
    private Timestamp         endDate;
    private String            lengthOfStayCode;
    private Integer           weekDayPattern;

    // PRICE PER PARTY SIZE
    private BigDecimal        singlePrice;
    private BigDecimal        doublePrice;
    private BigDecimal        triplePrice;
    private BigDecimal        quadPrice;
    private BigDecimal        additionalAdultPrice;
    private BigDecimal        additionalChildPrice;

    // PRODUCTRULE
    private List<ProductRuleData> ruleList;

    public String getPropertyCode() {
        return propertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        this.propertyCode = propertyCode;
    }

    public String getBaseProductCode(){
    	return baseProductCode;
    }
    
    public void setBaseProductCode(String baseProductCode){
    	 this.baseProductCode = baseProductCode;
    }
    
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductItemCode() {
        return productItemCode;
    }

    public void setProductItemCode(String productItemCode) {
        this.productItemCode = productItemCode;
    }

    public Integer getProductID() {
        return productID;
    }

    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public Integer getProductItemID() {
        return productItemID;
    }

    public void setProductItemID(Integer productItemID) {
        this.productItemID = productItemID;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public BigDecimal getChannelAdjustment() {
        return channelAdjustment;
    }

    public void setChannelAdjustment(BigDecimal channelAdjustment) {
        this.channelAdjustment = channelAdjustment;
    }

    public Boolean getChannelIsPercent() {
        return channelIsPercent;
    }

    public void setChannelIsPercent(Boolean channelIsPercent) {
        this.channelIsPercent = channelIsPercent;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Replaces a null amount with new BigDecimal(0) and stores it, so callers never get null here,
     * unlike every other BigDecimal getter in this class. That zero has scale 0 and equals
     * BigDecimal.ZERO. After setAmount(null), the next call creates a fresh zero again.
     */
    public BigDecimal getAmount() {
        if (amount == null) {
            amount = new BigDecimal(0);
        }
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getPriceAdjustment() {
        return priceAdjustment;
    }

    public void setPriceAdjustment(BigDecimal priceAdjustment) {
        this.priceAdjustment = priceAdjustment;
    }

    public Boolean getPriceIsPercent() {
        return priceIsPercent;
    }

    public void setPriceIsPercent(Boolean priceIsPercent) {
        this.priceIsPercent = priceIsPercent;
    }

    public BigDecimal getHigh() {
        return high;
    }

    public void setHigh(BigDecimal high) {
        this.high = high;
    }

    public BigDecimal getLow() {
        return low;
    }

    public void setLow(BigDecimal low) {
        this.low = low;
    }

    public Timestamp getStartDate() {
        return startDate;
    }

    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }

    public Timestamp getEndDate() {
        return endDate;
    }

    public void setEndDate(Timestamp endDate) {
        this.endDate = endDate;
    }

    public String getLengthOfStayCode() {
        return lengthOfStayCode;
    }

    public void setLengthOfStayCode(String lengthOfStayCode) {
        this.lengthOfStayCode = lengthOfStayCode;
    }

    public Integer getWeekDayPattern() {
        return weekDayPattern;
    }

    public void setWeekDayPattern(Integer weekDayPattern) {
        this.weekDayPattern = weekDayPattern;
    }

    public BigDecimal getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(BigDecimal singlePrice) {
        this.singlePrice = singlePrice;
    }

    public BigDecimal getDoublePrice() {
        return doublePrice;
    }

    public void setDoublePrice(BigDecimal doublePrice) {
        this.doublePrice = doublePrice;
    }

    public BigDecimal getTriplePrice() {
        return triplePrice;
    }

    public void setTriplePrice(BigDecimal triplePrice) {
        this.triplePrice = triplePrice;
    }

    public BigDecimal getQuadPrice() {
        return quadPrice;
    }

    public void setQuadPrice(BigDecimal quadPrice) {
        this.quadPrice = quadPrice;
    }

    public BigDecimal getAdditionalAdultPrice() {
        return additionalAdultPrice;
    }

    public void setAdditionalAdultPrice(BigDecimal additionalAdultPrice) {
        this.additionalAdultPrice = additionalAdultPrice;
    }

    public BigDecimal getAdditionalChildPrice() {
        return additionalChildPrice;
    }

    public void setAdditionalChildPrice(BigDecimal additionalChildPrice) {
        this.additionalChildPrice = additionalChildPrice;
    }

    public List<ProductRuleData> getRuleList() {
        return ruleList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getRuleList.
     */
    public void setRuleList(List< ProductRuleData> ruleList) {
        this.ruleList = ruleList;
    }

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getProductSegmentCode() {
        return productSegmentCode;
    }

    public void setProductSegmentCode(String productSegmentCode) {
        this.productSegmentCode = productSegmentCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public BigDecimal getComponentHigh() {
        return componentHigh;
    }

    public void setComponentHigh(BigDecimal componentHigh) {
        this.componentHigh = componentHigh;
    }

    public BigDecimal getComponentLow() {
        return componentLow;
    }

    public void setComponentLow(BigDecimal componentLow) {
        this.componentLow = componentLow;
    }
}
