/*
 * Gathers everything that goes into one outgoing notification: its category, type and channel
 * codes, the customer, the property, reservation carts, the guest, organization, travel agency or
 * group profile, upsell, folios, referral, itinerary sharing data and the log entry it produces.
 * It also carries a retry count, a remark, a notify type, an SMS long code and three maps for
 * attachment paths, column values and free key-value data. The type code, channel code and
 * customer ID setters trim their input; every other setter stores the reference it is given, so
 * later changes a caller makes to a passed list or map show up here.
 */
package com.sydedex.data.notification;

import com.sydedex.data.BaseData;
import com.sydedex.data.folio.FolioData;
import com.sydedex.data.itinerary.ItinerarySharingData;
import com.sydedex.data.marketing.upsell.UpsellData;
import com.sydedex.data.profile.group.GroupBizObj;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.profile.organization.OrganizationBizObj;
import com.sydedex.data.profile.travelagency.TravelAgencyBizObj;
import com.sydedex.data.property.PropertyBizObj;
import com.sydedex.data.referral.ReservationCartReferralEmailData;
import com.sydedex.data.reservation.ReservationCartBizObj;

import java.util.List;
import java.util.Map;

public class NotificationMessageBizObj extends BaseData {

	private static final long serialVersionUID = 4219204316906710023L;

	/**
	 * The category code is stored untrimmed, unlike the type and channel codes below.
	 */
	private String notificationTypeCategoryCode;
	private String notificationTypeCode;
	private String notificationChanCode;
	private String customerID;
	private PropertyBizObj propertyBizObj;
	private List<ReservationCartBizObj> reservationCartBizList;
	private ProfileBizObj profileBizObj;
	private ReservationCartReferralEmailData resvCartReferralEmail;
	private OrganizationBizObj organizationBizObj;
	private TravelAgencyBizObj travelAgencyBizObj;
	private GroupBizObj groupBizObj;
	private UpsellData upsellData;
	private List<FolioData> folioList;
	/**
	 * Starts at 0; the setter accepts any int, with no range check.
	 */
	private int retryCount = 0;
	private String remark;
	private String notifyType;
	private String smsLongCode;
	private ItinerarySharingData itinerarySharingData;
	private String tripSharingURL;

	/**
	 * Has package access, so other classes in this package can read it without the accessors.
	 */
	Map<String, String> attachmentFilePath;

	/**
	 * Holds string values keyed by name; the map is kept by reference and is null until set.
	 */
	private Map<String, String> columnValue;

	/**
	 * Like columnValue, but its values may be of any type.
	 */
	private Map<String, Object> keyValueMap;

	/**
	 * Ties this message to the NotificationLogData record kept for it.
	 */
	private NotificationLogData notificationLog;

	/**
	 * The notifyType setter takes any String and does not check it against these two constants.
	 */
	public enum NotifyType {
		PUSH_RESV, RESV_NOTIF
	};

	public String getNotificationTypeCode() {
		return notificationTypeCode;
	}

	public void setNotificationTypeCode(String notificationTypeCode) {
		// Trims surrounding whitespace, so "  ABC " becomes "ABC"; null stays null.
		this.notificationTypeCode = notificationTypeCode == null ? null : notificationTypeCode.trim();
	}

	public String getNotificationChanCode() {
		return notificationChanCode;
	}

	public void setNotificationChanCode(String notificationChanCode) {
		this.notificationChanCode = notificationChanCode == null ? null : notificationChanCode.trim();
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID == null ? null : customerID.trim();
	}

	public PropertyBizObj getPropertyBizObj() {
		return propertyBizObj;
	}

	public void setPropertyBizObj(PropertyBizObj propertyBizObj) {
		this.propertyBizObj = propertyBizObj;
	}

	public ProfileBizObj getProfileBizObj() {
		return profileBizObj;
	}

	public void setProfileBizObj(ProfileBizObj bizObj) {
		this.profileBizObj = bizObj;
	}

	public String getNotificationTypeCategoryCode() {
		return notificationTypeCategoryCode;
	}

	public void setNotificationTypeCategoryCode(String notificationTypeCategoryCode) {
		// Stored as given, with no trimming.
		this.notificationTypeCategoryCode = notificationTypeCategoryCode;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public UpsellData getUpsellData() {
		return upsellData;
	}

	public void setUpsellData(UpsellData upsellData) {
		this.upsellData = upsellData;
	}

	/**
	 * Null until set, unlike the lists in NotificationLogData, which start empty.
	 */
	public List<ReservationCartBizObj> getReservationCartBizList() {
		return reservationCartBizList;
	}

	public void setReservationCartBizList(List<ReservationCartBizObj> reservationCartBizList) {
		this.reservationCartBizList = reservationCartBizList;
	}

	public List<FolioData> getFolioList() {
		return folioList;
	}

	public void setFolioList(List<FolioData> folioList) {
		this.folioList = folioList;
	}

	public OrganizationBizObj getOrganizationBizObj() {
		return organizationBizObj;
	}

	public void setOrganizationBizObj(OrganizationBizObj organizationBizObj) {
		this.organizationBizObj = organizationBizObj;
	}

	public TravelAgencyBizObj getTravelAgencyBizObj() {
		return travelAgencyBizObj;
	}

	public void setTravelAgencyBizObj(TravelAgencyBizObj travelAgencyBizObj) {
		this.travelAgencyBizObj = travelAgencyBizObj;
	}

	public GroupBizObj getGroupBizObj() {
		return groupBizObj;
	}

	public void setGroupBizObj(GroupBizObj groupBizObj) {
		this.groupBizObj = groupBizObj;
	}

	public String getSmsLongCode() {
		return smsLongCode;
	}

	public void setSmsLongCode(String smsLongCode) {
		this.smsLongCode = smsLongCode;
	}

	public Map<String, String> getColumnValue() {
		return columnValue;
	}

	public void setColumnValue(Map<String, String> columnValue) {
		this.columnValue = columnValue;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getNotifyType() {
		return notifyType;
	}

	public void setNotifyType(String notifyType) {
		this.notifyType = notifyType;
	}

	public NotificationLogData getNotificationLog() {
		return notificationLog;
	}

	public void setNotificationLog(NotificationLogData notificationLog) {
		this.notificationLog = notificationLog;
	}

	public Map<String, String> getAttachmentFilePath() {
		return attachmentFilePath;
	}

	public void setAttachmentFilePath(Map<String, String> attachmentFilePath) {
		this.attachmentFilePath = attachmentFilePath;
	}

	/**
	 * The matching setter is setReferral, not setReservationCartReferralEmail, so code that pairs
	 * getters with setters by name must use setReferral.
	 */
	public ReservationCartReferralEmailData getReservationCartReferralEmail() {
		return this.resvCartReferralEmail;
	}

	public void setReferral(ReservationCartReferralEmailData referral) {
		this.resvCartReferralEmail = referral;
	}

	public Map<String, Object> getKeyValueMap() {
		return keyValueMap;
	}

	public void setKeyValueMap(Map<String, Object> keyValueMap) {
		this.keyValueMap = keyValueMap;
	}

	public ItinerarySharingData getItinerarySharingData() {
		return itinerarySharingData;
	}

	public void setItinerarySharingData(ItinerarySharingData itinerarySharingData) {
		this.itinerarySharingData = itinerarySharingData;
	}

	public String getTripSharingURL() {
		return tripSharingURL;
	}

	public void setTripSharingURL(String tripSharingURL) {
		this.tripSharingURL = tripSharingURL;
	}

}
