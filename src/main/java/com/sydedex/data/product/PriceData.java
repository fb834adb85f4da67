/*
 * Holds a product's or product item's price in one currency: a base amount, low and high bounds,
 * an adjustment, dated price periods and per-channel adjustments keyed by channel code. When the
 * inherited trackChange flag is on, setters that see a new value mark the object changed and
 * record in changeSet which kinds of product change happened, and the overridden setObjectState
 * adds PRICE_CHANGE for any state other than EXISTING. setCurrencyData builds the DecimalFormat
 * that the string getters and setters use to turn amounts into display text and back, so it must
 * be called before parsing non-digit strings. getPriceList joins the stored periods with one
 * channel's adjustment.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;
import com.sydedex.data.currency.CurrencyData;
import com.sydedex.enumerate.Channel;
import com.sydedex.enumerate.LengthOfStay;
import com.sydedex.enumerate.ProductChangeType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class PriceData extends BaseData{
	private static final long serialVersionUID = -3865674574909483670L;
	private Integer priceID;
	@NotBlank
	private Integer productID;
	private Integer productItemID;
	@MaxLength(10)
	@NotBlank
	private String currencyCode;
	private BigDecimal amount;
	
	private BigDecimal adjustment;
	private Boolean	   isPercent;
	private	BigDecimal	high;
	private BigDecimal	low;
	private List<PriceEffectivePeriodData> priceEffectivePeriodList;
	private Map<String, PriceChannelData> priceChannelMap;
	
	private CurrencyData currencyData;
	/**
	 * Starts empty and only grows through the setters and setObjectState; nothing here clears it
	 * except replacing it through setChangeSet.
	 */
	private	EnumSet<ProductChangeType> changeSet = EnumSet.noneOf(ProductChangeType.class);
	
	/**
	 * Null until setCurrencyData receives a non-null currency; a later null currency leaves the
	 * previous format in place.
	 */
	private	DecimalFormat decimalFormat;
	
	public PriceData() {};
	
	public PriceData(Integer productID){this.productID=productID;};
	
	public PriceData(Integer productID, Integer productItemID){this.productID=productID;this.productItemID = productItemID;};
	
	/**
	 * With no stored periods, builds a throwaway single period whose one daily structure uses the
	 * base amount for single, double, triple and quad prices with weekday pattern 128; this list
	 * is not saved and channelCode is not used, so an amount of 120.00 gives one structure priced
	 * 120.00 at every occupancy.
	 */
	public List<PriceEffectivePeriodData> getPriceList(String channelCode){
		if(this.getPriceEffectivePeriodList().size() == 0){
			List<PriceEffectivePeriodData> newPriceEffectivePeriodList = new ArrayList<PriceEffectivePeriodData>();
			List<PriceStructureData> newPriceStructureList = new ArrayList<PriceStructureData>();
			
			PriceEffectivePeriodData pefData = new PriceEffectivePeriodData();
			PriceStructureData psData = new PriceStructureData();
			psData.setSinglePrice(this.getAmount());
			psData.setDoublePrice(this.getAmount());
			psData.setTriplePrice(this.getAmount());
			psData.setQuadPrice(this.getAmount());
			psData.setWeekDayPattern(128);
			psData.setLengthOfStayCode(LengthOfStay.DAILY.toString());

			newPriceStructureList.add(psData);
			pefData.setPriceStructureList(newPriceStructureList);
			newPriceEffectivePeriodList.add(pefData);
			return newPriceEffectivePeriodList;
		}
		
		// getPriceChannelMap creates an empty map when none is set, so a channel with no entry
		// yields a null adjustment and a null percent flag.
		PriceChannelData priceChannelData = getPriceChannelMap().get(channelCode);
		BigDecimal adjustment = priceChannelData == null ? null : priceChannelData.getAdjustment();
		Boolean isPercent= priceChannelData == null ? null : priceChannelData.getIsPercent();
		// Writes the channel's adjustment into the stored structures' channel adjustment, applied
		// after their own; a channel with no entry clears it.
		for (PriceEffectivePeriodData data : this.getPriceEffectivePeriodList()){
			for (PriceStructureData psData : data.getPriceStructureList()){
				psData.setChannelAdjustment(adjustment);
				psData.setChannelIsPercent(isPercent);
			}
		}
		// Returns the stored list itself, so callers share the structures whose channel adjustment
		// was just overwritten; a later call for another channel overwrites it again.
		return this.getPriceEffectivePeriodList();		
	}
	
	
	public Integer getPriceID() {
		return priceID;
	}
	public void setPriceID(Integer priceID) {
		this.priceID = priceID;
	}
	public Integer getProductID() {
		return productID;
	}
	public void setProductID(Integer productID) {
		this.productID = productID;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = (currencyCode==null)?null:currencyCode.trim();
	}
	
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Besides PRICE_CHANGE this records PERIOD_CHANGE, since the amount is also what getPriceList
	 * puts into the fallback period.
	 */
	public void setAmount(BigDecimal amount) {
		if (trackChange && !isEqual(amount, this.amount))
		{
			setObjectState(CHANGE);
			changeSet.add(ProductChangeType.PRICE_CHANGE);
			changeSet.add(ProductChangeType.PERIOD_CHANGE);
		}

		this.amount = amount;
	}

	@NotUseForCriteriaMap
	public String getAmountStr(boolean showCurrencySymbol) {
		return getFormattedAmount(this.getAmount() ,showCurrencySymbol);
	}
	
	@NotUseForCriteriaMap
	public String getAmountStr() {
		return getAmountStr(false);
	}

	/**
	 * A blank or unparseable string sets the amount to null.
	 */
	public void setAmountStr(String s) {
	    BigDecimal tmpValue = getOriginalAmount(s);    
		this.setAmount(tmpValue);
	}
	
	/**
	 * Creates and keeps an empty list on first read without going through change tracking, so
	 * reading never marks the object changed.
	 */
	public List<PriceEffectivePeriodData> getPriceEffectivePeriodList() {
		priceEffectivePeriodList = (priceEffectivePeriodList==null) ? new ArrayList<PriceEffectivePeriodData>() : priceEffectivePeriodList;
		return priceEffectivePeriodList;
	}

	public void setPriceEffectivePeriodList(
			List<PriceEffectivePeriodData> priceEffectivePeriodList) {
		if (trackChange && !isEqual(priceEffectivePeriodList, this.priceEffectivePeriodList))
		{
			setObjectState(CHANGE);
			changeSet.add(ProductChangeType.PERIOD_CHANGE);
			changeSet.add(ProductChangeType.PRICE_CHANGE);
		}

		this.priceEffectivePeriodList = priceEffectivePeriodList;
	}

	/**
	 * Same lazy creation as the period list, using a TreeMap so channel codes iterate in sorted
	 * order.
	 */
	public Map<String, PriceChannelData> getPriceChannelMap() {
		priceChannelMap = (priceChannelMap==null) ? new TreeMap<String, PriceChannelData>() : priceChannelMap;
		return priceChannelMap;
	}

	public void setPriceChannelMap(Map<String, PriceChannelData> priceChannelMap) {
		if (trackChange && !isEqual(priceChannelMap, this.priceChannelMap))
		{
			setObjectState(CHANGE);
			changeSet.add(ProductChangeType.CHANNEL_CHANGE);
			changeSet.add(ProductChangeType.PRICE_CHANGE);
		}

		this.priceChannelMap = priceChannelMap;
	}

	public Integer getProductItemID() {
		return productItemID;
	}

	public void setProductItemID(Integer productItemID) {
		this.productItemID = productItemID;
	}

	
	public void setIsPercent(Boolean isPercent) {
		if (trackChange && !isEqual(isPercent, this.isPercent))
		{
			setObjectState(CHANGE);
		}

		this.isPercent = isPercent;
	}

	public Boolean getIsPercent() {
		return isPercent;
	}

	/**
	 * Only CHANGE is set here, but the overridden setObjectState also adds PRICE_CHANGE to
	 * changeSet; setIsPercent behaves the same way.
	 */
	public void setAdjustment(BigDecimal adjustment) {
		if (trackChange && !isEqual(adjustment, this.adjustment))
		{
			setObjectState(CHANGE);
		}

		this.adjustment = adjustment;
	}

	public BigDecimal getAdjustment() {
		return adjustment;
	}

	@NotUseForCriteriaMap
	public String getAdjustmentStr(boolean showCurrencySymbol) {
		return getFormattedAmount(this.getAdjustment() ,showCurrencySymbol);
	}
	
	@NotUseForCriteriaMap
	public String getAdjustmentStr() {
		return getAdjustmentStr(false);
	}

	public void setAdjustmentStr(String s) {
	    BigDecimal tmpValue = getOriginalAmount(s);
		this.setAdjustment(tmpValue);
	}
	
	public void setLow(BigDecimal low) {
		if (trackChange && !isEqual(low, this.low))
		{
			setObjectState(CHANGE);
			changeSet.add(ProductChangeType.PRICE_CHANGE);
		}

		this.low = low;
	}

	public BigDecimal getLow() {
		return low;
	}

	@NotUseForCriteriaMap
	public String getLowStr(boolean showCurrencySymbol) {
		return getFormattedAmount(this.getLow() ,showCurrencySymbol);
	}
	
	@NotUseForCriteriaMap
	public String getLowStr() {
		return getLowStr(false);
	}

	public void setLowStr(String s) {
		BigDecimal tmpValue = getOriginalAmount(s);
		this.setLow(tmpValue);
	}
	
	public void setHigh(BigDecimal high) {
		if (trackChange && !isEqual(high, this.high))
		{
			setObjectState(CHANGE);
			changeSet.add(ProductChangeType.PRICE_CHANGE);
		}

		this.high = high;
	}

	public BigDecimal getHigh() {
		return high;
	}

	@NotUseForCriteriaMap
	public String getHighStr(boolean showCurrencySymbol) {
		return getFormattedAmount(this.getHigh() ,showCurrencySymbol);
	}
	
	@NotUseForCriteriaMap
	public String getHighStr() {
		return getHighStr(false);
	}

	public void setHighStr(String s) {
		BigDecimal tmpValue = getOriginalAmount(s);
		this.setHigh(tmpValue);
	}

	@NotUseForCriteriaMap
	public CurrencyData getCurrencyData() {
		return currencyData;
	}
	
	/**
	 * The currency's grouping and decimal symbols must be non-empty, because charAt(0) takes their
	 * first character and throws on an empty string; the display format becomes the DecimalFormat
	 * pattern. Passing null keeps the earlier format.
	 */
	public void setCurrencyData(CurrencyData currencyData) {
		this.currencyData = currencyData;
		if(currencyData!=null)
		{
			DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
			decimalFormatSymbols.setGroupingSeparator(currencyData.getGroupingSymbol().charAt(0));
			decimalFormatSymbols.setDecimalSeparator(currencyData.getDecimalSymbol().charAt(0));
			decimalFormat = new DecimalFormat(currencyData.getDisplayFormat(),decimalFormatSymbols);
		}
	}
	
	/**
	 * Returns null for a null amount and BigDecimal.toString when no currency is set, so 1234.50
	 * gives "1234.50"; otherwise formats through a double, and with showCurrencySymbol true the
	 * formatted text is returned unchanged.
	 */
	@NotUseForCriteriaMap
	private String getFormattedAmount(BigDecimal amount, boolean showCurrencySymbol)
	{
		String value;
		if(amount ==null)
			return null;
		if(this.currencyData!=null && decimalFormat!=null)
		{
			value = decimalFormat.format(amount.doubleValue());
			
			if(!showCurrencySymbol)
			{
				String posNegPrefix = "";
				// A negative pattern that wraps values in parentheses becomes a leading minus:
				// "($1,234.50)" turns into "$1,234.50" with prefix "-", and removing the symbol
				// below gives "-1,234.50".
				if(value.startsWith("(") && value.endsWith(")"))
				{
					value = value.substring(1,value.length()-1);
					posNegPrefix = "-";
				}
				
				if(!StringUtils.isEmpty(currencyData.getDisplayFormat()))
				{
					// When both positive prefix and suffix are empty the symbol is the empty
					// string, and StringUtils.remove then returns the value unchanged.
					String positivePrefix = decimalFormat.getPositivePrefix();
					String currencySymbol =(positivePrefix.equals(""))?decimalFormat.getPositiveSuffix():positivePrefix; 
					// The symbol is the positive prefix, or the positive suffix when the prefix is
					// empty, and is removed wherever it stands, so "$1,234.50" and "-$1,234.50"
					// with prefix "$" give "1,234.50" and "-1,234.50".
					value = posNegPrefix + StringUtils.remove(value, currencySymbol);
					
				}
			}
			return value;
		}
		else
			return amount.toString();
	}
	
	private BigDecimal getOriginalAmount(String s)
	{
		BigDecimal result = null;
		// StringUtils.isNumeric accepts only digits, so "1250" becomes 1250 directly with scale 0,
		// while "-5", "12.50" or "1,250" go through the currency format and need decimalFormat to
		// be set.
		if(StringUtils.isNotBlank(s) && StringUtils.isNumeric(s))
		{
			result = new BigDecimal(s);
		}
		else if (StringUtils.isNotBlank(s))
		{
			try
			{
				// incase user remove the currency sign, then we need to calculate the positive value
				if(!s.contains(decimalFormat.getPositivePrefix()))
					s = decimalFormat.getPositivePrefix() +s;
				// String.contains("") is always true, so an empty prefix or suffix is never added;
				// with prefix "$" the input "1,234.5" becomes "$1,234.5" before parsing.
				if(!s.contains(decimalFormat.getPositiveSuffix()))
					s = s + decimalFormat.getPositiveSuffix();
				Number parseValue = decimalFormat.parse(s);
				result = new BigDecimal(parseValue.doubleValue());
				// Going through a double brings binary noise, e.g. 0.1 becomes
				// 0.1000000000000000055..., so the value is rounded half-even to the format's
				// maximum fraction digits, giving 0.10 with two digits and 1234.50 from the
				// example above.
				result = result.setScale(decimalFormat.getMaximumFractionDigits(), RoundingMode.HALF_EVEN);
			} 
			catch (ParseException e)
			{
				// On a parse failure the stack trace is printed and null is returned, so the
				// calling setter stores null.
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
	@NotUseForCriteriaMap
	public boolean hasPMSChannel(){
		// Reads the field directly rather than through the getter, so the check never creates a
		// map; a null or empty map gives false.
		if (!MapUtils.isEmpty(priceChannelMap)){
			return priceChannelMap.containsKey(Channel.PMS.toString());
		}
		return false;
	}

	@NotUseForCriteriaMap
	public EnumSet<ProductChangeType> getChangeSet() {
		return changeSet;
	}

	public void setChangeSet(EnumSet<ProductChangeType> changeSet) {
		this.changeSet = changeSet;
	}

	/**
	 * Every setter that calls setObjectState(CHANGE) therefore also records PRICE_CHANGE; setting
	 * EXISTING adds nothing and removes nothing.
	 */
	@Override
	public void setObjectState(int objectState)
	{
		super.setObjectState(objectState);
		
		if(objectState != EXISTING)
			changeSet.add(ProductChangeType.PRICE_CHANGE);
	}
	
}
