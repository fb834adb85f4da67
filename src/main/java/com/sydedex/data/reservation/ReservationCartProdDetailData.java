/*
 * Holds one detail line of a cart product: an item code with a count, tied to its cart product by
 * ID. The item code setter trims and keeps null.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;

public class ReservationCartProdDetailData extends BaseData
{
	private static final long serialVersionUID = 2318656552203589834L;
	
	private Integer resvCartProdDetailID;

    private Integer resvCartProductID;

    private String productItemCode;

    /**
     * The count is a boxed Short, so null means it has not been set.
     */
    private Short count;

    public Integer getResvCartProdDetailID() {
        return resvCartProdDetailID;
    }

    public void setResvCartProdDetailID(Integer resvCartProdDetailID) {
        this.resvCartProdDetailID = resvCartProdDetailID;
    }

    public Integer getResvCartProductID() {
        return resvCartProductID;
    }

    public void setResvCartProductID(Integer resvCartProductID) {
        this.resvCartProductID = resvCartProductID;
    }

    public String getProductItemCode() {
        return productItemCode;
    }

    public void setProductItemCode(String productItemCode) {
        // A code of " A1 " is stored as "A1". Null stays null rather than becoming empty.
        this.productItemCode = productItemCode == null ? null : productItemCode.trim();
    }

    public Short getCount() {
        return count;
    }

    public void setCount(Short count) {
        this.count = count;
    }
}
