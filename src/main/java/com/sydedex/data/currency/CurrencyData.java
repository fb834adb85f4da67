package com.sydedex.data.currency;

import com.sydedex.data.BaseData;

/**
 * A currency's display settings. displayFormat is a DecimalFormat pattern, such as
 * "$#,##0.00;($#,##0.00)", and the symbols replace its grouping and decimal separators.
 */
public class CurrencyData extends BaseData {

	private static final long serialVersionUID = 1714634058830067706L;

	private String groupingSymbol;
	private String decimalSymbol;
	private String displayFormat;

	public String getGroupingSymbol() {
		return groupingSymbol;
	}

	public void setGroupingSymbol(String groupingSymbol) {
		this.groupingSymbol = groupingSymbol;
	}

	public String getDecimalSymbol() {
		return decimalSymbol;
	}

	public void setDecimalSymbol(String decimalSymbol) {
		this.decimalSymbol = decimalSymbol;
	}

	public String getDisplayFormat() {
		return displayFormat;
	}

	public void setDisplayFormat(String displayFormat) {
		this.displayFormat = displayFormat == null ? null : displayFormat.trim();
	}
}
