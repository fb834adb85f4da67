/*
 * Holds one rate adjustment row: its effective date and optional start and end dates, property,
 * currency and channel codes, product and item IDs, four occupancy prices and extra-adult and
 * extra-child prices. The Object-typed price setters accept a String, the first element of a
 * String[] or a BigDecimal, and store null for blank text or any other type. Each ...Str getter
 * passes its price to getFormattedAmount. That method applies the currency's display pattern only
 * after setCurrencyData has run, and caches each result in formattedStrMap. Date text is parsed
 * through the inherited getTimestampFromStr and shown as MM/dd/yyyy.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;
import com.sydedex.data.currency.CurrencyData;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

/**
 * The Class RateAdjustmentDateData.
 *
 * @see ProductData
 */
public class RateAdjustmentDateData extends BaseData {
	private static final long serialVersionUID = -13082013083554L;

	/**
	 * Placeholder returned by the no-argument ...Str getters when the price is null, whether or
	 * not a currency is set.
	 */
	private static final String DEFAULT_STR = "--";

	@NotBlank
	private Date effectiveDate;
	/**
	 * Optional, unlike effectiveDate; their ...Str getters return null when unset.
	 */
	private Date startDate;
	private Date endDate;
	@NotBlank
	@MaxLength(10)
	private String propertyCode;
	@NotBlank
	@MaxLength(10)
	private String currencyCode;
	@NotBlank
	@MaxLength(10)
	private String channelCode;
	private String applyFor;

	private String adjustmentType;

	/* Product details */
	private Integer productID;
	private Integer productItemID;

	/**
	 * Nullable; the matching ...Str getter shows a null price as the caller's default string.
	 */
	private BigDecimal singlePrice;
	private BigDecimal doublePrice;
	private BigDecimal triplePrice;
	private BigDecimal quadPrice;

	// Price to be charged for each additional adult occupant
	private BigDecimal additionalAdultPrice;
	// Price to be charged for each additional child occupant
	private BigDecimal additionalChildPrice;

	private BigDecimal adjustmentValue;
	private CurrencyData currencyData;
	/**
	 * Null until setCurrencyData runs; while it or currencyData is null, getFormattedAmount
	 * returns the amount's plain toString text.
	 */
	private DecimalFormat decimalFormat;
	/**
	 * Cache of formatted amounts keyed by the symbol flag and the amount's text, which keeps its
	 * scale, so 10.0 and 10.00 are cached separately. Null amounts are never stored. Cleared
	 * when the currency is set.
	 */
	private Map<String, String> formattedStrMap = new HashMap<String, String>();

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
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

	/**
	 * Accepts an Integer or a numeric String, so 42 and "42" both store 42; non-numeric text
	 * throws NumberFormatException from parseInt. Any other type, null included, leaves the
	 * current value untouched, whereas the price setters clear theirs.
	 */
	public void setProductItemID(Object productItemID) {
		if (productItemID instanceof Integer) {
			this.productItemID = (Integer) productItemID;
		} else if (productItemID instanceof String) {
			this.productItemID = Integer.parseInt((String) productItemID);
		}
	}

	public BigDecimal getSinglePrice() {
		return singlePrice;
	}

	/**
	 * Turns the input into a BigDecimal: "12.50" is stored with scale 2, while blank text, a blank
	 * or null first array element, null or any unrecognised type store null. Malformed text throws
	 * NumberFormatException and an empty array throws ArrayIndexOutOfBoundsException. The other
	 * price setters follow the same rules.
	 */
	public void setSinglePrice(Object singlePrice) {
		if (singlePrice instanceof String) {
			if (StringUtils.isNotBlank((String) singlePrice)) {
				this.singlePrice = new BigDecimal((String) singlePrice);
			} else {
				this.singlePrice = null;
			}
		} else if (singlePrice instanceof String[]) {
			// Only element 0 is read; any later elements are ignored.
			if (StringUtils.isNotBlank(((String[]) singlePrice)[0])) {
				this.singlePrice = new BigDecimal(((String[]) singlePrice)[0]);
			} else {
				this.singlePrice = null;
			}
		} else if (singlePrice instanceof BigDecimal) {
			this.singlePrice = (BigDecimal) singlePrice;
		} else {
			this.singlePrice = null;
		}
	}

