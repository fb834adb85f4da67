/*
 * Gives each day of the week a one-bit mask within a seven-bit pattern, from Monday at 64 down to
 * Sunday at 1, plus a 0-to-6 index that starts at Monday. Constants are declared Sunday first, so
 * their ordinals differ from that index. The static map keyed by index lets get and
 * generateYNDescription walk the days Monday first. Static helpers test a mask against a Calendar
 * date and turn an index into a Calendar day constant.
 */
package com.sydedex.enumerate;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration class for bitmask pattern of daysOfWeek
 * 
 * 
 */
public enum DayOfWeekPattern {
  /**
   * These read static finals declared further down; that works only because those are compile-time
   * constants, inlined here.
   */
  Sun (DayOfWeekPattern.SUNDAY_CODE_NUM, "Su", "Sun", DayOfWeekPattern.SUNDAY_ENUM),
  Mon (DayOfWeekPattern.MONDAY_CODE_NUM, "M", "Mon", DayOfWeekPattern.MONDAY_ENUM),
  Tue (DayOfWeekPattern.TUESDAY_CODE_NUM, "T", "Tue", DayOfWeekPattern.TUESDAY_ENUM),
  Wed (DayOfWeekPattern.WEDNESDAY_CODE_NUM, "W", "Wed", DayOfWeekPattern.WEDNESDAY_ENUM), 
  Thu (DayOfWeekPattern.THURSDAY_CODE_NUM, "Th", "Thu", DayOfWeekPattern.THURSDAY_ENUM), 
  Fri (DayOfWeekPattern.FRIDAY_CODE_NUM, "F", "Fri", DayOfWeekPattern.FRIDAY_ENUM), 
  Sat (DayOfWeekPattern.SATURDAY_CODE_NUM, "S", "Sat", DayOfWeekPattern.SATURDAY_ENUM);
  
  /**
   * One bit per day; a full week sums to 127.
   */
  private static final byte MONDAY_CODE_NUM = (byte)0x40; // 64
  private static final byte TUESDAY_CODE_NUM = (byte)0x20; // 32
  private static final byte WEDNESDAY_CODE_NUM = (byte)0x10; // 16
  private static final byte THURSDAY_CODE_NUM = (byte)0x08; // 8
  private static final byte FRIDAY_CODE_NUM = (byte)0x04; // 4
  private static final byte SATURDAY_CODE_NUM = (byte)0x02; // 2
  private static final byte SUNDAY_CODE_NUM = (byte)0x01; // 1

  /**
   * Indexes starting at Monday; they are the keys of collection and the only inputs getCalendarDay
   * accepts.
   */
  private static final int MONDAY_ENUM = 0;
  private static final int TUESDAY_ENUM = 1;
  private static final int WEDNESDAY_ENUM = 2;
  private static final int THURSDAY_ENUM = 3;
  private static final int FRIDAY_ENUM = 4;
  private static final int SATURDAY_ENUM = 5;
  private static final int SUNDAY_ENUM = 6;
  
  protected Integer codeNum, enumValue;
  protected String code, codeDescription;
  /**
   * Every constant under its enumValue, filled once all constants exist.
   */
  private static Map<Integer, DayOfWeekPattern> collection = new HashMap<Integer, DayOfWeekPattern>();
  static {
    // Runs after every constant is built, so values() is complete; the map is still null while the
    // constructors run, so it cannot be filled there.
    for (DayOfWeekPattern day : values()) {
      collection.put(day.enumValue, day);
    }
  }

  
  DayOfWeekPattern(byte codeNum, String code, String codeDescription, int enumeration) {
    this.codeNum = (int)codeNum;
    this.code = code;
    this.codeDescription = codeDescription;
    this.enumValue = enumeration;
  }

  
  /**
   * Reads the full weekday names and upper-cases them in the given locale, so 1 gives "SUNDAY" in
   * English. day must be a Calendar day constant from 1 (Sunday) to 7 (Saturday).
   */
  public static String getDayOfWeekShortStr(int day, Locale userLocale)
  {
    DateFormatSymbols dateSymbol = new DateFormatSymbols(userLocale);
    return dateSymbol.getWeekdays()[day].toUpperCase(userLocale);
  }

