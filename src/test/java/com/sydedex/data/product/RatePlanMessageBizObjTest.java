/*
 * Checks how message objects build echo tokens. A token joins the system type, the trimmed
 * property code, a kind tag and the generation time in milliseconds. An explicit token is returned
 * instead, while the correlation ID keeps the built one.
 */
package com.sydedex.data.product;

import static org.junit.Assert.*;

import com.sydedex.data.inventory.AvailabilityBizObj;
import com.sydedex.data.inventory.AvailabilityMessageBizObj;

import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.Test;

public class RatePlanMessageBizObjTest {

	@Test
	public void buildsMessageEchoTokens() {
		RatePlanMessageBizObj rates = new RatePlanMessageBizObj();
		rates.setSystemTypeCode("SYS");
		rates.setPropertyCode(" P1 ");
		rates.setGenerationDate(new Timestamp(1000));
		// Generation time 1000 ms gives the token SYS-P1-RATES-1000.
		assertEquals("SYS-P1-RATES-1000", rates.getEchoToken());
		rates.setEchoToken("ECHO");
		assertEquals("ECHO", rates.getEchoToken());
		assertEquals("SYS-P1-RATES-1000", rates.getCorrelationID());

		AvailabilityMessageBizObj availability = new AvailabilityMessageBizObj();
		availability.setPropertyCode("P1");
		// The availability message sets its own generation date, which is read back so the
		// expected tokens can be built.
		long millis = availability.getGenerationDate().getTime();
		assertEquals("P1-" + millis, availability.getEchoToken());
		availability.setAvailabilityList(Arrays.asList(new AvailabilityBizObj()));
		// Once it has an availability list, the token gains the UNCHECKED tag; a blank explicit
		// token does not replace the built one.
		assertEquals("P1-UNCHECKED-" + millis, availability.getEchoToken());
		availability.setEchoToken(" ");
		assertEquals("P1-UNCHECKED-" + millis, availability.getEchoToken());
	}
}