	/**
	 * With a currency set, the pattern decides the text; without one, the raw number is returned.
	 * A null price gives defaultStr either way.
	 */
	@NotUseForCriteriaMap
	public String getSinglePriceStr(boolean showCurrencySymbol, String defaultStr) {
		return getFormattedAmount(getSinglePrice(), showCurrencySymbol, defaultStr);
	}

	/**
	 * Shorthand that omits the currency symbol and uses "--" for a missing price; every price has
	 * this no-argument form.
	 */
	@NotUseForCriteriaMap
	public String getSinglePriceStr() {
		return getSinglePriceStr(false, DEFAULT_STR);
	}

	public BigDecimal getDoublePrice() {
		return doublePrice;
	}

	@NotUseForCriteriaMap
	public String getDoublePriceStr(boolean showCurrencySymbol, String defaultStr) {
		return getFormattedAmount(getDoublePrice(), showCurrencySymbol, defaultStr);
	}

	@NotUseForCriteriaMap
	public String getDoublePriceStr() {
		return getDoublePriceStr(false, DEFAULT_STR);
	}

	/**
	 * Lets callers choose the placeholder for a missing price while still dropping the currency
	 * symbol.
	 */
	@NotUseForCriteriaMap
	public String getDoublePriceStr(String defaultStr) {
		return getDoublePriceStr(false, defaultStr);
	}

	public void setDoublePrice(Object doublePrice) {
		if (doublePrice instanceof String) {
			if (StringUtils.isNotBlank((String) doublePrice)) {
				this.doublePrice = new BigDecimal((String) doublePrice);
			} else {
				this.doublePrice = null;
			}
		} else if (doublePrice instanceof String[]) {
			if (StringUtils.isNotBlank(((String[]) doublePrice)[0])) {
				this.doublePrice = new BigDecimal(((String[]) doublePrice)[0]);
			} else {
				this.doublePrice = null;
			}
		} else if (doublePrice instanceof BigDecimal) {
			this.doublePrice = (BigDecimal) doublePrice;
		} else {
			this.doublePrice = null;
		}
	}

	public BigDecimal getTriplePrice() {
		return triplePrice;
	}

