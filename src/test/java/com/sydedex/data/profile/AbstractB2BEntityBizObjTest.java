/*
 * Checks the organization, group and travel agency objects that share AbstractB2BEntityBizObj. It
 * covers how they pick a default card and a preferred, billing or typed contact from their lists,
 * and how their data objects track changes. It also covers how IDs, parent links and type names
 * pass between each wrapper and its data. A guest profile given the same address list shows that
 * its preferred pick differs.
 */
package com.sydedex.data.profile;

import static org.junit.Assert.*;

import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.creditcard.CreditCardData;
import com.sydedex.data.profile.group.GroupBizObj;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.profile.group.GroupPreferenceData;
import com.sydedex.data.profile.organization.OrganizationBizObj;
import com.sydedex.data.profile.organization.OrganizationCommentData;
import com.sydedex.data.profile.organization.OrganizationData;
import com.sydedex.data.profile.travelagency.TravelAgencyBizObj;
import com.sydedex.enumerate.ProfileChangeType;

import java.util.ArrayList;

import org.junit.Test;

public class AbstractB2BEntityBizObjTest {

	/**
	 * Address with only a type code and a preferred flag set.
	 */
	static AddressData address(String type, Boolean preferred){
		AddressData address = new AddressData();
		address.setAddressTypeCode(type);
		address.setIsPreferred(preferred);
		return address;
	}

	static CreditCardData card(String number, Boolean isDefault){
		CreditCardData card = new CreditCardData();
		card.setCCNumber(number);
		card.setIsDefault(isDefault);
		return card;
	}

	@Test
	public void picksDefaultAndTypedContactsOfBusinessAccount() {
		OrganizationBizObj org = new OrganizationBizObj();
		assertNull(org.getDefaultCard());
		org.getCreditCardList().add(card("1111", false));
		// If no card is marked default, the only card is returned; once a card is marked default,
		// it is chosen over the first.
		assertEquals("1111", org.getDefaultCard().getCCNumber());
		org.getCreditCardList().add(card("2222", true));
		assertEquals("2222", org.getDefaultCard().getCCNumber());

		org.getAddressList().add(address("HOME", true));
		org.getAddressList().add(address("BILL", true));
		org.getAddressList().add(address("OFFICE", true));
		// The billing pick finds the BILL address, but a typed lookup with lower-case bill finds
		// nothing.
		assertEquals("BILL", org.getBillingAddress().getAddressTypeCode());
		assertNull(org.getAddress("bill"));
		// the business pickers keep the first entry and take the next preferred one over it
		assertEquals("BILL", org.getPreferredAddress().getAddressTypeCode());
		ProfileBizObj guest = new ProfileBizObj();
		guest.setAddressList(org.getAddressList());
		// The guest profile returns the first preferred address, HOME, where the business account
		// returned BILL.
		assertEquals("HOME", guest.getPreferredAddress().getAddressTypeCode());
		org.setEmailList(new ArrayList<EmailData>());
		// An empty email list gives no preferred email.
		assertNull(org.getPreferredEmail());
	}

	@Test
	public void picksNoContactOfAnAccountThatHasNone() {
		for (AbstractB2BEntityBizObj<?, ?, ?> account : new AbstractB2BEntityBizObj<?, ?, ?>[] {
				new OrganizationBizObj(), new GroupBizObj(), new TravelAgencyBizObj()}) {
			// A new account of each kind returns null from all three preferred picks.
			assertNull(account.getPreferredAddress());
			assertNull(account.getPreferredPhone());
			assertNull(account.getPreferredEmail());
		}
	}

	@Test
	public void tracksChangesOnBusinessProfile() {
		OrganizationData data = new OrganizationData();
		data.setTrackChange(true);
		// With tracking on, an empty name and a null parent ID leave state 2. A new name moves it
		// to 3, is stored trimmed and records a profile change.
		data.setName("");
		data.setParentOrgID(null);
		assertEquals(2, data.getObjectState());
		data.setName(" Acme");
		assertEquals(3, data.getObjectState());
		assertEquals("Acme", data.getName());
		assertTrue(data.getChangeSet().contains(ProfileChangeType.PROFILE_CHANGE));

		OrganizationBizObj org = new OrganizationBizObj();
		org.setOrganizationData(new OrganizationData());
		org.setTrackChange(true);
		// Setting neither a null address list nor an empty one changes the wrapper's state from 2.
		org.setAddressList(null);
		assertEquals(2, org.getObjectState());
		org.setAddressList(new ArrayList<AddressData>());
		assertEquals(2, org.getObjectState());
	}

	@Test
	public void wiresBusinessAccounts() {
		OrganizationBizObj parent = new OrganizationBizObj();
		parent.setB2BEntityID(5);
		OrganizationBizObj org = new OrganizationBizObj();
		org.setOrganizationID(6);
		org.setParentOrganization(parent);
		// Setting a parent copies its entity ID, 5, into the data's parent org ID, and the
		// organization ID also reads back as the entity ID.
		assertEquals(Integer.valueOf(5), org.getOrganizationData().getParentOrgID());
		assertEquals(Integer.valueOf(6), org.getB2BEntityID());
		assertEquals("Organization", org.getB2BEntityType());
		org.setParentOrganization(null);
		// Setting the parent to null afterwards leaves the copied parent ID as it was.
		assertEquals(Integer.valueOf(5), org.getOrganizationData().getParentOrgID());

		TravelAgencyBizObj agencyParent = new TravelAgencyBizObj();
		agencyParent.setTravelAgencyID(8);
		TravelAgencyBizObj agency = new TravelAgencyBizObj();
		agency.setParentTravelAgency(agencyParent);
		agency.getTravelAgencyData().setIATANumber("  ");
		// The agency parent's ID, 8, is copied into the parent agency ID, and a blank IATA number
		// reads back as null.
		assertEquals(Integer.valueOf(8), agency.getTravelAgencyData().getParentAgencyID());
		assertEquals("TravelAgency", agency.getB2BEntityType());
		assertNull(agency.getIataNumber());
		agency.getTravelAgencyData().setIATANumber("12345678");
		assertEquals("12345678", agency.getIataNumber());

		GroupBizObj group = new GroupBizObj("Wedding");
		group.setB2BEntityID(9);
		// The group takes its name from the constructor, and its entity ID reads back as its group
		// ID.
		assertEquals(Integer.valueOf(9), group.getGroupID());
		assertEquals("Wedding", group.getName());
		assertEquals("Group", group.getB2BEntityType());

		OrganizationCommentData comment = new OrganizationCommentData();
		comment.setOrganizationID(6);
		// The comment row returns its organization ID through getID; the preference row returns
		// its group ID through getID and its own ID through getPrefID.
		assertEquals(Integer.valueOf(6), comment.getID());
		GroupPreferenceData preference = new GroupPreferenceData();
		preference.setGroupPrefID(3);
		preference.setGroupID(9);
		assertEquals(Integer.valueOf(3), preference.getPrefID());
		assertEquals(Integer.valueOf(9), preference.getID());
	}
}
