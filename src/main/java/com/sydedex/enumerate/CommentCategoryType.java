/*
 * Two comment categories; unlike its neighbours, it has no toStrutKey method.
 */
package com.sydedex.enumerate;

public enum CommentCategoryType {
  
  BILLINSTR,
  SPCLRQST;
  
}
