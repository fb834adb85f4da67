/*
 * Lists credit card types as plain constants with no extra behaviour.
 */
package com.sydedex.enumerate;

public enum CreditCardType {
	AMEX,
	CARTE,
	DISCOVER,
	DINERS,
	JCB,
	MASTERCARD,
	SOLO,
	VISA,
	MAESTRO,
	SWITCH,
  CUP;
}
