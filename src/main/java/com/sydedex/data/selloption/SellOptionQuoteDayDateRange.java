/*
 * Groups SellOptionQuoteDay entries under a start and end timestamp, with one price and currency
 * code for the whole range. It is a plain holder: nothing here checks that the dates are ordered
 * or computes price from the listed days.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SellOptionQuoteDayDateRange extends BaseData {
  
  private static final long       serialVersionUID = 673426880581156587L;
  
  private Timestamp               dateRangeStartDate;

  private Timestamp               dateRangeEndDate;

  private BigDecimal              price;
  
  private String                  currencyCode;

  /**
   * Starts as an empty ArrayList, so getQuoteList is non-null until setQuoteList(null). The getter
   * hands out this same list, so callers that add to it change this object.
   */
  private List<SellOptionQuoteDay> quoteList = new ArrayList<SellOptionQuoteDay>();
  
  public Timestamp getDateRangeStartDate() {
    return dateRangeStartDate;
  }

  public void setDateRangeStartDate(Timestamp dateRangeStartDate) {
    this.dateRangeStartDate = dateRangeStartDate;
  }

  public Timestamp getDateRangeEndDate() {
    return dateRangeEndDate;
  }

  public void setDateRangeEndDate(Timestamp dateRangeEndDate) {
    this.dateRangeEndDate = dateRangeEndDate;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public List<SellOptionQuoteDay> getQuoteList() {
    return quoteList;
  }

  public void setQuoteList(List<SellOptionQuoteDay> quoteList) {
    this.quoteList = quoteList;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

}
