package com.sydedex.data.bookingpolicy;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public class BookingPolicyDateData extends BaseData {
	private static final long serialVersionUID = -1628363021610381745L;

	/**
	 * These ints match the enum numValue and are what overlap returns.
	 */
	public static final int NO_OVERLAP = 0;
	public static final int OVERLAP_HEAD = 1;
	public static final int OVERLAP_TAIL = 2;
	public static final int CONTAINS = 3;
	public static final int CONTAINED = 4;

	public enum BookingPolicyDateOverlap {
		// begin and end are both before period, or both after it
		NO_OVERLAP(0),
		// begin before period; end in period.
		OVERLAP_HEAD(1),
		// end after period; begin in period.
		OVERLAP_TAIL(2),
		// begin == period and end after period
		// begin before peroid and end after period
		// end == period and begin before period
		// begin == period and end == null and period.end !=null
		CONTAINS(3),
		// begin==period && end==period
		// begin after period && (end before period || end == period)
		CONTAINED(4);

		final int numValue;
		private BookingPolicyDateOverlap(int val) {
			this.numValue = val;
		}
		/**
		 * Returns null for an unknown number. This overloads the enum's generated valueOf(String).
		 */
		public static BookingPolicyDateOverlap valueOf(int val) {
			for (BookingPolicyDateOverlap overlap : BookingPolicyDateOverlap.values()) {
				if (val == overlap.numValue) {
					return overlap;
				}
			}
			return null;
		}
	}

    Integer bookingPolicyDateID;
    Integer bookingPolicyID;
    Timestamp startDate;
    Timestamp endDate;
    String customerID;
    String propertyCode;
    String productCode;
	BookingPolicyData bookingPolicy;

	public Timestamp getStartDate() {
		return startDate;
	}
	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}
	public void setStartDateStr(String startDateStr) {
        this.startDate = BaseData.getTimestampFromStr(startDateStr);
	}
	@NotUseForCriteriaMap
	public String getStartDateStr() {
		String dateStr = null;
		if (this.startDate != null) {
			// SimpleDateFormat is not thread-safe, hence a new instance on each call.
			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			dateStr = dateFormat.format(this.startDate);
		}
		return dateStr;
	}
	public Timestamp getEndDate() {
		return endDate;
	}
	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}
	public void setEndDateStr(String endDateStr) {
        this.endDate = BaseData.getTimestampFromStr(endDateStr);
	}
	@NotUseForCriteriaMap
	public String getEndDateStr() {
		String dateStr = null;
		if (this.endDate != null) {
			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			dateStr = dateFormat.format(this.endDate);
		}
		return dateStr;
	}
	
    public String getCustomerID() {
		return customerID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propCode) {
		this.propertyCode = propCode;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	@NotUseForCriteriaMap
	public BookingPolicyData getBookingPolicy() {
		return bookingPolicy;
	}
	public void setBookingPolicy(BookingPolicyData bookingPolicy) {
		this.bookingPolicy = bookingPolicy;
	}
	public Integer getBookingPolicyDateID() {
		return bookingPolicyDateID;
	}
	public void setBookingPolicyDateID(Integer bookingPolicyDateID) {
		this.bookingPolicyDateID = bookingPolicyDateID;
	}
	public Integer getBookingPolicyID() {
		return bookingPolicyID;
	}
	public void setBookingPolicyID(Integer bookingPolicyID) {
		this.bookingPolicyID = bookingPolicyID;
	}
	public void setBookingPolicyID(String bookingPolicyIDStr) {
		this.bookingPolicyID = Integer.parseInt(bookingPolicyIDStr);
	}

	/*
	 * Return NO_OVERLAP: begin and end are both before period, or both after it
	 *        OVERLAP_HEAD: begin before period; end in period.
	 *        OVERLAP_TAIL: end after period; begin in period.
	 *        CONTAINS: begin == period and end after period
	 *                  begin before peroid and end after period
	 *                  end == period and begin before period
	 *                  begin == period and end == null and period.end !=null
	 *        CONTAINED: begin==period && end==period
	 *                    begin after period && (end before period|| end == period)
	 */
	public int overlap(BookingPolicyDateData period) {
		int relation = NO_OVERLAP;
		if(this.startDate == null) {
			return NO_OVERLAP;
		}

		Timestamp periodStart = period.getStartDate();
		Timestamp periodEnd = period.getEndDate();
		if (periodStart == null) {
			return NO_OVERLAP;
		}
		else {
			// before() is strict, so ending exactly on the period start falls through to the start
			// comparisons.
			if ((this.endDate != null && this.endDate.before(periodStart))
					|| (periodEnd != null && this.startDate.after(periodEnd))) {
				relation = NO_OVERLAP;
			}
			else if (this.startDate.before(periodStart)
					|| this.startDate.equals(periodStart)) {
				if (   (this.endDate == null && periodEnd == null)
						|| (this.endDate!=null && (periodEnd==null || this.endDate.before(periodEnd)))) {
					relation = OVERLAP_HEAD;
				}
				else if ((this.endDate == null && periodEnd != null)
						|| (this.endDate != null && periodEnd != null
								&& (this.endDate.after(periodEnd)
										|| this.endDate.equals(periodEnd)))) {
					relation = CONTAINS;
				}
			}
			else { // start after period start
				// Starts after the period start. An open end, or an end past the period end, gives
				// OVERLAP_TAIL.
				if (this.endDate == null
						|| (periodEnd != null && this.endDate.after(periodEnd))) {
					relation = OVERLAP_TAIL;
				}
				else if (periodEnd == null || this.endDate.before(periodEnd)
						|| this.endDate.equals(periodEnd) ){
					relation = CONTAINED;
				}
			}
		}

		return relation;
	}

    /**
     * Null items sort first, then by start ascending, with items that have no start last. On equal
     * starts, ends sort ascending with an open end last.
     */
    public static class BookingPolicyDateComparator implements Comparator<BookingPolicyDateData> {
        @SuppressWarnings("null")
		@Override
        public int compare(BookingPolicyDateData o1, BookingPolicyDateData o2){
            int result = 0;
            if (o1 == null) {
                if (o2 == null) {
                    result = 0;
                }
                else {
                    result = -1;
                }
            }
            else if (o2 == null) {
                result = 1;
            }
            else if (o1.getStartDate() != null) {
                if (o2.getStartDate() != null) {
                    result = o1.getStartDate().compareTo(o2.getStartDate());
                    if (result == 0) {
                        if (o2.getEndDate() == null && o1.getEndDate() == null) {
                            result = 0;
                        }
                        else if (o2.getEndDate() == null) {
                            result = -1;
                        }
                        else if (o1.getEndDate() == null) {
                            result = 1;
                        }
                        else {
                            result = o1.getEndDate().compareTo(o2.getEndDate());
                        }
                    }
                }
                else {
                    result = -1;
                }
            }
            else if (o2.getStartDate() != null) {
                result = 1;
            }

            return result;
        }
    }

}
