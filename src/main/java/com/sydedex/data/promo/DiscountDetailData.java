/*
 * Holds one pricing line of a discount: the owning discount ID, an amount flagged as percent or
 * not, and the product codes it covers. The codes are stored in productCodeList as a single
 * comma-joined string, which setProductCodeSet builds and getProductCodeSet reads back through
 * DiscountData.stringify and parse, so a code containing a comma survives the round trip. Nothing
 * in this class ties the two selected-product lists to that string.
 */
package com.sydedex.data.promo;

import com.sydedex.data.BaseData;
import com.sydedex.data.product.ProductData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DiscountDetailData extends BaseData {
    private static final long serialVersionUID = -5831442489611209920L;

    private Integer discountDetailID;
    
    private Integer discountID;
    
    private String productCodeList;
    
    private Boolean isPercent;
    
    private BigDecimal amount;
    
    private List<String> selectedProductCodeList = new ArrayList<String>();
    
    private List<ProductData> selectedProductList = new ArrayList<ProductData>();
    
    public DiscountDetailData() {
        
    }
    
    public DiscountDetailData(Integer discountDetailID) {
        this.discountDetailID = discountDetailID;
    }
    
    public DiscountDetailData(Integer discountDetailID, Integer discountID) {
        this.discountDetailID = discountDetailID;
        this.discountID = discountID;
    }

    public Integer getDiscountDetailID() {
        return discountDetailID;
    }

    public void setDiscountDetailID(Integer discountDetailID) {
        this.discountDetailID = discountDetailID;
    }

    public Integer getDiscountID() {
        return discountID;
    }

    public void setDiscountID(Integer discountID) {
        this.discountID = discountID;
    }

    public String getProductCodeList() {
        return productCodeList;
    }

    public void setProductCodeList(String productCodeList) {
        this.productCodeList = productCodeList;
    }

    /**
     * A null or empty set stores "" rather than null. For example {"A", "B,C"} is stored as
     * "A,B&#44;C", with codes in the set's iteration order.
     */
    public final void setProductCodeSet(Set<String> codeSet) {
        if (codeSet != null && !codeSet.isEmpty()) {
            
            this.productCodeList = DiscountData.stringify(codeSet);
        } else {
            
            this.productCodeList = "";
        }
    }

    /**
     * Each call parses afresh and returns a new set, so adding to the result does not change
     * productCodeList. Duplicates in the string collapse, and the order of codes is lost.
     */
    public final Set<String> getProductCodeSet() {
        Set<String> result = null; 
        String productCodeList = getProductCodeList();
        // The trim check makes a string of spaces give an empty set rather than a set holding that
        // blank token.
        if (productCodeList != null && productCodeList.trim().length() > 0) {
            result = DiscountData.parse(getProductCodeList());            
        } else {
            result = new HashSet<String>();
        }
        
        return result;
    }

    public Boolean getIsPercent() {
        return isPercent;
    }

    public void setIsPercent(Boolean isPercent) {
        this.isPercent = isPercent;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @NotUseForCriteriaMap
    public List<String> getSelectedProductCodeList() {
        return selectedProductCodeList;
    }

    public void setSelectedProductCodeList(List<String> selectedProductCodeList) {
        this.selectedProductCodeList = selectedProductCodeList;
    }

    @NotUseForCriteriaMap
    public List<ProductData> getSelectedProductList() {
        return selectedProductList;
    }

    public void setSelectedProductList(List<ProductData> selectedProductList) {
        this.selectedProductList = selectedProductList;
    }
    
    
    
}
