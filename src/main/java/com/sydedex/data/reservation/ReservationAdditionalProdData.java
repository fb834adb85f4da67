/*
 * One additional product line on a reservation. It holds the stored unit price, count and tax,
 * computes totals from them, and finds a display name for the product in a given language. The
 * formatted price strings and the tax amount are stored values that callers set; nothing here
 * works them out from the numbers.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;
import com.sydedex.data.product.ProductData;
import com.sydedex.data.product.ProductDescData;
import com.sydedex.data.tax.TaxData;

import java.math.BigDecimal;
import java.util.List;

public class ReservationAdditionalProdData extends BaseData
{

    private static final long serialVersionUID = -8284424267045181786L;

    private Integer resvID;

    private Integer resvCartProdDetailID;

    private String productCode;

    private Short count;

    private BigDecimal price;

    private Boolean includeInPrice;

    private String frequency;

    private String notes;

    private ProductData productData;
    /**
     * Set by callers; it is not computed from taxData or taxID here.
     */
    private BigDecimal totalTaxAmount;
    private TaxData taxData;
    /**
     * Kept separately from taxData, and the two are not synchronised by this class.
     */
    private Integer taxID;
    /**
     * These strings are not derived from the numeric fields, so they go stale unless callers
     * update them together with the numbers.
     */
    private String priceFormatted;
    private String totalPriceFormatted;
    private String totalTaxFormatted;
    private String totalPriceWithTaxFormatted;

    public Integer getResvID()
    {
        return resvID;
    }

    public void setResvID(Integer resvID)
    {
        this.resvID = resvID;
    }

    public Integer getResvCartProdDetailID()
    {
        return resvCartProdDetailID;
    }

    public void setResvCartProdDetailID(Integer resvCartProdDetailID)
    {
        this.resvCartProdDetailID = resvCartProdDetailID;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public void setProductCode(String productCode)
    {
        // Code, frequency and notes are trimmed on the way in, so stored values carry no
        // surrounding whitespace.
        this.productCode = productCode == null ? null : productCode.trim();
    }

    public Short getCount()
    {
        return count;
    }

    public void setCount(Short count)
    {
        this.count = count;
    }

    public BigDecimal getPrice()
    {
        return price;
    }

    public void setPrice(BigDecimal price)
    {
        this.price = price;
    }

    public Boolean getIncludeInPrice()
    {
        return includeInPrice;
    }

    public void setIncludeInPrice(Boolean includeInPrice)
    {
        this.includeInPrice = includeInPrice;
    }

    public String getFrequency()
    {
        return frequency;
    }

    public void setFrequency(String frequency)
    {
        this.frequency = frequency == null ? null : frequency.trim();
    }

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes == null ? null : notes.trim();
    }

    public ProductData getProductData()
    {
        return this.productData;
    }

    public void setProductData(ProductData productData)
    {
        this.productData = productData;
    }
    
    /**
     * Unit price times count, with a null count treated as 1. For example, price 25.00 and count 3
     * give 75.00. A null price gives null, and a count of 0 gives zero.
     */
    @BaseData.NotUseForCriteriaMap
    public BigDecimal getTotalPrice()
    {
        BigDecimal total = this.getPrice();

        if (total != null)
        {
            BigDecimal unit = new BigDecimal(1);
            if (this.getCount()!=null)
            {
                unit = new BigDecimal(this.getCount());
            }
            
            total = total.multiply(unit);
        }
        return total;

    }
    
    /**
     * Tax is added only when both the total and the tax are present. Total 75.00 with tax 6.00
     * gives 81.00. A null tax returns the pre-tax total, and a null price returns null even if tax
     * is set.
     */
    @BaseData.NotUseForCriteriaMap
    public BigDecimal getTotalPriceWithTax()
    {
        BigDecimal result = this.getTotalPrice();
        if (result != null && this.getTotalTaxAmount()!=null)
        {
            result = result.add(this.getTotalTaxAmount());
        }
        
        return result;
    }

    public BigDecimal getTotalTaxAmount()
    {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(BigDecimal totalTaxAmount)
    {
        this.totalTaxAmount = totalTaxAmount;
    }    
    
    @BaseData.NotUseForCriteriaMap
    public TaxData getTaxData()
    {
        return taxData;
    }

    public void setTaxData(TaxData taxData)
    {
        this.taxData = taxData;
    }
	
    /**
     * Without product data the result is "". Otherwise it starts as the product code and is
     * replaced by the name of the description chosen for the language and default languages. If no
     * description is chosen, the first entry of the description list is used. A chosen description
     * with a null name gives null.
     */
    @BaseData.NotUseForCriteriaMap
    public String getProductName(String languageCode, List<String> defaultLanguages)
    {
        String productName = "";
        if (this.getProductData()!=null)
        {
            productName = this.getProductData().getProductCode();
            
            ProductDescData productDescData
                                = this.getProductData().getProductDescData(languageCode, defaultLanguages);
            if (productDescData!=null)
            {
                productName = productDescData.getName();
            }
            else if (this.getProductData().getProductDescList()!=null
                    && !this.getProductData().getProductDescList().isEmpty())
            {
                productDescData = this.getProductData().getProductDescList().get(0);
                productName = productDescData.getName();
            }
        }
        return productName;
    }

	public Integer getTaxID()
	{
		return taxID;
	}

	public void setTaxID(Integer taxID)
	{
		this.taxID = taxID;
	}

	public String getTotalTaxFormatted()
	{
		return totalTaxFormatted;
	}

	public void setTotalTaxFormatted(String totalTaxFormatted)
	{
		this.totalTaxFormatted = totalTaxFormatted;
	}

	public String getTotalPriceWithTaxFormatted()
	{
		return totalPriceWithTaxFormatted;
	}

	public void setTotalPriceWithTaxFormatted(String totalPriceWithTaxFormatted)
	{
		this.totalPriceWithTaxFormatted = totalPriceWithTaxFormatted;
	}

	public String getTotalPriceFormatted()
	{
		return totalPriceFormatted;
	}

	public void setTotalPriceFormatted(String totalPriceFormatted)
	{
		this.totalPriceFormatted = totalPriceFormatted;
	}

	public String getPriceFormatted()
	{
		return priceFormatted;
	}

	public void setPriceFormatted(String priceFormatted)
	{
		this.priceFormatted = priceFormatted;
	}
	
}
