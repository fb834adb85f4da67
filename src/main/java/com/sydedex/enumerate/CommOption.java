/*
 * Two communication options, NONE or ALL; toStrutKey prefixes "CommOption." to the constant name.
 */
package com.sydedex.enumerate;

public enum CommOption {
  NONE,
  ALL;
  
  public String toStrutKey() {
    return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
  }
}
