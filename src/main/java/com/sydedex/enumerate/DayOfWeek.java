package com.sydedex.enumerate;

import java.text.DateFormatSymbols;
import java.util.BitSet;
import java.util.List;
import java.util.Locale;

/** 
 * 
 * DayOfWeek
 * 
 * This class represent day of the week
 *
 */
public enum DayOfWeek {
  /**
   * Each value is a 7-bit mask with Monday highest (64) and Sunday lowest (1). convertBitSet
   * stores Monday at index 1 through Sunday at index 7.
   */
  MONDAY(64),
  TUESDAY(32),
  WEDNESDAY(16),
  THURSDAY(8),
  FRIDAY(4),
  SATURDAY(2),
  SUNDAY(1),
  /**
   * OTHER keeps the empty set and isAssigned false, so getDesc(locale, shortDesc) returns the
   * error text for it.
   */
  OTHER;

  private BitSet dayOfWeek = new BitSet(7);
  private final boolean isAssigned;
  
  
  /**
   * 64+32+16+8+4+2+1, so every day is set.
   */
  public static final int EVERYDAY = 127;
  
  DayOfWeek(int dow) {
    this.dayOfWeek = convertBitSet(dow);
    this.isAssigned = true;
  }
  
  DayOfWeek() {
    this.isAssigned = false; // unassigned;
  }
  /**
   *  takes an int and assign each bit to a BitSet record
   * 
   *  
   * @param value
   * @return
   */
  public static BitSet convertBitSet(int value)
  {
      // Bit 7-i of value goes to index i, so 64 lands on index 1, 1 on index 7, and 128 on index
      // 0. Bits above 128 are dropped.
      BitSet bits = new BitSet(7);
      for (int i = 0; i < 8; i++) {
          if ((value & (1 << (7 - i))) > 0) {
              bits.set(i);
          }
      }
      return bits;
  }
  /**
   *  Takes a BitSet and converts the first 7 bits into an int,
   *  the lowest index being the leftmost (highest) bit.
   *  
   * @param bits
   * @return
   */
  public static int convertToInt(BitSet bits){
    // Index i adds 1 << (6 - i), so index 0 gives 64 and index 6 gives 1. Index 7 and beyond are
    // not read.
    int result = 0;
    for (int i = 0; i < 7; i++) {
      if (bits.get(i)){
        result += 1 << (6 - i);
      }
    }
    return result;
  }
  /**
   * Takes in pattern string javascript format  7 flags  1101001
   * Monday, Wednesday, Saturday
   * 
   * @param temp
   * @return
   */
  public static int convertToInt(String temp){
    // Any other length, including an empty string, yields 0. For example, "1101001" sets indices
    // 0, 1, 3 and 6 and gives 64+32+8+1 = 105.
    if (temp.length() != 7) return 0;
    
    int result = 0;
    BitSet bs = new BitSet(7);
    for (int i = 0; i < 7; i++) {
      if (temp.charAt(i) == '1'){
        bs.set(i);
      }
    }    
    result = DayOfWeek.convertToInt(bs);
    return result;
    
  }
  /**
   *  Takes in pattern javascript format [true, true, false, false, true, false, false] 
   *  
   * @param dow
   * @return
   */
  public static int convertToInt(List<Boolean> dow){
    int result = 0;
    BitSet bs = new BitSet(7);
    // Entries past index 6 are set but then ignored by convertToInt(BitSet). A null entry fails on
    // unboxing.
    for (int i = 0; i < dow.size(); i++) {
      if (dow.get(i))
        bs.set(i);
    }
    result = DayOfWeek.convertToInt(bs);
    return result;
  }
  /**
   * Takes in integer of DayOfWeek and translates 1 > SUNDAY, 2 > MONDAY, ...
   *  
   * @param dayOfWeek
   * @param locale
   * @param shortForm
   * @return
   */
  private String toString(int dayOfWeek, Locale locale, boolean shortForm){
      // Weekday arrays use Calendar numbering: index 1 is Sunday, 2 is Monday, through 7 for
      // Saturday. Index 0 holds an empty string.
      DateFormatSymbols dfs = new DateFormatSymbols(locale);
      String weekdays[] = null;
      
      if (shortForm){
          weekdays = dfs.getShortWeekdays();  
      } else {
          weekdays = dfs.getWeekdays(); 
      }
      
    return weekdays[dayOfWeek];
  }
  /**
   * Get the bitset pattern and join the consecutive week days into
   * a desc format such as Mon-Wed,Fri.  
   * 
   * @param locale
   * @param shortDesc
   * @return
   */
  public String getDesc(Locale locale, boolean shortDesc){
    if (!isAssigned)
      return "Invalid DayOfWeek. Need to assign DayOfWeek Pattern";
    
    return getDesc(locale, shortDesc, this.dayOfWeek);
  }
  
