/*
 * Eight version categories as plain constants carrying no data or methods.
 */
package com.sydedex.enumerate;

public enum VersionType {
	CA, WBE, SCHEDULER, QIKPAD, NOTIFICATION, EMAIL, EPITOME, HTNG;
}
