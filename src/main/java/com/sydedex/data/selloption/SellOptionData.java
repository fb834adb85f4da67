/*
 * Holds one bookable option for a property product together with its per-day quotes. Totals,
 * averages, minimums, discount and flash deal codes, and price ranges are derived from the quote
 * list on each call rather than stored. Most fields are plain values set by callers, while
 * getProductID, getComponentProductID and the amenity set read through to the attached product or
 * component data. The quote list starts empty, so the derived getters work before any quotes are
 * added, and add-ons are nested options of the same type.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;
import com.sydedex.data.bookingpolicy.BookingPolicyData;
import com.sydedex.data.product.ProductData;
import com.sydedex.data.product.ProductFeatureData;
import com.sydedex.data.product.ProductPackageData;
import com.sydedex.data.tax.TaxData;
import com.sydedex.enumerate.NotAvailReason;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class SellOptionData extends BaseData {
	private static final long serialVersionUID = 633517733185113975L;
	private String customerID;
	private String propertyCode;
	private String productCode;
	private String productCategoryCode;
	private String productTypeCode;
	private String productSegmentCode;
	private Boolean isRoom;
	/**
	 * Starts as false, while isRoom and isTimeBased start as null, so only this flag has a value
	 * on a fresh object.
	 */
	private Boolean isHourly = false;
	private Boolean isTimeBased;
	
	private String productItemCode;
	private ProductPackageData componentData;
	private ProductData productData;
	private TaxData taxData;
	private List<SellOptionData> addOnList;
	private String remark;
	private String status;
	private String currencyCode;
	private String sellOptionID;
	private String avgPriceFormatted;
	private NotAvailReason notAvailReason;
	private Short availabilityCount;
	private Short physicalCount;
	private Short availabilityThreshold;
	private Integer contractID;
	/**
	 * The price getters iterate it directly, so it must stay non-null; setQuoteList replaces the
	 * list rather than copying it.
	 */
	private List<SellOptionQuoteDay> quoteList = new ArrayList<SellOptionQuoteDay>();
	private Short purchaseCount;
	private BigDecimal unitPrice;
	private BigDecimal unitPoints;
	/**
	 * Built lazily on first read by getAmmenitiesCodeSet and kept afterwards.
	 */
	private Set<String> ammenitiesCodeSet;
	private BookingPolicyData bookingPolicy;
	private boolean memberDiscountAvailable;
	private String flashDealCode;
	
	/**
	 * Returns null when no component is attached, otherwise the ID the component holds.
	 */
	public Integer getComponentProductID() {
		if (componentData != null) {
			return componentData.getProductID();
		} else {
			return null;
		}
	}
	
	public Integer getProductID() {
		if (productData != null) {
			return productData.getProductID();
		} else {
			return null;
		}
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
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

	public Boolean getIsRoom() {
		return isRoom;
	}

	public void setIsRoom(Boolean isRoom) {
		this.isRoom = isRoom;
	}

	public Boolean getIsHourly() {
		return isHourly;
	}

	public void setIsHourly(Boolean isHourly) {
		this.isHourly = isHourly;
	}

	public Boolean getIsTimeBased() {
		return isTimeBased;
	}

	public void setIsTimeBased(Boolean isTimeBased) {
		this.isTimeBased = isTimeBased;
	}

	public List<SellOptionData> getAddOnList() {
		return addOnList;
	}

	public void setAddOnList(List<SellOptionData> addOnList) {
		this.addOnList = addOnList;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<SellOptionQuoteDay> getQuoteList() {
		return quoteList;
	}

	public void setQuoteList(List<SellOptionQuoteDay> quoteList) {
		this.quoteList = quoteList;
	}

	public String getProductItemCode() {
		if (productItemCode == null) { // falls back to the product code
			return productCode; 
		} else {
			return productItemCode;
		}
	}

	public void setProductItemCode(String productItemCode) {
		this.productItemCode = productItemCode;
	}

	public NotAvailReason getNotAvailReason() {
		return notAvailReason;
	}

	public void setNotAvailReason(NotAvailReason notAvailReason) {
		this.notAvailReason = notAvailReason;
	}

	public ProductPackageData getComponentData() {
		return componentData;
	}

	public void setComponentData(ProductPackageData componentData) {
		this.componentData = componentData;
	}

	public ProductData getProductData() {
		return productData;
	}

	public void setProductData(ProductData productData) {
		this.productData = productData;
	}

	/**
	 * Sums the daily prices and divides by the number of days at scale 9, rounding half up; for
	 * 100, 120 and 110 this gives 330 / 3 = 110.000000000. Each day needs a non-null price, since
	 * BigDecimal.add throws NullPointerException on null.
	 */
	public BigDecimal getAvgPrice() {
		BigDecimal avgPrice = new BigDecimal(0);
		for (SellOptionQuoteDay sellOptionQuoteDay : this.getQuoteList()) {
			avgPrice = avgPrice.add(sellOptionQuoteDay.getPrice());
		}
		BigDecimal numberOfDay = new BigDecimal(this.getQuoteList().size());
		// An empty list would divide by zero, so the divisor falls back to 1 and the result is 0.
		if (numberOfDay.compareTo(new BigDecimal(0)) <= 0) {
			numberOfDay = new BigDecimal(1);
		}
		avgPrice = avgPrice.divide(numberOfDay, 9, RoundingMode.HALF_UP);
		return avgPrice;
	}

	/**
	 * Returns null for an empty list, otherwise the lowest daily price by compareTo, so 100 and
	 * 100.00 count as equal and the first one seen is kept.
	 */
	public BigDecimal getMinPrice() {
		BigDecimal minPrice = null;
		for (SellOptionQuoteDay sellOptionQuoteDay : this.getQuoteList()) {
			if (minPrice == null) {
				minPrice = sellOptionQuoteDay.getPrice();
			} else {
				BigDecimal price = sellOptionQuoteDay.getPrice();
				if (minPrice.compareTo(price) > 0) {
					minPrice = price;
				}
			}
		}
		return minPrice;
	}

	/**
	 * Unlike getMinPrice, days without an original price are skipped, and the result stays null
	 * when no day has one.
	 */
	public BigDecimal getOriMinPrice() {
		BigDecimal minPrice = null;
		for (SellOptionQuoteDay sellOptionQuoteDay : this.getQuoteList()) {
			if (sellOptionQuoteDay.getOriPrice() != null) {
				if (minPrice == null) {
					minPrice = sellOptionQuoteDay.getOriPrice();
				} else {
					BigDecimal price = sellOptionQuoteDay.getOriPrice();
					if (minPrice.compareTo(price) > 0) {
						minPrice = price;
					}
				}
			}
		}
		return minPrice;
	}

	/**
	 * Total of all daily prices, or 0 for an empty list.
	 */
	public BigDecimal getPrice() {
		BigDecimal price = new BigDecimal(0);
		for (SellOptionQuoteDay sellOptionQuoteDay : this.getQuoteList()) {
			price = price.add(sellOptionQuoteDay.getPrice());
		}
		return price;
	}

	public BigDecimal getOriPrice() {
		BigDecimal price = new BigDecimal(0);
		for (SellOptionQuoteDay sellOptionQuoteDay : this.getQuoteList()) {
			if (sellOptionQuoteDay.getOriPrice() != null) {
				price = price.add(sellOptionQuoteDay.getOriPrice());
			}
		}
		// equals also compares scale, so only a zero of scale 0, such as the starting value when
		// no day has an original price, turns into null; a sum such as 0.00 is returned as is.
		if (price.equals(BigDecimal.ZERO)) {
			price = null;
		}
		return price;
	}

	/**
	 * Returns the code of the first day, in list order, whose discount code is not blank, or null
	 * when there is none; later days' codes are ignored.
	 */
	public String getDiscountCode() {
		String discountCode = null;
		for (SellOptionQuoteDay sellOptionQuoteDay : this.getQuoteList()) {
			if (!StringUtils.isBlank(sellOptionQuoteDay.getDiscountCode())) {
				discountCode = sellOptionQuoteDay.getDiscountCode();
				break;
			}
		}
		return discountCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getAvgPriceFormatted() {
		return avgPriceFormatted;
	}

	public void setAvgPriceFormatted(String avgPriceFormatted) {
		this.avgPriceFormatted = avgPriceFormatted;
	}

	/**
	 * Writes the same adult count onto every quote day; passing null sets null on each.
	 */
	public void resetAdultCount(Short adultCount) {
		for (SellOptionQuoteDay sellOptionQuoteDay : this.getQuoteList()) {
			sellOptionQuoteDay.setAdultCount(adultCount);
		}
	}

	public Short getAvailabilityCount() {
		return availabilityCount;
	}

	public void setAvailabilityCount(Short availabilityCount) {
		this.availabilityCount = availabilityCount;
	}

	public Short getPurchaseCount() {
		return purchaseCount;
	}

	public void setPurchaseCount(Short purchaseCount) {
		this.purchaseCount = purchaseCount;
	}

	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	/**
	 * Returns at most listSize add-ons from the front: for 5 add-ons, listSize 3 returns the first
	 * 3 and listSize 8 returns all 5. The result is a subList view, so changes to it write through
	 * to the add-on list, and a negative listSize makes subList throw IndexOutOfBoundsException.
	 */
	public List<SellOptionData> getLessAddOnList(int listSize) {
		if (getAddOnList() == null) {
			return null;
		} else {
			if (listSize > getAddOnList().size()) {
				listSize = getAddOnList().size();
			}
			return getAddOnList().subList(0, listSize);
		}
	}

	public Set<String> getAmmenitiesCodeSet() {
		// Built once from the product's features and its components' features, and the set drops
		// duplicate codes. Later changes to productData are not reflected, because the cached set
		// is returned.
		if (ammenitiesCodeSet == null) {
			ammenitiesCodeSet = new HashSet<String>();
			if (getProductData() != null && getProductData().getFeatureList() != null) {
				for (ProductFeatureData feature : getProductData().getFeatureList()) {
					ammenitiesCodeSet.add(feature.getCodeValueCode());
				}
			}
			if (getProductData() != null && getProductData().getComponentsList() != null) {
				for (ProductPackageData component : getProductData().getComponentsList()) {
					if (component.getFeatureList() != null) {
						for (ProductFeatureData feature : component.getFeatureList()) {
							ammenitiesCodeSet.add(feature.getCodeValueCode());
						}
					}
				}
			}
		}
		return ammenitiesCodeSet;
	}

	public Integer getContractID() {
		return contractID;
	}

	public void setContractID(Integer contractID) {
		this.contractID = contractID;
	}

	public Short getPhysicalCount() {
		return physicalCount;
	}

	public void setPhysicalCount(Short physicalCount) {
		this.physicalCount = physicalCount;
	}

	public TaxData getTaxData() {
		return taxData;
	}

	public void setTaxData(TaxData taxData) {
		this.taxData = taxData;
	}

	public String getSellOptionID() {
		return sellOptionID;
	}

	public void setSellOptionID(String sellOptionID) {
		this.sellOptionID = sellOptionID;
	}

	public BookingPolicyData getBookingPolicy() {
		return bookingPolicy;
	}

	public void setBookingPolicy(BookingPolicyData bookingPolicy) {
		this.bookingPolicy = bookingPolicy;
	}
	
	/**
	 * True when the threshold is set, positive and at least the availability count; with threshold
	 * 5, a count of 3 gives true and 6 gives false. When the threshold is positive,
	 * availabilityCount must be set, since unboxing null throws NullPointerException.
	 */
	public boolean getRequireAvailabilityCheck() {
		boolean result = 	getAvailabilityThreshold() != null 
				&&
							getAvailabilityThreshold() > 0
				&&
							getAvailabilityThreshold() >= getAvailabilityCount();
		return result;
	}

	public Short getAvailabilityThreshold() {
		return availabilityThreshold;
	}

	public void setAvailabilityThreshold(Short availabilityThreshold) {
		this.availabilityThreshold = availabilityThreshold;
	}

	/**
	 * Groups consecutive quote days with equal price into ranges. This relies on quoteList being
	 * in date order. For example, prices 100, 100, 120, 100 give three ranges. A single-day range
	 * ends on its start date.
	 */
	public List<SellOptionQuoteDayDateRange> getQuoteDateRangeList() {
		List<SellOptionQuoteDayDateRange> list = new ArrayList<SellOptionQuoteDayDateRange>();
		if (getQuoteList() != null) {
			SellOptionQuoteDay prevSellOptionQuoteDay = null;
			SellOptionQuoteDayDateRange sellOptionQuoteDayDateRange = null;
			for (SellOptionQuoteDay sellOptionQuoteDay : getQuoteList()) { 
				// prevSellOptionQuoteDay is only updated when a range opens, so each day is
				// compared with the first day of the current range; compareTo treats 100 and
				// 100.00 as the same price.
				if (prevSellOptionQuoteDay != null && prevSellOptionQuoteDay.getPrice().compareTo(sellOptionQuoteDay.getPrice()) == 0) {
					sellOptionQuoteDayDateRange.setDateRangeEndDate(sellOptionQuoteDay.getDate());
					sellOptionQuoteDayDateRange.getQuoteList().add(sellOptionQuoteDay);
				} else {
					sellOptionQuoteDayDateRange = new SellOptionQuoteDayDateRange();
					sellOptionQuoteDayDateRange.setPrice(sellOptionQuoteDay.getPrice());
					sellOptionQuoteDayDateRange.setDateRangeStartDate(sellOptionQuoteDay.getDate());
					sellOptionQuoteDayDateRange.setDateRangeEndDate(sellOptionQuoteDay.getDate());
					sellOptionQuoteDayDateRange.getQuoteList().add(sellOptionQuoteDay);
					// Currency comes from the range's first day only; days that join the range are
					// matched on price alone.
					sellOptionQuoteDayDateRange.setCurrencyCode(sellOptionQuoteDay.getCurrencyCode());
					list.add(sellOptionQuoteDayDateRange);
					prevSellOptionQuoteDay = sellOptionQuoteDay;
				}
			}
		}
		return list;
	}

	public BigDecimal getUnitPoints() {
		return unitPoints;
	}

	public void setUnitPoints(BigDecimal unitPoints) {
		this.unitPoints = unitPoints;
	}

	public boolean isMemberDiscountAvailable() {
		return memberDiscountAvailable;
	}

	public void setMemberDiscountAvailable(boolean memberDiscountAvailable) {
		this.memberDiscountAvailable = memberDiscountAvailable;
	}

	/**
	 * Returns the first non-blank flash deal code among the quote days in list order, or null when
	 * no day has one.
	 */
	public String getFlashDealCode() {
		String flashDealCode = null;
		for (SellOptionQuoteDay sellOptionQuoteDay : this.getQuoteList()) {
			if (!StringUtils.isBlank(sellOptionQuoteDay.getFlashDealCode())) {
				flashDealCode = sellOptionQuoteDay.getFlashDealCode();
				break;
			}
		}
		return flashDealCode;
	}

	public void setFlashDealCode(String flashDealCode) {
		this.flashDealCode = flashDealCode;
	}

	
}
