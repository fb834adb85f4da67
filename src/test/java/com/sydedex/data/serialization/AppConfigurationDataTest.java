/*
 * Checks key lookup on an application configuration and how its mapped property codes move between
 * a set and a sorted list.
 */
package com.sydedex.data.serialization;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class AppConfigurationDataTest {

	@Test
	public void looksUpConfigurationByKey() {
		AppConfigurationData config = new AppConfigurationData("CA", "C1", Arrays.asList(
				new AppConfigurationDetailData(1, "currency", "USD"), new AppConfigurationDetailData(1, "nights", "14")));
		assertEquals("USD", config.get("currency"));
		assertNull(config.get("tax"));
		assertNull(new AppConfigurationData().get("currency"));

		// The duplicate P2 collapses in the set and the list comes back sorted; a null set is
		// ignored, while a null list clears the codes.
		config.setMappedProperties(new HashSet<String>(Arrays.asList("P2", "P1", "P2")));
		assertEquals(Arrays.asList("P1", "P2"), config.getMappedPropertiesList());
		config.setMappedProperties(null);
		assertEquals(2, config.getMappedProperties().size());
		config.setMappedPropertiesList(null);
		assertTrue(config.getMappedProperties().isEmpty());
	}
}
