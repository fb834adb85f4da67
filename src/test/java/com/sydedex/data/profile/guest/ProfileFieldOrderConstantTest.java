/*
 * Checks the fixed display-order table for profile fields: fifteen top-level entries from name
 * title to loyalty, an address entry at order 9 with seven sub-fields, and the format, code type
 * and dependency of the state sub-field.
 */
package com.sydedex.data.profile.guest;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class ProfileFieldOrderConstantTest {

	@Test
	public void listsProfileFieldsInDisplayOrder() {
		ProfileFieldOrderConstant table = new ProfileFieldOrderConstant();
		List<FieldOrder> list = table.getOrderList();
		assertEquals(15, list.size());
		assertEquals(ProfileFieldOrderConstant.NAME_TITLE, list.get(0).getFieldName());
		assertEquals(ProfileFieldOrderConstant.LOYALTY, list.get(14).getFieldName());
		FieldOrder address = table.getOrderMap().get(ProfileFieldOrderConstant.ADDRESS);
		assertEquals(9, address.getOrder());
		assertEquals(7, address.getSubFieldList().size());
		FieldOrder state = address.getSubFieldList().get(5);
		assertEquals("state", state.getFieldName());
		assertEquals("CodeDesc", state.getFormat());
		assertEquals("STATE", state.getCodeType());
		assertEquals("getCountryCode", state.getDependsOn());
		assertEquals("Format.short", table.getOrderMap().get(ProfileFieldOrderConstant.BIRTH_DATE).getFormat());
		// Sub-field names such as city are not keys of the top-level map, so looking them up there
		// gives null.
		assertNull(table.getOrderMap().get("city"));
	}
}
