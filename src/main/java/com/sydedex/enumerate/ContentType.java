/*
 * Lists seven content kinds, such as PDF, ZIP and URL, with no extra behaviour.
 */
package com.sydedex.enumerate;

public enum ContentType {
  PIC,
  PDF,
  HTML,
  PNG,
  URL,
  ZIP,
  TEXT
}
