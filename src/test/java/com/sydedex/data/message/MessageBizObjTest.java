/*
 * Checks that MessageBizObj works as a view over a MessageTopicData. The subject and update time
 * set on the wrapper land on the wrapped topic, the profile ID and last message are read from it,
 * and a null topic is replaced by a new one.
 */
package com.sydedex.data.message;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MessageBizObjTest {

	@Test
	public void readsMessageTopics() {
		MessageTopicData topic = new MessageTopicData(4, "frontdesk", 7);
		MessageBizObj message = new MessageBizObj(topic);
		message.setSubject("Late check-out");
		assertEquals("Late check-out", topic.getSubject());
		assertEquals(Integer.valueOf(7), message.getProfileID());
		assertNull(message.getLastMesage());
		MessageData first = new MessageData(7, "ann");
		MessageData last = new MessageData(7, "frontdesk");
		topic.setMessageList(new ArrayList<MessageData>(Arrays.asList(first, last)));
		// The last message is the same instance as the final element of the topic's list, and it
		// is read from a list set after the wrapper was made.
		assertSame(last, message.getLastMesage());

		// The name is empty with no parts, the first name alone with only that, and last name,
		// comma, first name once both are set.
		assertEquals("", message.getFormattedName());
		message.setFirstName("Ann");
		assertEquals("Ann", message.getFormattedName());
		message.setLastName("Lee");
		assertEquals("Lee, Ann", message.getFormattedName());
		assertNotNull(new MessageBizObj(null).getMessageTopic());
	}

	@Test
	public void keepsTheUpdateTimeOnTheTopic() {
		MessageTopicData topic = new MessageTopicData(4, "frontdesk", 7);
		MessageBizObj message = new MessageBizObj(topic);
		Timestamp updatedOn = Timestamp.valueOf("2027-03-01 10:30:00");
		// One update time set on the wrapper reads back the same from the topic, from getUpdatedOn
		// and from getLastUpdatedOn.
		message.setUpdatedOn(updatedOn);
		assertEquals(updatedOn, topic.getUpdatedOn());
		assertEquals(updatedOn, message.getUpdatedOn());
		assertEquals(updatedOn, message.getLastUpdatedOn());
	}
}