  /** 
   * Takes the daysOfWeek integer pattern and check if the calendar(day) filed
   * contains the day of week at in  the pattern at that position.
   * 
   * @param daysOfWeek
   * @param calendar
   * @return
   */
  public static boolean patternContains(int daysOfWeek, Calendar calendar) {
    boolean res = false;
    
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; each case tests that day's bit.
    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    
    switch(dayOfWeek){
      case Calendar.SUNDAY :
              // For example, mask 65 (Monday and Sunday) checked on a Sunday gives 65 & 1 == 1, so
              // true.
              res = (daysOfWeek & SUNDAY_CODE_NUM) == SUNDAY_CODE_NUM;
        break;
      case Calendar.MONDAY :
              res = (daysOfWeek & MONDAY_CODE_NUM) == MONDAY_CODE_NUM;
        break;
      case Calendar.TUESDAY :
              res = (daysOfWeek & TUESDAY_CODE_NUM) == TUESDAY_CODE_NUM;
        break;
      case Calendar.WEDNESDAY :
              res = (daysOfWeek & WEDNESDAY_CODE_NUM) == WEDNESDAY_CODE_NUM;
        break;
      case Calendar.THURSDAY :
              res = (daysOfWeek & THURSDAY_CODE_NUM) == THURSDAY_CODE_NUM;
        break;
      case Calendar.FRIDAY :
              res = (daysOfWeek & FRIDAY_CODE_NUM) == FRIDAY_CODE_NUM;
        break;
      case Calendar.SATURDAY :
              res = (daysOfWeek & SATURDAY_CODE_NUM) == SATURDAY_CODE_NUM;
        break;
      default :
        throw new RuntimeException("calendar returned 8th week day ????");
    }
    
    return res;
  }
  
  /**
   * The constant with that enumValue, e.g. 0 gives Mon; null outside 0 to 6.
   */
  public DayOfWeekPattern get(int enumeration) {
    return collection.get(enumeration);
  }
  
  /**
   * Turns an index into a Calendar constant: 0 (Monday) gives Calendar.MONDAY, which is 2, and 6
   * gives Calendar.SUNDAY, which is 1. Any other index throws.
   */
  public static int getCalendarDay(int daysOfWeekEnum) {
    int res = 0;
    switch(daysOfWeekEnum){
      case DayOfWeekPattern.MONDAY_ENUM :
              res = Calendar.MONDAY;
        break;
      case DayOfWeekPattern.TUESDAY_ENUM :
              res = Calendar.TUESDAY;
        break;
      case DayOfWeekPattern.WEDNESDAY_ENUM :
              res = Calendar.WEDNESDAY;
        break;
      case DayOfWeekPattern.THURSDAY_ENUM :
              res = Calendar.THURSDAY;
        break;
      case DayOfWeekPattern.FRIDAY_ENUM :
              res = Calendar.FRIDAY;
        break;
      case DayOfWeekPattern.SATURDAY_ENUM :
              res = Calendar.SATURDAY;
        break;
      case DayOfWeekPattern.SUNDAY_ENUM :
              res = Calendar.SUNDAY;
        break;
      default :
        throw new RuntimeException("calendar returned invalid day of week!!!");
    }
    
    
    return res;
  }
  
  /**
   * Counts null or blank text as an integer. parseInt does not trim, so " 5" returns false.
   */
  private boolean isInteger(String integer) {
    if (integer == null || integer.trim().length() == 0) return true;
    try { 
        Integer.parseInt(integer); 
        return true; 
    } catch(NumberFormatException ex) { 
        return false; 
    }
  }
  
  /**
   * True when this day's bit is in the mask: for Wed (16) and mask 20 (Wed and Fri), 16 & 20 = 16,
   * which is above 0.
   */
  public boolean contains(int daysOfWeekSelected) {
    return (this.codeNum & daysOfWeekSelected) > 0;
  }
  
  public boolean contains(String daysOfWeekSelected) {
    // Null, blank or non-numeric text gives false; otherwise the text is read as a mask, so "127"
    // holds every day.
    if (daysOfWeekSelected == null || daysOfWeekSelected.trim().length() == 0 || !isInteger(daysOfWeekSelected)) return false;
    
    return contains(Integer.valueOf(daysOfWeekSelected).intValue());
  }
  
  /**
   * The output depends only on the mask, so any constant gives the same result; mask 20 (Wednesday
   * and Friday) gives NNYNYNN.
   */
  public String generateYNDescription(int daysOfWeek) {
    StringBuffer buffer = new StringBuffer();
    
    // Emits one Y or N per day, Monday first, with Y when the mask holds that day's bit.
    for (int i = 0; i < collection.size(); i++) {
      // get looks up indexes 0 upward, so the loop relies on collection holding exactly the
      // indexes 0 to 6.
      DayOfWeekPattern day = get(i);
      buffer.append(day.contains(daysOfWeek) ? "Y" : "N");
    }
    
    return buffer.toString();
  }
}
