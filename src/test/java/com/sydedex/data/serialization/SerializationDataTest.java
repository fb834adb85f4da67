/*
 * Reads function codes back from a stored menu record: the group entry with an empty code is left
 * out and its nested items are included.
 */
package com.sydedex.data.serialization;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class SerializationDataTest {

	@Test
	public void readsFunctionCodesOfStoredMenu() throws Exception {
		SerializationData stored = new SerializationData();
		stored.setSzCode("CA25");
		stored.setMenu(SerializerDataTest.licence().getMenu());
		assertEquals(Arrays.asList("0001", "0003", "0004"), stored.getFunctionCodes());
	}
}
