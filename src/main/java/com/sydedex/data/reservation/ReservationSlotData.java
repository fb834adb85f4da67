/*
 * Holds one priced slot of a reservation: its date and time, product and item codes, room and
 * guest counts, several monetary and loyalty-point figures, and display strings prepared
 * elsewhere. Setters for the code and text fields trim their input and keep null as null, while
 * number, date and formatted-string setters store values as given. Totals are computed on demand
 * from the fields rather than stored: the subtotal adds the room and tax amounts, and the final
 * amount starts from the original amount and subtracts discount and redemption. Names and
 * descriptions are looked up in the attached product data by language, with fallbacks.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;
import com.sydedex.data.product.ProductData;
import com.sydedex.data.product.ProductDescData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

public class ReservationSlotData extends JSONData {

	private static final long serialVersionUID = -3909779670727549862L;

	private Integer resvSlotID;
    
    private Integer resvID;

    private Timestamp slotDateTime;

    private String productCode;

    private String productItemCode;

    private String roomNumber;

    private String promotionCode;

    private String resvTypeCode;

    private String LOSScheduleCode;

    /**
     * Used directly by getFinalAmount when originalAmount is null, and returned as both the
     * accumulatable and the redeemable amount.
     */
    private BigDecimal amount;
    
    private BigDecimal discountAmount;
    
    private BigDecimal redeemedAmount;

    /**
     * When non-null, this is the base that getFinalAmount subtracts discountAmount and
     * redeemedAmount from; resetOriginalAmount can clear it.
     */
    private BigDecimal originalAmount;
    
    private BigDecimal roomAmount;
    
    private BigDecimal taxAmount;

    private String amountOverrideReason;
    
    private BigDecimal redemptionPoints;
    
    private BigDecimal accumulatedAmount;
    
    private BigDecimal accumulatedPoints;
    
    private BigDecimal quotedRedemptionRate;
    private BigDecimal quotedRedemptionMultiplier;
    private BigDecimal quotedAccumulationRate;
    private BigDecimal quotedAccumulationMultipier;
    
    private Integer expirationPeriod;
    
    private Integer taxID;
    
    private Short adultCount;
    
    private Short childCount;
    
    /**
     * Defaults to 1, so a slot built without an explicit count stands for one room; passing null
     * to the setter stores null.
     */
    private Integer roomCount = 1;
    
    /**
     * Source for getProductName and getProductDescription, while productItemData below serves the
     * item variants; both may be null.
     */
    private ProductData productData;
    
    private ProductData productItemData;
    
    /**
     * The formatted strings are stored exactly as set and are never derived from the BigDecimal
     * fields in this class, so keeping them in step with the amounts is up to whoever sets them.
     */
    private String roomAmountFormatted;
    
    private String taxAmountFormatted;
    
    private String originalAmountFormatted;

    private String amountFormatted;
    
    private String subTotalFormatted;

    private String flashDealCode;

    @BaseData.NotForJSONUse
    public Integer getResvSlotID() {
        return resvSlotID;
    }

    public void setResvSlotID(Integer resvSlotID) {
        this.resvSlotID = resvSlotID;
    }

    @BaseData.NotForJSONUse
    public Integer getResvID() {
        return resvID;
    }

    public void setResvID(Integer resvID) {
        this.resvID = resvID;
    }

    public Timestamp getSlotDateTime() {
        return slotDateTime;
    }

    public void setSlotDateTime(Timestamp slotDateTime) {
        this.slotDateTime = slotDateTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        // Trimming means " DLX " is stored as "DLX"; an all-blank string becomes the empty string,
        // not null.
        this.productCode = (productCode == null) ? null : productCode.trim();
    }

    public String getProductItemCode() {
        return productItemCode;
    }

    public void setProductItemCode(String productItemCode) {
        this.productItemCode = (productItemCode == null) ? null : productItemCode.trim();
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = (roomNumber == null) ? null : roomNumber.trim();
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = (promotionCode == null) ? null : promotionCode.trim();
    }

    @BaseData.NotForJSONUse
    public String getResvTypeCode() {
        return resvTypeCode;
    }

    public void setResvTypeCode(String resvTypeCode) {
        this.resvTypeCode = (resvTypeCode == null) ? null : resvTypeCode.trim();
    }

    @BaseData.NotForJSONUse
    public String getLOSScheduleCode() {
        return LOSScheduleCode;
    }

    public void setLOSScheduleCode(String LOSScheduleCode) {
        this.LOSScheduleCode = (LOSScheduleCode == null) ? null : LOSScheduleCode.trim();
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

    @BaseData.NotForJSONUse
    public String getAmountOverrideReason() {
        return amountOverrideReason;
    }

    public void setAmountOverrideReason(String amountOverrideReason) {
        this.amountOverrideReason = (amountOverrideReason == null) ? null : amountOverrideReason.trim();
    }

	public BigDecimal getRoomAmount() {
		return roomAmount;
	}

	public void setRoomAmount(BigDecimal roomAmount) {
		this.roomAmount = roomAmount;
	}

	public String getRoomAmountFormatted() {
		return roomAmountFormatted;
	}

	public void setRoomAmountFormatted(String roomAmountFormatted) {
		this.roomAmountFormatted = roomAmountFormatted;
	}

	public String getTaxAmountFormatted() {
		return taxAmountFormatted;
	}

	public String getSubTotalFormatted() {
		return subTotalFormatted;
	}

	public void setSubTotalFormatted(String subTotalFormatted) {
		this.subTotalFormatted = subTotalFormatted;
	}

	public void setTaxAmountFormatted(String taxAmountFormatted) {
		this.taxAmountFormatted = taxAmountFormatted;
	}

	public String getOriginalAmountFormatted() {
		return originalAmountFormatted;
	}

	public void setOriginalAmountFormatted(String originalAmountFormatted) {
		this.originalAmountFormatted = originalAmountFormatted;
	}

	public String getAmountFormatted() {
		return amountFormatted;
	}

	public void setAmountFormatted(String amountFormatted) {
		this.amountFormatted = amountFormatted;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	public Short getAdultCount() {
		return adultCount;
	}

	@BaseData.NotUseForCriteriaMap
	public Integer getRoomCount() {
		return roomCount;
	}

	public void setRoomCount(Integer roomCount) {
		this.roomCount = roomCount;
	}

	public void setAdultCount(Short adultCount) {
		this.adultCount = adultCount;
	}

	public Short getChildCount() {
		return childCount;
	}

	public void setChildCount(Short childCount) {
		this.childCount = childCount;
	}

	/**
	 * Treats a null room or tax amount as zero, so the result is never null. For example,
	 * roomAmount 100.00 and taxAmount 12.50 give 112.50, and roomAmount 100.00 with taxAmount null
	 * gives 100.00, keeping the larger scale of the operands.
	 */
	@BaseData.NotUseForCriteriaMap
	public BigDecimal getSubTotal() {
		BigDecimal subTotal = new BigDecimal(0);
		
		subTotal = subTotal.add(this.getRoomAmount() != null ? this.getRoomAmount() : new BigDecimal(0));
		
		subTotal = subTotal.add(this.getTaxAmount() != null ? this.getTaxAmount() : new BigDecimal(0));
		
		return subTotal;
	}

	public ProductData getProductData() {
		return productData;
	}

	public void setProductData(ProductData productData) {
		this.productData = productData;
	}

	public ProductData getProductItemData() {
		return productItemData;
	}

	public void setProductItemData(ProductData productItemData) {
		this.productItemData = productItemData;
	}

	/**
	 * Starts with the product code as the fallback. If product data is attached, it first asks for
	 * the entry matching languageCode and defaultLanguages. When none matches, it takes the first
	 * entry of the product's description list. With no product data, or an empty or null list, the
	 * code itself is returned.
	 */
	@BaseData.NotUseForCriteriaMap
	public String getProductDescription(String languageCode, List<String> defaultLanguages) {
		String productDesc = this.getProductCode();
		
		if(this.getProductData() != null){
			ProductDescData productDescData = this.getProductData().getProductDescData(languageCode, defaultLanguages);

			if(productDescData != null){
				productDesc = productDescData.getDesc();
			}else if(this.getProductData().getProductDescList() != null
					&& !this.getProductData().getProductDescList().isEmpty()){
				productDescData = this.getProductData().getProductDescList().get(0);
				productDesc = productDescData.getDesc();
			}
		}
		
		return productDesc;
	}
	
	/**
	 * Same lookup order as getProductDescription, but over productItemData, and it falls back to
	 * the product item code.
	 */
	@BaseData.NotUseForCriteriaMap
	public String getProductItemDescription(String languageCode, List<String> defaultLanguages) {
		String productDesc = this.getProductItemCode();

		if(this.getProductItemData() != null){
			ProductDescData productDescData = this.getProductItemData().getProductDescData(languageCode, defaultLanguages);
			
			if(productDescData != null){
				productDesc = productDescData.getDesc();
			}else if(this.getProductItemData().getProductDescList() != null
					&& !this.getProductItemData().getProductDescList().isEmpty()){
				productDescData = this.getProductItemData().getProductDescList().get(0);
				productDesc = productDescData.getDesc();
			}
		}
		
		return productDesc;
	}
	
	/**
	 * Same fallback chain as getProductDescription, taking the name instead of the description
	 * from the chosen entry.
	 */
	@BaseData.NotUseForCriteriaMap
	public String getProductName(String languageCode, List<String> defaultLanguages) {
		String productName = this.getProductCode();
		
		if(this.getProductData() != null){
			ProductDescData productDescData = this.getProductData().getProductDescData(languageCode, defaultLanguages);

			if(productDescData != null){
				productName = productDescData.getName();
			}else if(this.getProductData().getProductDescList() != null
					&& !this.getProductData().getProductDescList().isEmpty()){
				productDescData = this.getProductData().getProductDescList().get(0);
				productName = productDescData.getName();
			}
		}
		
		return productName;
	}
	
	/**
	 * Item-level counterpart of getProductName: it reads names from productItemData and falls back
	 * to the product item code.
	 */
	@BaseData.NotUseForCriteriaMap
	public String getProductItemName(String languageCode, List<String> defaultLanguages) {
		String productName = this.getProductItemCode();

		if(this.getProductItemData() != null){
			ProductDescData productDescData = this.getProductItemData().getProductDescData(languageCode, defaultLanguages);
			
			if(productDescData != null){
				productName = productDescData.getName();
			}else if(this.getProductItemData().getProductDescList() != null
					&& !this.getProductItemData().getProductDescList().isEmpty()){
				productDescData = this.getProductItemData().getProductDescList().get(0);
				productName = productDescData.getName();
			}
		}
		
		return productName;
	}

	public Integer getTaxID() {
		return taxID;
	}

	public void setTaxID(Integer taxID) {
		this.taxID = taxID;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}
	
	public BigDecimal getRedeemedAmount() {
		return redeemedAmount;
	}

	public void setRedeemedAmount(BigDecimal redeemAmount) {
		this.redeemedAmount = redeemAmount;
	}

	public BigDecimal getRedemptionPoints() {
		return redemptionPoints;
	}

	public void setRedemptionPoints(BigDecimal redemptionPoints) {
		this.redemptionPoints = redemptionPoints;
	}

	public BigDecimal getQuotedRedemptionRate() {
		return quotedRedemptionRate;
	}

	public void setQuotedRedemptionRate(BigDecimal quotedRedemptionRate) {
		this.quotedRedemptionRate = quotedRedemptionRate;
	}

	public BigDecimal getQuotedRedemptionMultiplier() {
		return quotedRedemptionMultiplier;
	}

	public void setQuotedRedemptionMultiplier(
			BigDecimal quotedRedemptionMultiplier) {
		this.quotedRedemptionMultiplier = quotedRedemptionMultiplier;
	}

	public BigDecimal getQuotedAccumulationRate() {
		return quotedAccumulationRate;
	}

	public void setQuotedAccumulationRate(BigDecimal rate) {
		this.quotedAccumulationRate = rate;
	}

	public BigDecimal getQuotedAccumulationMultiplier() {
		return quotedAccumulationMultipier;
	}

	public void setQuotedAccumulationMultiplier(BigDecimal multiplier) {
		this.quotedAccumulationMultipier = multiplier;
	}

	public BigDecimal getAccumulatedPoints() {
		return accumulatedPoints;
	}

	public void setAccumulatedPoints(BigDecimal points) {
		this.accumulatedPoints = points;
	}

	public BigDecimal getAccumulatedAmount() {
		return accumulatedAmount;
	}

	public void setAccumulatedAmount(BigDecimal amount) {
		this.accumulatedAmount = amount;
	}

	/**
	 * Both the accumulatable and the redeemable amount are simply the current amount, with no
	 * deductions, so they are null whenever amount is null.
	 */
	public BigDecimal getAccumulatableAmount() {
		return this.getAmount();
	}

	public BigDecimal getRedeemableAmount() {
		return this.getAmount();
	}

	public Integer getExpirationPeriod() {
		return expirationPeriod;
	}

	public void setExpirationPeriod(Integer period) {
		this.expirationPeriod = period;
	}

	public String getFlashDealCode() {
		return flashDealCode;
	}

	public void setFlashDealCode(String flashDealCode) {
		this.flashDealCode = flashDealCode;
	}

	/**
	 * With originalAmount set, the result is original minus discount minus redeemed, and each null
	 * deduction is skipped. For example, 200.00 − 20.00 − 30.00 gives 150.00. Nothing clamps the
	 * result at zero, so deductions larger than the original give a negative value. With
	 * originalAmount null, amount is returned as is, discount and redemption are ignored, and the
	 * result is null when amount is null.
	 */
	@BaseData.NotUseForCriteriaMap
	public BigDecimal getFinalAmount() {
		BigDecimal result = BigDecimal.ZERO;
		
		if( originalAmount != null ) {
			result = result.add( originalAmount );
			if(discountAmount != null) {
				result = result.subtract( discountAmount );
			}
			if(redeemedAmount != null) {
				result = result.subtract( redeemedAmount );
			}
		}
		else {
			result = this.amount;
		}
		return result;
	}
    
	public void resetOriginalAmount() {
		// Clears the original amount only when no discount and no redemption are recorded, since
		// then it adds nothing beyond amount. After clearing, getFinalAmount returns amount
		// directly. If either deduction is set, the original stays.
		if( originalAmount != null && discountAmount == null && redeemedAmount == null ) {
			originalAmount = null;
		}
	}

}
