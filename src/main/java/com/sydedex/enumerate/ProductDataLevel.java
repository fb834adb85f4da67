package com.sydedex.enumerate;

import java.util.BitSet;

/**
 * This is for <code>Product</code> data level
 *
 */
public enum ProductDataLevel {
	/**
	 * Each constant lists bit indices from 1 to 6, and bit 0 is never set.
	 */
	INFO(1), COMPONENT(1, 2), PRICING(1, 2, 3),
	ATTRIBUTE(1,4), ADDON(1,5),
	FEATURE(1,6),
	FULL(1, 2, 3, 4, 5, 6);
	
    private final BitSet level = new BitSet(6);
    
    // this is to set value of the data level according to the bit set
    ProductDataLevel(int ... bitIndex) {
    	this.level.clear();
    	for (int i = 0; i < bitIndex.length; i++) {
    		this.level.set(bitIndex[i]);
    	}
    }
    
    // this is to check if this data level has another data level
    public boolean has(ProductDataLevel dataLevel) {
    	// The clone keeps and() from altering the argument's shared set. The result is true when
    	// every bit of dataLevel is also set here, so PRICING has COMPONENT but not the reverse.
    	BitSet cloneData = (BitSet) dataLevel.level.clone();
    	cloneData.and(this.level);
    	
    	return cloneData.equals(dataLevel.level);
    }
    
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