  public String getDesc(Locale locale, boolean shortDesc, BitSet dayOfWeekSet) {
    StringBuffer sb = new StringBuffer();
    BitSet day = dayOfWeekSet;
    
    // For an assigned constant the passed set is replaced by its own, so only OTHER describes the
    // argument.
    if (isAssigned)
      day = this.dayOfWeek;
   
    int nextNumber = 0; 
    String lastStr = ""; 
    String currentStr="";
    // Walks indices 1 (Monday) to 7 (Sunday), and index 0 is never read. Mon, Tue, Wed and Fri
    // give "Mon-Wed,Fri" with English short names.
    for(int i = 1; i <=7; i++){  
        // Converts the index to Calendar numbering: 1 becomes 2 (Monday), 6 becomes 7 (Saturday),
        // and 7 becomes 1 (Sunday).
        int dow = (i < 7)? i +  1 : 1 ;// Sunday is 7
        currentStr = toString(dow, locale, shortDesc);

        if (day.get(i)) {
          if (nextNumber == 0){
            sb.append(currentStr);
          } else if (nextNumber != i){
            if (!lastStr.equals("")){
              sb.append("-").append(lastStr);
            } else {
              sb.append(",").append(currentStr);
            }
            lastStr = "";
          } else if (nextNumber == i) {
            // A run reaching Sunday is closed here, since no later day follows, so 127 gives
            // "Mon-Sun".
            if (i == 7){
              sb.append("-").append(currentStr); //sunday
            }
            lastStr = currentStr;
          }
          nextNumber = i + 1;
        } else {
          // An open run is closed on an unset day only when the argument set has more than one
          // bit. This check reads dayOfWeekSet, not day.
          if (dayOfWeekSet.cardinality() > 1){
            if (!lastStr.equals("")){ 
              sb.append("-").append(lastStr);
            } 
          }
          
          lastStr = "";
        }
    }

    return sb.toString();
  }
    /**
     * Takes in an int and translates that day of week into string format of the
     * locale.
     * 
     * 
     * @param locale
     * @param dayOfWeek
     * @return
     */
  public String getDesc(Locale locale, boolean shortDesc, int dayOfWeek){
    // Goes through convertBitSet, so 65 (Monday and Sunday) on OTHER gives "Mon,Sun".
    return getDesc(locale, shortDesc, DayOfWeek.convertBitSet(dayOfWeek));  
  }
  
  public String getShortDesc(){ // this uses default locale.
    return getDesc(Locale.getDefault(), true);
  }
  
  public String getShortDesc(BitSet dayOfWeek){
    return getDesc(Locale.getDefault(), true, dayOfWeek);
  }

  public String getShortDesc(int dayOfWeek){
    return getDesc(Locale.getDefault(), true, dayOfWeek);
  }
  
  public String getShortDesc(Locale locale){
    return getDesc(locale,true);
  }
  /**
   * Need to validate the locale.
   * @param language - translating language
   * @return
   */
  public String getShortDesc(String language){
    return getDesc(new Locale(language), true);    
  }
  
  /**
   * Returns the constant's own set, not a copy, so changing it changes every later description of
   * that constant.
   */
  public BitSet getBitSet(){
    return this.dayOfWeek;
  }

}
