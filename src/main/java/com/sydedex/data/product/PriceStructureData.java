/*
 * Holds the prices of one product or product item for one length of stay and weekday pattern, and
 * derives the amounts callers read from the stored ones. The single, double, triple and quad price
 * getters apply a percent or flat adjustment, then a channel adjustment, then two rounds of
 * high/low clamping, and round back to the stored scale. The additional adult and child getters
 * apply the same adjustments without clamping. The String getters format these amounts through a
 * DecimalFormat built in setCurrencyData, and the String setters parse text back through that same
 * format. Until setCurrencyData is called, formatting falls back to toString and parsing to the
 * BigDecimal constructor.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;
import com.sydedex.data.currency.CurrencyData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PriceStructureData extends BaseData {
	private static final long serialVersionUID = 4689903377609560191L;

	/**
	 * Divisor for percent adjustments. A percent p scales a price by (p + 100) / 100, so 10 gives
	 * 1.10 and -20 gives 0.80.
	 */
	private static final BigDecimal PERCENT_DIVIDE = new BigDecimal(100);
	
	/**
	 * Text the no-argument String getters return for a missing amount; getOriginalAmount reads it,
	 * and DEFAULT_STR_MONEY, back as null.
	 */
	private static final String DEFAULT_STR = "--";
	private static final String DEFAULT_STR_MONEY = "$--";

    private Integer priceStructureID;

    private Integer priceEffectPeriodID;

    private Integer productID;

    private Integer productItemID;

    private String lengthOfStayCode;

    private Integer weekDayPattern;

    /**
     * The four base prices are stored as given by the setters; their getters return the adjusted
     * and clamped value instead.
     */
    private BigDecimal singlePrice;

    private BigDecimal doublePrice;

    private BigDecimal triplePrice;

    private BigDecimal quadPrice;

    private BigDecimal additionalAdultPrice;

    private BigDecimal additionalChildPrice;
    
    /**
     * Applied first to every price. It is a percent when isPercent is TRUE; otherwise it is a flat
     * amount added only to nonzero prices, and a null isPercent counts as flat.
     */
    private BigDecimal adjustment;
    private Boolean isPercent;
    
    /**
     * Clamp bounds checked after compHighValue and compLowValue, so they have the last word on the
     * single, double, triple and quad prices. Neither pair touches the additional adult or child
     * prices.
     */
    private BigDecimal highValue;
    private BigDecimal lowValue;
    
    /**
     * Applied after adjustment, to the already adjusted amount, with the same percent-or-flat rule
     * driven by channelIsPercent.
     */
    private BigDecimal channelAdjustment;
    private Boolean channelIsPercent;
    
    private String productItemCode;
    private Date priceDate;
    
    private BigDecimal compHighValue;
    private BigDecimal compLowValue;
    
    private CurrencyData currencyData;
    
    
    private Boolean editable;
    
    /**
     * Caches formatted strings without the currency symbol, keyed by BigDecimal. Key equality
     * includes scale, so 1.0 and 1.00 are separate entries. Cleared when the currency is set.
     */
    private Map<BigDecimal, String> formattedStrMap = new HashMap<BigDecimal, String>();

    /**
     * Built from currencyData in setCurrencyData and shared by formatting and parsing. It keeps
     * its last value when currencyData is set to null.
     */
    private DecimalFormat decimalFormat;
    
    public PriceStructureData(){
    	
    }
    
    public PriceStructureData(Integer productID){
    	this.productID=productID;
    	
    }
    
    /**
     * Leaves every price null, so the adjusted getters return null and the String getters return
     * their default until prices are set.
     */
    public PriceStructureData(Integer productID, Integer productItemID){
    	this.productID=productID;
    	this.productItemID=productItemID;
    }

    public Integer getPriceStructureID() {
        return priceStructureID;
    }

    public void setPriceStructureID(Integer priceStructureID) {
        this.priceStructureID = priceStructureID;
    }

    public Integer getPriceEffectPeriodID() {
        return priceEffectPeriodID;
    }

    public void setPriceEffectPeriodID(Integer priceEffectPeriodID) {
        this.priceEffectPeriodID = priceEffectPeriodID;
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

    public String getLengthOfStayCode() {
        return lengthOfStayCode;
    }

    public void setLengthOfStayCode(String lengthOfStayCode) {
        this.lengthOfStayCode = lengthOfStayCode == null ? null : lengthOfStayCode.trim();
    }

    public Integer getWeekDayPattern() {
        return weekDayPattern;
    }

    public void setWeekDayPattern(Integer weekDayPattern) {
        this.weekDayPattern = weekDayPattern;
    }

    @NotUseForCriteriaMap
    public BigDecimal getSinglePrice() {
    	// The stored value is passed through both adjustments and both clamps; null stays null.
    	return calAdjustmentHighLow(singlePrice);
    }
    
    /**
	 * @param showCurrencySymbol - include currency symbol e.g. true -> S$1.00, false -> 1.00
	 * @param defaultStr - returned when there is no amount
	 * @return formatted amount string
	 */
	@NotUseForCriteriaMap
	public String getSinglePriceStr(boolean showCurrencySymbol, String defaultStr){
		// Formats the adjusted price, not the stored one. Feeding this text back through
		// setSinglePriceStr stores the adjusted amount, which the getter then adjusts again.
		return getFormattedAmount(getSinglePrice(), showCurrencySymbol, defaultStr);
	}
	
	@NotUseForCriteriaMap
	public String getSinglePriceStr() {
		return getSinglePriceStr(false, DEFAULT_STR);
	}
	
	@NotUseForCriteriaMap
	public String getSinglePriceStr(String defaultStr) {
		return getSinglePriceStr(false, defaultStr);
	}

    public void setSinglePrice(BigDecimal singlePrice) {
        this.singlePrice = singlePrice;
    }
    
	public void setSinglePriceStr(String amountStr) {
		// Parsed by getOriginalAmount, so default text, blank text or a failed parse stores null.
		this.singlePrice = getOriginalAmount(amountStr);
	}

    @NotUseForCriteriaMap
    public BigDecimal getDoublePrice() {
    	return calAdjustmentHighLow(doublePrice);
    }
    
    /**
	 * @param showCurrencySymbol - include currency symbol e.g. true -> S$1.00, false -> 1.00
	 * @param defaultStr - returned when there is no amount
	 * @return formatted amount string
	 */
	@NotUseForCriteriaMap
	public String getDoublePriceStr(boolean showCurrencySymbol, String defaultStr){
		return getFormattedAmount(getDoublePrice(), showCurrencySymbol, defaultStr);
	}
	
	@NotUseForCriteriaMap
	public String getDoublePriceStr() {
		return getDoublePriceStr(false, DEFAULT_STR);
	}
	
	@NotUseForCriteriaMap
	public String getDoublePriceStr(String defaultStr) {
		return getDoublePriceStr(false, defaultStr);
	}
	

    public void setDoublePrice(BigDecimal doublePrice) {
        this.doublePrice = doublePrice;
    }
    
	public void setDoublePriceStr(String amountStr) {
		this.doublePrice = getOriginalAmount(amountStr);
	}

    @NotUseForCriteriaMap
    public BigDecimal getTriplePrice() {
    	return calAdjustmentHighLow(triplePrice);
    }
    
    /**
	 * @param showCurrencySymbol - include currency symbol e.g. true -> S$1.00, false -> 1.00
	 * @param defaultStr - returned when there is no amount
	 * @return formatted amount string
	 */
	@NotUseForCriteriaMap
	public String getTriplePriceStr(boolean showCurrencySymbol, String defaultStr){
		return getFormattedAmount(getTriplePrice(), showCurrencySymbol, defaultStr);
	}
	
	@NotUseForCriteriaMap
	public String getTriplePriceStr() {
		return getTriplePriceStr(false, DEFAULT_STR);
	}
	
	@NotUseForCriteriaMap
	public String getTriplePriceStr(String defaultStr) {
		return getTriplePriceStr(false, defaultStr);
	}

    public void setTriplePrice(BigDecimal triplePrice) {
        this.triplePrice = triplePrice;
    }
    
	public void setTriplePriceStr(String amountStr) {
		this.triplePrice = getOriginalAmount(amountStr);
	}

    @NotUseForCriteriaMap
    public BigDecimal getQuadPrice() {
    	return calAdjustmentHighLow(quadPrice);
    }
    
    /**
	 * @param showCurrencySymbol - include currency symbol e.g. true -> S$1.00, false -> 1.00
	 * @param defaultStr - returned when there is no amount
	 * @return formatted amount string
	 */
	@NotUseForCriteriaMap
	public String getQuadPriceStr(boolean showCurrencySymbol, String defaultStr){
		return getFormattedAmount(getQuadPrice(), showCurrencySymbol, defaultStr);
	}
	
	@NotUseForCriteriaMap
	public String getQuadPriceStr() {
		return getQuadPriceStr(false, DEFAULT_STR);
	}
	
	@NotUseForCriteriaMap
	public String getQuadPriceStr(String defaultStr) {
		return getQuadPriceStr(false, defaultStr);
	}

    public void setQuadPrice(BigDecimal quadPrice) {
        this.quadPrice = quadPrice;
    }
    
	public void setQuadPriceStr(String amountStr) {
		this.quadPrice = getOriginalAmount(amountStr);
	}

    public BigDecimal getAdditionalAdultPrice() {
    	// Goes through calAdjustment, so no clamp bound limits this price.
    	return calAdjustment(additionalAdultPrice);
    }
    
    /**
	 * @param showCurrencySymbol - include currency symbol e.g. true -> S$1.00, false -> 1.00
	 * @param defaultStr - returned when there is no amount
	 * @return formatted amount string
	 */
	@NotUseForCriteriaMap
	public String getAdditionalAdultPriceStr(boolean showCurrencySymbol, String defaultStr){
		return getFormattedAmount(getAdditionalAdultPrice(), showCurrencySymbol, defaultStr);
	}
	
	@NotUseForCriteriaMap
	public String getAdditionalAdultPriceStr() {
		return getAdditionalAdultPriceStr(false, DEFAULT_STR);
	}
	
	@NotUseForCriteriaMap
	public String getAdditionalAdultPriceStr(String defaultStr) {
		return getAdditionalAdultPriceStr(false, defaultStr);
	}

    public void setAdditionalAdultPrice(BigDecimal additionalAdultPrice) {
        this.additionalAdultPrice = additionalAdultPrice;
    }
    
	public void setAdditionalAdultPriceStr(String amountStr) {
		this.additionalAdultPrice = getOriginalAmount(amountStr);
	}	

    public BigDecimal getAdditionalChildPrice() {
    	return calAdjustment(additionalChildPrice);
    }
    
    /**
	 * @param showCurrencySymbol - include currency symbol e.g. true -> S$1.00, false -> 1.00
	 * @param defaultStr - returned when there is no amount
	 * @return formatted amount string
	 */
	@NotUseForCriteriaMap
	public String getAdditionalChildPriceStr(boolean showCurrencySymbol, String defaultStr){
		return getFormattedAmount(getAdditionalChildPrice(), showCurrencySymbol, defaultStr);
	}
	
	@NotUseForCriteriaMap
	public String getAdditionalChildPriceStr() {
		return getAdditionalChildPriceStr(false, DEFAULT_STR);
	}
	
	@NotUseForCriteriaMap
	public String getAdditionalChildPriceStr(String defaultStr) {
		return getAdditionalChildPriceStr(false, defaultStr);
	}
	
	
	
    /**
     * Applies the inner adjustment, then the channel adjustment, then clamps, then rounds. Example
     * with adjustment 10 percent, channelAdjustment 5 flat, compHighValue 220 and highValue 210:
     * 200 becomes 220, then 225, is clamped to 220, then to 210.
     */
    private BigDecimal calAdjustmentHighLow(BigDecimal currentValue) {
    	if(currentValue==null){
    		return null;
    	}
    	BigDecimal tmp=currentValue;
    	if(adjustment!=null){
	    	// inner adjustment
			if (Boolean.TRUE.equals(this.isPercent)) {
				// divide without a MathContext needs an exact quotient, which dividing by 100
				// always has.
				tmp = tmp.multiply(adjustment.add(PERCENT_DIVIDE))
						.divide(PERCENT_DIVIDE);
			} else {
				// A flat adjustment is skipped for a zero price, so it stays zero; a percent
				// adjustment leaves zero at zero anyway.
				if(BigDecimal.ZERO.compareTo(tmp)!=0){
					tmp = tmp.add(adjustment);
				}
			}
    	}
		//channel adjustment
		if(channelAdjustment!=null){
			if (Boolean.TRUE.equals(this.channelIsPercent)) {
				tmp = tmp.multiply(channelAdjustment.add(PERCENT_DIVIDE))
						.divide(PERCENT_DIVIDE);
			} else {
				if(BigDecimal.ZERO.compareTo(tmp)!=0){
					tmp = tmp.add(channelAdjustment);
				}
			}
		}

		// Clamping is skipped when the adjusted value is zero, so zero is returned even when
		// lowValue or compLowValue is positive. Each pair checks only one side: a value above the
		// high bound takes the high bound, otherwise a value below the low bound takes the low
		// bound.
		if(BigDecimal.ZERO.compareTo(tmp)!=0){
			if (compHighValue!=null && tmp.compareTo(compHighValue) > 0){
				
				tmp = compHighValue;
			}else{
				if(compLowValue!=null && tmp.compareTo(compLowValue) < 0){
					tmp=compLowValue;
				}
			}
			// high/low adjustment
			if (highValue!=null && tmp.compareTo(highValue) > 0){
				
				tmp = highValue;
			}else{
				if(lowValue!=null && tmp.compareTo(lowValue) < 0){
					tmp=lowValue;
				}
			}
		}
		if(currentValue!=null){
			// The result is put back to the input's scale, rounded half up, with negative scales
			// becoming 0. For example, 99.99 raised by 10 percent is 109.989, which gives 109.99.
			int scale= currentValue.scale()<0?0:currentValue.scale();
			tmp=tmp.setScale(scale, RoundingMode.HALF_UP);
		}
    	return tmp;
    }
    
    
    /**
     * Same adjustment and rounding steps as calAdjustmentHighLow, with no clamping. Rounding back
     * to the input scale can drop a flat adjustment's decimals: 100 plus 2.5 gives 102.5, which
     * rounds half up to 103.
     */
    private BigDecimal calAdjustment(BigDecimal currentValue) {
    	if(currentValue==null){
    		return null;
    	}
    	BigDecimal tmp=currentValue;
    	if(adjustment!=null){
	    	// inner adjustment
			if (Boolean.TRUE.equals(this.isPercent)) {
				tmp = tmp.multiply(adjustment.add(PERCENT_DIVIDE))
						.divide(PERCENT_DIVIDE);
			} else {
				if(BigDecimal.ZERO.compareTo(tmp)!=0){
					tmp = tmp.add(adjustment);
				}			
			}
    	}
		//channel adjustment
		if(channelAdjustment!=null){
			if (Boolean.TRUE.equals(this.channelIsPercent)) {
				tmp = tmp.multiply(channelAdjustment.add(PERCENT_DIVIDE))
						.divide(PERCENT_DIVIDE);
			} else {
				if(BigDecimal.ZERO.compareTo(tmp)!=0){
					tmp = tmp.add(channelAdjustment);
				}	
			}
		}

		
		if(currentValue!=null){
			int scale=currentValue.scale()<0?0:currentValue.scale();
			tmp=tmp.setScale(scale, RoundingMode.HALF_UP);		
		}
    	return tmp;
    }

    public void setAdditionalChildPrice(BigDecimal additionalChildPrice) {
        this.additionalChildPrice = additionalChildPrice;
    }
    
	public void setAdditionalChildPriceStr(String amountStr) {
		this.additionalChildPrice = getOriginalAmount(amountStr);
	}

	public BigDecimal getAdjustment() {
		return adjustment;
	}

	public void setAdjustment(BigDecimal adjustment) {
		this.adjustment = adjustment;
	}

	public Boolean getIsPercent() {
		return isPercent;
	}

	public void setIsPercent(Boolean isPercent) {
		this.isPercent = isPercent;
	}
	public void setPriceDate(Date priceDate) {
		this.priceDate = priceDate;
	}

	public Date getPriceDate() {
		return priceDate;
	}

	public void setHighValue(BigDecimal highValue) {
		this.highValue = highValue;
	}

	public BigDecimal getHighValue() {
		return highValue;
	}

	public void setLowValue(BigDecimal lowValue) {
		this.lowValue = lowValue;
	}

	public BigDecimal getLowValue() {
		return lowValue;
	}

	public void setChannelIsPercent(Boolean channelIsPercent) {
		this.channelIsPercent = channelIsPercent;
	}

	public Boolean getChannelIsPercent() {
		return channelIsPercent;
	}

	public void setChannelAdjustment(BigDecimal channelAdjustment) {
		this.channelAdjustment = channelAdjustment;
	}

	public BigDecimal getChannelAdjustment() {
		return channelAdjustment;
	}

	@NotUseForCriteriaMap
	public String getProductItemCode() {
		return productItemCode;
	}

	public void setProductItemCode(String productItemCode) {
		this.productItemCode = productItemCode;
	}

	@NotUseForCriteriaMap
	public CurrencyData getCurrencyData() {
		return currencyData;
	}

	

	public void setCurrencyData(CurrencyData currencyData) {
		this.currencyData = currencyData;
		// Cached strings came from the previous format, so they are cleared before a new format is
		// built.
		formattedStrMap.clear();
		
		// With null currencyData the old decimalFormat stays. getFormattedAmount then ignores it
		// because it also checks currencyData, but getOriginalAmount still parses with it.
		if(currencyData != null) {
			// number format
			DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
			// Only the first character of each symbol string is used; an empty string makes charAt
			// throw StringIndexOutOfBoundsException.
			decimalFormatSymbols.setGroupingSeparator(currencyData.getGroupingSymbol().charAt(0));
			decimalFormatSymbols.setDecimalSeparator(currencyData.getDecimalSymbol().charAt(0));
			
			// The display pattern sets the prefix, suffix, fraction digits and negative form that
			// getFormattedAmount strips and getOriginalAmount adds back.
			decimalFormat = new DecimalFormat(currencyData.getDisplayFormat(), decimalFormatSymbols);
		}
	}
	
	
	/**
	 * @param amount - amount to format
	 * @param showCurrencySymbol - include currency symbol e.g. true -> S$1.00, false -> 1.00
	 * @param defaultStr - returned when there is no amount
	 * @return formatted amount string
	 */
	@NotUseForCriteriaMap
	private String getFormattedAmount(BigDecimal amount, boolean showCurrencySymbol, String defaultStr) {		
		// Without currency data or a format, the amount's plain toString is returned, for example
		// 1234.50, or defaultStr when the amount is null.
		if (currencyData != null && decimalFormat != null) {
			if(amount == null)
				return defaultStr;
			
			// the cache holds only strings without currency symbol
			if(!showCurrencySymbol && formattedStrMap.containsKey(amount)) {
				return formattedStrMap.get(amount);
			}
			
			// The BigDecimal is converted to the nearest double before it is formatted.
			String value=decimalFormat.format(amount.doubleValue());
			if(!showCurrencySymbol) {
				String posNegPrefix="";
				// A pattern that writes negatives in parentheses gives text such as (1.00). The
				// parentheses are dropped here, and a minus sign is put in front once the symbol
				// is removed.
				if(value.startsWith("(") && value.endsWith(")")) {
					value=value.substring(1, value.length()-1);
					posNegPrefix="-";
				}
				if (!StringUtils.isEmpty(currencyData.getDisplayFormat())) {
					String positivePrefix = decimalFormat.getPositivePrefix();
					String currencySymbol=positivePrefix.equals("")?decimalFormat.getPositiveSuffix():positivePrefix;
					// The symbol is removed wherever it stands, so "S$1,234.00" and "-S$1,234.00" with
					// prefix "S$" give "1,234.00" and "-1,234.00". An empty prefix and suffix keep
					// the whole string.
					value=posNegPrefix + StringUtils.remove(value, currencySymbol);
				}
				
				// Only symbol-free strings are cached, keyed by the amount; calls with
				// showCurrencySymbol true format every time.
				formattedStrMap.put(amount, value);
			}
			
			return value;
		}
		else {
			return amount!=null? amount.toString():defaultStr;
		}
	}
	
	/**
	 * Turns display text back into a stored amount. Digit-only text is read directly, the default
	 * texts and blank input give null, and other text is parsed through decimalFormat when one
	 * exists. Without a format, other text goes to the BigDecimal constructor, which throws
	 * NumberFormatException on bad input.
	 */
	private BigDecimal getOriginalAmount(String amountStr){
		BigDecimal result = null;
		// isNumeric accepts digits only, so 12 takes this path but 12.5, -3 and 1,200 do not.
		if (StringUtils.isNotBlank(amountStr)&&StringUtils.isNumeric(amountStr)) {
			result = new BigDecimal(amountStr);
		} else if(DEFAULT_STR_MONEY.equals(amountStr)||DEFAULT_STR.equals(amountStr)){
			//default str
			return result;
		}else {
			try {
				if (StringUtils.isNotBlank(amountStr)) {
					if(decimalFormat!=null){
						// When the positive prefix or suffix is empty, contains("") is true and
						// nothing is added.
						if(amountStr.contains(decimalFormat.getPositivePrefix())==false){  // assume the string only has currency symbol
							// DecimalFormat.parse fails when the positive prefix is absent, so a
							// missing prefix is added to let bare numbers match the pattern.
							amountStr=decimalFormat.getPositivePrefix()+amountStr;
						}
						if(amountStr.contains(decimalFormat.getPositiveSuffix())==false){
							amountStr=amountStr+decimalFormat.getPositiveSuffix();
						}
						
						// parse reads from the start and ignores trailing text it cannot use. Text
						// it cannot start on throws ParseException, which is caught below and
						// leaves the result null.
						Number parseValue=decimalFormat.parse(amountStr);
						
						// The parsed number goes through a double and is then rounded half even to
						// the format's maximum fraction digits, which trims the double's binary
						// expansion. Example with prefix S$, grouping ',' and two fraction digits:
						// 1,234.5 becomes S$1,234.5, parses to 1234.5 and is stored as 1234.50.
						result=new BigDecimal(parseValue.doubleValue());
						result=result.setScale(decimalFormat
								.getMaximumFractionDigits(), RoundingMode.HALF_EVEN);
					}else{
						result = new BigDecimal(amountStr);
					}
				}
			} catch (ParseException e) {
				// The parse failure is only printed; the method returns null and the calling
				// setter stores null.
				e.printStackTrace();
			}
		}
		return result;
	}

	public void setCompLowValue(BigDecimal baseLowValue){
		this.compLowValue=baseLowValue;
	}
	
	@NotUseForCriteriaMap
	public BigDecimal getCompLowValue(){
		return this.compLowValue;
	}
	
	public void setCompHighValue(BigDecimal baseHighValue){
		this.compHighValue=baseHighValue;
	}

	@NotUseForCriteriaMap
	public BigDecimal getCompHighValue(){
		return this.compHighValue;
	}
	
	@NotUseForCriteriaMap
	public Boolean getEditable() {
		return editable;
	}

	public void setEditable(Boolean editable) {
		this.editable = editable;
	}

}
