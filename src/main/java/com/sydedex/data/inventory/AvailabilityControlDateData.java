/*
 * Records the stay controls for one date and property/product/item/channel: minLOS and maxLOS,
 * five closure flags, a control type and an override flag. The flags are nullable Booleans, so
 * each can be true, false or unset. getClosureMatrix folds the five flags into a single integer.
 * The code setters trim their input, but the five-argument constructor stores its codes exactly as
 * passed.
 */
package com.sydedex.data.inventory;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;

@SuppressWarnings("PMD.TooManyFields")
public class AvailabilityControlDateData extends BaseData {
	public static final String PROPERTY_LEVEL_PRODUCT_CODE = "PROP";
	
    private Timestamp date;
                   
    private String propertyCode;
    private String productCode;
    private String productItemCode;
    
    private Short minLOS;

    private Short maxLOS;

    private Boolean xArrival;

    private Boolean xDeparture;
    
    private Boolean xFreeSell;
    
    private Boolean xTA;
    
    private Boolean xOrg; 
    
    private String channelCode;
    
    private String controlType;
     
    private Boolean override;
    
    
    private static final long serialVersionUID = 1L;
    
    public AvailabilityControlDateData(){
    }
    
    /**
     * Assigns directly without trimming, so padded codes passed here keep their whitespace, unlike
     * values that go through the setters.
     */
    public AvailabilityControlDateData(Timestamp date, String propertyCode, String productCode,
            String productItemCode, String channelCode) {
        this.date = date;
        this.propertyCode = propertyCode;
        this.productCode = productCode;
        this.productItemCode = productItemCode;
        this.channelCode = channelCode;
    }

    public Timestamp getDate() {
        return date;
    }

    public void setDate(Timestamp date) {
        this.date = date;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        // Trims surrounding whitespace and keeps null as null instead of throwing.
        this.propertyCode = propertyCode == null ? null : propertyCode.trim();
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode == null ? null : productCode.trim();
    }

    public Short getMinLOS() {
        return minLOS;
    }

    public void setMinLOS(Short minLOS) {
        this.minLOS = minLOS;
    }

    public Short getMaxLOS() {
        return maxLOS;
    }

    public void setMaxLOS(Short maxLOS) {
        this.maxLOS = maxLOS;
    }

    public Boolean getXArrival() {
        return xArrival;
    }

    public void setXArrival(Boolean xArrival) {
        this.xArrival =xArrival;
    }
    public Boolean getXDeparture() {
        return xDeparture;
    }

    public void setXDeparture(Boolean xDeparture) {
        this.xDeparture = xDeparture;
    }
    public Boolean getXFreeSell() {
		return xFreeSell;
	}

	public void setXFreeSell(Boolean xFreeSell) {
		this.xFreeSell = xFreeSell;
	}

	public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode == null ? null : channelCode.trim();
    }

    public void setXTA(Boolean xTA) {
        this.xTA = xTA;
    }

    public Boolean getXTA() {
        return xTA;
    }

    public void setXOrg(Boolean xOrg) {
        this.xOrg = xOrg;
    }

    public Boolean getXOrg() {
        return xOrg;
    }

	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public Boolean getOverride() {
		return override;
	}

	public void setOverride(Boolean override) {
		this.override = override;
	}

	public String getProductItemCode() {
		return productItemCode;
	}

	/**
	 * Unlike the property, product and channel setters, this one stores the value untrimmed.
	 */
	public void setProductItemCode(String productItemCode) {
		this.productItemCode = productItemCode;
	}

	// Packs the closure flags into a bit mask; unset flags count as false
	@NotUseForCriteriaMap
	public int getClosureMatrix(){
	    int result = 0;
	    // Bit order is fixed by this array: xArrival is bit 0 (1), xDeparture bit 1 (2), xFreeSell
	    // bit 2 (4), xTA bit 3 (8) and xOrg bit 4 (16). Reordering it changes every stored or
	    // compared matrix value.
	    int[] bitArray = new int[]{xArrival != null && xArrival.booleanValue()?1:0,
	            xDeparture != null && xDeparture.booleanValue()?1:0,
	            xFreeSell != null && xFreeSell.booleanValue()?1:0,
	            xTA != null && xTA.booleanValue()?1:0,
	            xOrg != null && xOrg.booleanValue()?1:0};
	    for(int i =0; i < bitArray.length; i++){
	        // Each set flag adds 2 to the power of its index. With xArrival and xTA true the
	        // result is 1 + 8 = 9, and the full range is 0 to 31.
	        int multiplier = 1<<i;
	        result += bitArray[i] * multiplier;
	    }
	    return result;
	}

}
