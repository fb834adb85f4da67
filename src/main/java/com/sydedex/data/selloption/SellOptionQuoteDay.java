/*
 * Holds one day's quote for a product item, keeping two parallel sets of occupancy tier prices
 * (single, double, triple, quad, plus per-extra-adult and per-child amounts): a current set and an
 * "ori" set. getPrice and getOriPrice read adultCount and childCount and compute a total from
 * their own set on every call. Each picks the largest tier the adult count allows and then adds
 * per-person extras. The two differ only in their source fields and in getOriPrice returning null
 * where getPrice returns zero. All other members are plain accessors.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class SellOptionQuoteDay extends BaseData {

    private static final long     serialVersionUID     = -5067970649989470540L;

    private Timestamp             date;

    private String                productCode;

    private String                productItemCode;

    private String                currencyCode;

    /**
     * Written only by setPrice; getPrice below does not read this field and always derives its
     * value from the tier fields.
     */
    private BigDecimal            price;
    /**
     * Stored as given; nothing in this class derives it from price or currencyCode.
     */
    private String                priceFormatted;

    private BigDecimal            singlePrice;

    private BigDecimal            doublePrice;

    private BigDecimal            triplePrice;

    private BigDecimal            quadPrice;

    private BigDecimal            additionalAdultPrice;

    private BigDecimal            additionalChildPrice;

    /**
     * Second tier set, read only by getOriPrice through its getters, with the same selection rules
     * as the current set used by getPrice.
     */
    private BigDecimal 			  oriSinglePrice;
    private BigDecimal 			  oriDoublePrice;
    private BigDecimal 			  oriTriplePrice;
    private BigDecimal 			  oriQuadPrice;
    private BigDecimal 			  oriAdditionalAdultPrice;
    private BigDecimal 			  oriAdditionalChildPrice;

    /**
     * Defaults to one adult, so the single tier applies when singlePrice is set. Both price
     * methods unbox this without a null check, so after setAdultCount(null) either call throws
     * NullPointerException.
     */
    private Short                 adultCount           = new Short("1");

    /**
     * Defaults to zero children. Unlike adultCount, the price methods null-check this, so null
     * simply means no child surcharge.
     */
    private Short                 childCount           = new Short("0");

    private String                discountCode;
    private String				  flashDealCode;


    public Timestamp getDate() {
        return date;
    }


    public void setDate(Timestamp date) {
        this.date = date;
    }

    public String getProductCode() {
      return productCode;
    }


    public void setProductCode(String productCode) {
      this.productCode = productCode;
    }


    public String getProductItemCode() {
      return productItemCode;
    }


    public void setProductItemCode(String productItemCode) {
      this.productItemCode = productItemCode;
    }


    public BigDecimal getSinglePrice() {
        return singlePrice;
    }


    public void setSinglePrice(BigDecimal singlePrice) {
        this.singlePrice = singlePrice;
    }


    public BigDecimal getDoublePrice() {
        return doublePrice;
    }


    public void setDoublePrice(BigDecimal doublePrice) {
        this.doublePrice = doublePrice;
    }


    public BigDecimal getTriplePrice() {
        return triplePrice;
    }


    public void setTriplePrice(BigDecimal triplePrice) {
        this.triplePrice = triplePrice;
    }


    public BigDecimal getQuadPrice() {
        return quadPrice;
    }


    public void setQuadPrice(BigDecimal quadPrice) {
        this.quadPrice = quadPrice;
    }


    public BigDecimal getAdditionalAdultPrice() {
        return additionalAdultPrice;
    }


    public void setAdditionalAdultPrice(BigDecimal additionalAdultPrice) {
        this.additionalAdultPrice = additionalAdultPrice;
    }


    public BigDecimal getAdditionalChildPrice() {
        return additionalChildPrice;
    }


    public void setAdditionalChildPrice(BigDecimal additionalChildPrice) {
        this.additionalChildPrice = additionalChildPrice;
    }


    /**
     * Picks a base tier and adds extras. Example: adultCount 3, childCount 2, single 100, double
     * 150, triple null, extra adult 40, extra child 20 gives tier double 150 covering 2 adults,
     * then +40 for the third adult, then +2×20, for 230.
     */
    public BigDecimal getPrice() {
      // [calculate final price]:
        BigDecimal price = BigDecimal.ZERO;
        int priceAdultCount = 0;
        // Tiers are tested in rising order so each later match overwrites the earlier one. Single
        // and double only need to be non-null, even if zero or negative, while triple and quad
        // must be strictly positive to be chosen.
        if (getAdultCount().shortValue() >= 1 && getSinglePrice() != null) {
            price = getSinglePrice();
            priceAdultCount = 1;
        }
        if (getAdultCount().shortValue() >= 2 && getDoublePrice() != null) {
            price = getDoublePrice();
            priceAdultCount = 2;
        }
        if (getAdultCount().shortValue() >= 3 && getTriplePrice() != null && getTriplePrice().compareTo(BigDecimal.ZERO) > 0) {
            price = getTriplePrice();
            priceAdultCount = 3;
        }
        if (getAdultCount().shortValue() >= 4 && getQuadPrice() != null && getQuadPrice().compareTo(BigDecimal.ZERO) > 0) {
            price = getQuadPrice();
            priceAdultCount = 4;
        }

        // Extras are added only on a positive base. If no tier matched, or the chosen tier is zero
        // or negative, that base is returned with no adult or child surcharge; an adult count of
        // zero or below returns ZERO.
        if (price.compareTo(BigDecimal.ZERO) > 0) {
            if (getAdultCount().shortValue() > priceAdultCount) {
                // The extra-adult price must be positive to count, whereas the child price below
                // only has to be non-null.
                if (getAdditionalAdultPrice() != null && getAdditionalAdultPrice().compareTo(BigDecimal.ZERO) > 0) {
                    int addAdult = getAdultCount().shortValue() - priceAdultCount;
                    price = price.add(getAdditionalAdultPrice().multiply(BigDecimal.valueOf(addAdult)));
                }
            }
            if (getChildCount() != null && getChildCount().shortValue() > 0) {
                if (getAdditionalChildPrice() != null) {
                    int addChild = getChildCount().shortValue();
                    price = price.add(getAdditionalChildPrice().multiply(BigDecimal.valueOf(addChild)));
                }
            }
        }

        return price;
    }
    
    /**
     * Same selection and surcharge steps as getPrice, but read from the ori fields. Example:
     * adultCount 1, oriSingle 80, childCount 1, oriAdditionalChild 10 gives 90.
     */
    public BigDecimal getOriPrice(){
    	// [calculate original price]:
        BigDecimal price = BigDecimal.ZERO;
        int priceAdultCount = 0;
        if (getAdultCount().shortValue() >= 1 && getOriSinglePrice() != null) {
            price = getOriSinglePrice();
            priceAdultCount = 1;
        }
        if (getAdultCount().shortValue() >= 2 && getOriDoublePrice() != null) {
            price = getOriDoublePrice();
            priceAdultCount = 2;
        }
        if (getAdultCount().shortValue() >= 3 && getOriTriplePrice() != null && getOriTriplePrice().compareTo(BigDecimal.ZERO) > 0) {
            price = getOriTriplePrice();
            priceAdultCount = 3;
        }
        if (getAdultCount().shortValue() >= 4 && getOriQuadPrice() != null && getOriQuadPrice().compareTo(BigDecimal.ZERO) > 0) {
            price = getOriQuadPrice();
            priceAdultCount = 4;
        }

        if (price.compareTo(BigDecimal.ZERO) > 0) {
            if (getAdultCount().shortValue() > priceAdultCount) {
                if (getOriAdditionalAdultPrice() != null && getOriAdditionalAdultPrice().compareTo(BigDecimal.ZERO) > 0) {
                    int addAdult = getAdultCount().shortValue() - priceAdultCount;
                    price = price.add(getOriAdditionalAdultPrice().multiply(BigDecimal.valueOf(addAdult)));
                }
            }
            if (getChildCount() != null && getChildCount().shortValue() > 0) {
                if (getOriAdditionalChildPrice() != null) {
                    int addChild = getChildCount().shortValue();
                    price = price.add(getOriAdditionalChildPrice().multiply(BigDecimal.valueOf(addChild)));
                }
            }
        }
           
        // BigDecimal.equals also compares scale, so only an unscaled zero, such as the untouched
        // initial ZERO when no tier matched, becomes null. A chosen tier of 0.00 fails the
        // positive check and is returned as 0.00.
        if(price.equals(BigDecimal.ZERO)){
        	price = null;
        }
        
        return price;
    }


    public void setPrice(BigDecimal price) {
        this.price = price;
    }


    public String getDiscountCode() {
      return discountCode;
    }


    public void setDiscountCode(String discountCode) {
      this.discountCode = discountCode;
    }


    public Short getAdultCount() {
        return adultCount;
    }


    public void setAdultCount(Short adultCount) {
        this.adultCount = adultCount;
    }


    public Short getChildCount() {
        return childCount;
    }


    public void setChildCount(Short childCount) {
        this.childCount = childCount;
    }


    public String getCurrencyCode() {
        return currencyCode;
    }


    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }


    public String getPriceFormatted() {
        return priceFormatted;
    }


    public void setPriceFormatted(String priceFormatted) {
        this.priceFormatted = priceFormatted;
    }

    public BigDecimal getOriSinglePrice() {
        return oriSinglePrice;
    }


    public void setOriSinglePrice(BigDecimal oriSinglePrice) {
        this.oriSinglePrice = oriSinglePrice;
    }


    public BigDecimal getOriDoublePrice() {
        return oriDoublePrice;
    }


    public void setOriDoublePrice(BigDecimal oriDoublePrice) {
        this.oriDoublePrice = oriDoublePrice;
    }


    public BigDecimal getOriTriplePrice() {
        return oriTriplePrice;
    }


    public void setOriTriplePrice(BigDecimal oriTriplePrice) {
        this.oriTriplePrice = oriTriplePrice;
    }


    public BigDecimal getOriQuadPrice() {
        return oriQuadPrice;
    }


    public void setOriQuadPrice(BigDecimal oriQuadPrice) {
        this.oriQuadPrice = oriQuadPrice;
    }


    public BigDecimal getOriAdditionalAdultPrice() {
        return oriAdditionalAdultPrice;
    }


    public void setOriAdditionalAdultPrice(BigDecimal oriAdditionalAdultPrice) {
        this.oriAdditionalAdultPrice = oriAdditionalAdultPrice;
    }


    public BigDecimal getOriAdditionalChildPrice() {
        return oriAdditionalChildPrice;
    }


    public void setOriAdditionalChildPrice(BigDecimal oriAdditionalChildPrice) {
        this.oriAdditionalChildPrice = oriAdditionalChildPrice;
    }

	public String getFlashDealCode() {
		return flashDealCode;
	}

	public void setFlashDealCode(String flashDealCode) {
		this.flashDealCode = flashDealCode;
	}

}
