package com.sydedex.data.product;

import static org.junit.Assert.*;

import com.sydedex.data.currency.CurrencyData;

import java.math.BigDecimal;

import org.junit.Test;

public class PriceDataTest {

	static CurrencyData dollars(){
		CurrencyData currency = new CurrencyData();
		currency.setGroupingSymbol(",");
		currency.setDecimalSymbol(".");
		currency.setDisplayFormat("$#,##0.00;($#,##0.00)");
		return currency;
	}

	@Test
	public void showsAmountInCurrencyFormat() {
		PriceData price = new PriceData();
		price.setCurrencyData(dollars());
		price.setAmount(new BigDecimal("1234.5"));
		assertEquals("$1,234.50", price.getAmountStr(true));
		assertEquals("1,234.50", price.getAmountStr());
	}
}
