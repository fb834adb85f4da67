package com.sydedex.data.payment;

import com.sydedex.data.BaseData;

/**
 * One log entry of a payment transaction.
 */
public class PaymentTransactionLogData extends BaseData {

	private static final long serialVersionUID = -4528690457263001378L;
}