	@NotUseForCriteriaMap
	public String getTriplePriceStr(boolean showCurrencySymbol, String defaultStr) {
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

	public void setTriplePrice(Object triplePrice) {
		if (triplePrice instanceof String) {
			if (StringUtils.isNotBlank((String) triplePrice)) {
				this.triplePrice = new BigDecimal((String) triplePrice);
			} else {
				this.triplePrice = null;
			}
		} else if (triplePrice instanceof String[]) {
			if (StringUtils.isNotBlank(((String[]) triplePrice)[0])) {
				this.triplePrice = new BigDecimal(((String[]) triplePrice)[0]);
			} else {
				this.triplePrice = null;
			}
		} else if (triplePrice instanceof BigDecimal) {
			this.triplePrice = (BigDecimal) triplePrice;
		} else {
			this.triplePrice = null;
		}
	}

	public BigDecimal getQuadPrice() {
		return quadPrice;
	}

	@NotUseForCriteriaMap
	public String getQuadPriceStr(boolean showCurrencySymbol, String defaultStr) {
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

	public void setQuadPrice(Object quadPrice) {
		if (quadPrice instanceof String) {
			if (StringUtils.isNotBlank((String) quadPrice)) {
				this.quadPrice = new BigDecimal((String) quadPrice);
			} else {
				this.quadPrice = null;
			}
		} else if (quadPrice instanceof String[]) {
			if (StringUtils.isNotBlank(((String[]) quadPrice)[0])) {
				this.quadPrice = new BigDecimal(((String[]) quadPrice)[0]);
			} else {
				this.quadPrice = null;
			}
		} else if (quadPrice instanceof String[]) {
			if (StringUtils.isNotBlank(((String[]) quadPrice)[0])) {
				this.quadPrice = new BigDecimal(((String[]) quadPrice)[0]);
			} else {
				this.quadPrice = null;
			}
		} else if (quadPrice instanceof BigDecimal) {
			this.quadPrice = (BigDecimal) quadPrice;
		} else {
			this.quadPrice = null;
		}
	}

	public BigDecimal getAdditionalAdultPrice() {
		return additionalAdultPrice;
	}

	@NotUseForCriteriaMap
	public String getAdditionalAdultPriceStr(boolean showCurrencySymbol, String defaultStr) {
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

	public void setAdditionalAdultPrice(Object additionalAdultPrice) {
		if (additionalAdultPrice instanceof String) {
			if (StringUtils.isNotBlank((String) additionalAdultPrice)) {
				this.additionalAdultPrice = new BigDecimal((String) additionalAdultPrice);
			} else {
				this.additionalAdultPrice = null;
			}
		} else if (additionalAdultPrice instanceof String[]) {
			if (StringUtils.isNotBlank(((String[]) additionalAdultPrice)[0])) {
				this.additionalAdultPrice = new BigDecimal(((String[]) additionalAdultPrice)[0]);
			} else {
				this.additionalAdultPrice = null;
			}
		} else if (additionalAdultPrice instanceof BigDecimal) {
			this.additionalAdultPrice = (BigDecimal) additionalAdultPrice;
		} else {
			this.additionalAdultPrice = null;
		}
	}

	public BigDecimal getAdditionalChildPrice() {
		return additionalChildPrice;
	}

	@NotUseForCriteriaMap
	public String getAdditionalChildPriceStr(boolean showCurrencySymbol, String defaultStr) {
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

	public void setAdditionalChildPrice(Object additionalChildPrice) {
		if (additionalChildPrice instanceof String) {
			if (StringUtils.isNotBlank((String) additionalChildPrice)) {
				this.additionalChildPrice = new BigDecimal((String) additionalChildPrice);
			} else {
				this.additionalChildPrice = null;
			}
		} else if (additionalChildPrice instanceof String[]) {
			if (StringUtils.isNotBlank(((String[]) additionalChildPrice)[0])) {
				this.additionalChildPrice = new BigDecimal(((String[]) additionalChildPrice)[0]);
			} else {
				this.additionalChildPrice = null;
			}
		} else if (additionalChildPrice instanceof BigDecimal) {
			this.additionalChildPrice = (BigDecimal) additionalChildPrice;
		} else {
			this.additionalChildPrice = null;
		}
	}

	@NotUseForCriteriaMap
	public CurrencyData getCurrencyData() {
		return currencyData;
	}

	/**
	 * Stores the currency, discards every cached string formatted with the previous pattern and
	 * separators, then builds a new DecimalFormat from the currency's display pattern.
	 */
	public void setCurrencyData(CurrencyData currencyData) {
		this.currencyData = currencyData;
		formattedStrMap.clear();

		// Symbols not overridden below come from the JVM's default locale.
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
		// Only the first character of each symbol string is used. An empty string throws
		// StringIndexOutOfBoundsException, and a null currencyData throws NullPointerException
		// here, after the field and cache have already been reset.
		decimalFormatSymbols.setGroupingSeparator(currencyData.getGroupingSymbol().charAt(0));
		decimalFormatSymbols.setDecimalSeparator(currencyData.getDecimalSymbol().charAt(0));
		decimalFormat = new DecimalFormat(currencyData.getDisplayFormat(), decimalFormatSymbols);
	}

	/**
	 * Turns an amount into display text, reading and filling the cache. With showCurrencySymbol
	 * true, the DecimalFormat output is returned as is. With false, a parenthesised negative is
	 * rewritten with a leading minus and the pattern's currency text is removed.
	 */
	@NotUseForCriteriaMap
	private String getFormattedAmount(BigDecimal amount, boolean showCurrencySymbol, String defaultStr) {
		if (currencyData == null || decimalFormat == null) {
			// Without a pattern, the BigDecimal keeps its own scale, so 10.5 prints as "10.5"
			// rather than being padded.
			return amount == null ? defaultStr : amount.toString();
		}

		// Returning before the cache step means different defaultStr values never collide under
		// one key.
		if (amount == null) {
			return defaultStr;
		}

		// Example key: "false:1234.50". The flag is part of the key because the same amount gives
		// different text with and without the symbol.
		String key = showCurrencySymbol + ":" + amount;
		if (formattedStrMap.containsKey(key)) {
			return formattedStrMap.get(key);
		}

		String value = decimalFormat.format(amount.doubleValue());

		if (!showCurrencySymbol) {
			String posNegPrefix = "";

			// If the value starts with "(" and ends with ")" -> negative amount
			if (value.startsWith("(") && value.endsWith(")")) {
				// With a pattern such as "#,##0.00;(#,##0.00)", -1234.5 formats as "(1,234.50)"
				// and becomes "1,234.50" with posNegPrefix "-".
				value = value.substring(1, value.length() - 1);
				posNegPrefix = "-";
			}

			// Symbol stripping is skipped when the currency has no display pattern, though the
			// parenthesis rewrite above still applies.
			if (!StringUtils.isEmpty(currencyData.getDisplayFormat())) {
				String positivePrefix = decimalFormat.getPositivePrefix();
				String currencySymbol = positivePrefix;

				// A pattern with the symbol after the number has an empty prefix, so the positive
				// suffix is taken as the symbol.
				if (currencySymbol.equals("")) {
					currencySymbol = decimalFormat.getPositiveSuffix();
				}

				// The symbol is removed wherever it stands. Prefix "US$" turns "US$1,234.50" into
				// "1,234.50" and "-US$1,234.50" into "-1,234.50". If prefix and suffix are both
				// empty, the whole string is kept.
				value = posNegPrefix + StringUtils.remove(value, currencySymbol);
			}
		}

		// The symbol and no-symbol forms are cached under separate keys until the next
		// setCurrencyData.
		formattedStrMap.put(key, value);

		return value;
	}

	@NotUseForCriteriaMap
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * Keeps only the millisecond value of what getTimestampFromStr returns, as a java.sql.Date;
	 * the accepted text is whatever that method parses.
	 */
	public void setStartDateStr(String startDateStr) {
		startDate = new Date(getTimestampFromStr(startDateStr).getTime());
	}

	@NotUseForCriteriaMap
	public String getStartDateStr() {
		if (startDate != null) {
			// Month first, zero-padded, four-digit year; a new formatter on each call means no
			// SimpleDateFormat instance is shared.
			return new SimpleDateFormat("MM/dd/yyyy").format(startDate);
		} else {
			// A missing date gives null here, not DEFAULT_STR.
			return null;
		}
	}

	@NotUseForCriteriaMap
	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Same parsing as setStartDateStr, applied to the end date.
	 */
	public void setEndDateStr(String endDateStr) {
		endDate = new Date(getTimestampFromStr(endDateStr).getTime());
	}

	@NotUseForCriteriaMap
	public String getEndDateStr() {
		if (endDate != null) {
			return new SimpleDateFormat("MM/dd/yyyy").format(endDate);
		} else {
			return null;
		}
	}

	@NotUseForCriteriaMap
	public String getApplyFor() {
		return applyFor;
	}

	public void setApplyFor(String applyFor) {
		this.applyFor = applyFor;
	}

	@NotUseForCriteriaMap
	public String getAdjustmentType() {
		return adjustmentType;
	}

	public void setAdjustmentType(String adjustmentType) {
		this.adjustmentType = adjustmentType;
	}

	@NotUseForCriteriaMap
	public BigDecimal getAdjustmentValue() {
		return adjustmentValue;
	}

	/**
	 * Takes text only: null or blank clears the value, otherwise the BigDecimal constructor parses
	 * it with its scale kept and throws NumberFormatException on malformed text.
	 */
	public void setAdjustmentValue(String adjustmentValue) {
		if (StringUtils.isNotBlank(adjustmentValue)) {
			this.adjustmentValue = new BigDecimal(adjustmentValue);
		} else {
			this.adjustmentValue = null;
		}
	}

}
