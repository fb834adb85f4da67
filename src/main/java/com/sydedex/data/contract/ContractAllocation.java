/*
 * Holds allocation figures for one contract and product item on one date, with a free-sell flag
 * that overrides the counts. When freeSell is true, getAllocatedCount reports null and
 * getBlockedCount reports 0, whatever values were set. Otherwise the stored values are returned,
 * with a missing blocked count read as 0.
 */
package com.sydedex.data.contract;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;

public class ContractAllocation extends BaseData
{
	/**
	 * Fields have package access, so classes in this package can read them directly and skip the
	 * free-sell rules applied by the getters.
	 */
	Integer contractAllocationID;
	Integer contractID;
	Timestamp date;
	String productCode;
	String productItemCode;
	Integer allocatedCount;
	Integer blockedCount;
	Integer blockPickup;
	Integer allocationPickup;
	boolean freeSell;

	public Integer getContractAllocationID()
	{
		return contractAllocationID;
	}

	public void setContractAllocationID(Integer contractAllocationID)
	{
		this.contractAllocationID = contractAllocationID;
	}

	public Integer getContractID()
	{
		return contractID;
	}

	public void setContractID(Integer contractID)
	{
		this.contractID = contractID;
	}

	public Timestamp getDate()
	{
		return date;
	}

	public void setDate(Timestamp date)
	{
		this.date = date;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getProductItemCode()
	{
		return productItemCode;
	}

	public void setProductItemCode(String productItemCode)
	{
		this.productItemCode = productItemCode;
	}

	public Integer getAllocatedCount()
	{
		// Free sell hides any stored count, so a caller sees null instead of, say, 10.
		if (getFreeSell())
			return null;

		return allocatedCount;
	}

	public void setAllocatedCount(Integer allocatedCount)
	{
		this.allocatedCount = allocatedCount;
	}

	public Integer getBlockedCount()
	{
		if (getFreeSell())
			return 0;

		// Writes the 0 back into the field, so a null blocked count is replaced by the first read
		// that is not free sell.
		if (blockedCount == null)
			blockedCount = 0;

		return blockedCount;
	}

	public void setBlockedCount(Integer blockedCount)
	{
		this.blockedCount = blockedCount;
	}

	public Integer getBlockPickup()
	{
		return blockPickup;
	}

	public void setBlockPickup(Integer blockPickup)
	{
		this.blockPickup = blockPickup;
	}

	public Integer getAllocationPickup()
	{
		return allocationPickup;
	}

	public void setAllocationPickup(Integer allocationPickup)
	{
		this.allocationPickup = allocationPickup;
	}

	public boolean getFreeSell()
	{
		return freeSell;
	}

	/**
	 * Takes a Boolean so a null from the source becomes false, keeping the primitive field
	 * defined.
	 */
	public void setFreeSell(Boolean freeSell)
	{
		if (freeSell != null)
			this.freeSell = freeSell;
		else
			this.freeSell = false;
	}
}
