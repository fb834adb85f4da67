/*
 * Holds one folio: third-party folio and invoice IDs, the gross, tax, balance-due and received
 * amounts, the payer profile, the folio and reservation IDs, and its transaction lines.
 * getFolioTransactionMap reads the transaction list and sums the line amounts per third-party
 * revenue code into a fresh map. getGuestViewable turns an unset flag into true.
 */
package com.sydedex.data.folio;

import com.sydedex.data.BaseData;
import com.sydedex.data.profile.guest.ProfileBizObj;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolioData extends BaseData {
    private static final long serialVersionUID = -4075352538969004889L;
    protected String thirdPartyFolioID;
    protected String thirdInvoiceID;
    protected BigDecimal grossAmount;
    protected BigDecimal taxAmount;
    protected BigDecimal balanceDueAmount;
    protected BigDecimal amountReceived;
    protected ProfileBizObj payerProfile;
    /**
     * Starts null and may stay null; getFolioTransactionMap treats null and empty the same way.
     */
    protected List<FolioTransactionData> folioTransactionList = null;
    protected Integer folioID;
    protected Integer resvID;
    protected Boolean guestViewable;
    private String propertyCode;
    
    
    public String getThirdPartyFolioID() {
        return thirdPartyFolioID;
    }
    public void setThirdPartyFolioID(String thirdPartyFolioID) {
        this.thirdPartyFolioID = thirdPartyFolioID;
    }
    public BigDecimal getGrossAmount() {
        return grossAmount;
    }
    public void setGrossAmount(BigDecimal grossAmount) {
        this.grossAmount = grossAmount;
    }
    public BigDecimal getTaxAmount() {
        return taxAmount;
    }
    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }
    public BigDecimal getBalanceDueAmount() {
        return balanceDueAmount;
    }
    public void setBalanceDueAmount(BigDecimal balanceDueAmount) {
        this.balanceDueAmount = balanceDueAmount;
    }
    public BigDecimal getAmountReceived() {
        return amountReceived;
    }
    public void setAmountReceived(BigDecimal amountReceived) {
        this.amountReceived = amountReceived;
    }
    public ProfileBizObj getPayerProfile() {
        return payerProfile;
    }
    public void setPayerProfile(ProfileBizObj payerProfile) {
        this.payerProfile = payerProfile;
    }
    public List<FolioTransactionData> getFolioTransactionList() {
        return folioTransactionList;
    }
    public void setFolioTransactionList(List<FolioTransactionData> folioTransactionList) {
        this.folioTransactionList = folioTransactionList;
    }
    /**
     *  Get the transaction total amount group by thirdPartyRevenueCode
     */
    public Map<String, BigDecimal> getFolioTransactionMap() {
        // A new map on each call, so changing it leaves the folio untouched. Example: lines (ROOM,
        // 100.00), (ROOM, 50.00) and (FB, 20) give {ROOM=150.00, FB=20}.
        Map<String, BigDecimal> result = new HashMap<String, BigDecimal>();
        if(getFolioTransactionList() != null && !getFolioTransactionList().isEmpty()) {
            for(FolioTransactionData transaction : getFolioTransactionList()) {
                // HashMap allows a null key, so lines with no revenue code are summed together
                // under null.
                BigDecimal total = result.get(transaction.getThirdPartyRevenueCode());
                if(total == null) {
                    // The first line of each code starts from zero, and add keeps the larger
                    // scale, so 0 plus 100.00 gives 100.00.
                    total = new BigDecimal(0);
                }    
                // A line with a null amount throws NullPointerException here.
                total = total.add(transaction.getAmount());
                result.put(transaction.getThirdPartyRevenueCode(), total);
            }
        }
        
        return result;
    }
    public String getThirdInvoiceID() {
        return thirdInvoiceID;
    }
    public void setThirdInvoiceID(String thirdInvoiceID) {
        this.thirdInvoiceID = thirdInvoiceID;
    }
	public Integer getFolioID()
	{
		return folioID;
	}
	public void setFolioID(Integer folioID)
	{
		this.folioID = folioID;
	}
	public Integer getResvID()
	{
		return resvID;
	}
	public void setResvID(Integer resvID)
	{
		this.resvID = resvID;
	}
	public void setGuestViewable(Boolean flag)
	{
		this.guestViewable = flag;
	}
	
	public Boolean getGuestViewable()
	{
		// An unset or null flag reads as true, so only an explicit false reads as false, and
		// callers cannot tell null from true.
		return this.guestViewable == null ? true : this.guestViewable;
	}
	
	@NotUseForCriteriaMap
    public String getPropertyCode()
    {
        return propertyCode;
    }
    public void setPropertyCode(String propertyCode)
    {
        this.propertyCode = propertyCode;
    }
    
}
