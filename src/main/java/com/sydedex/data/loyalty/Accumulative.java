/*
 * Declares the loyalty accrual properties an implementing type exposes: a quoted rate and
 * multiplier, plus accumulated points and amount, each with a getter and a setter.
 */
package com.sydedex.data.loyalty;

import java.math.BigDecimal;

/**
 * Denotes class that can accumulate loyalty points.
 * 
 */
public interface Accumulative {

	public BigDecimal getQuotedAccumulationRate();

	public void setQuotedAccumulationRate(BigDecimal rate);

	public BigDecimal getQuotedAccumulationMultiplier();

	public void setQuotedAccumulationMultiplier(BigDecimal multiplier);

	public BigDecimal getAccumulatedPoints();

	public void setAccumulatedPoints(BigDecimal points);

	public BigDecimal getAccumulatedAmount();

	public void setAccumulatedAmount(BigDecimal amount);

	/**
	 * Read-only. No setter is declared, so implementors supply this value themselves.
	 */
	public BigDecimal getAccumulatableAmount();
}
