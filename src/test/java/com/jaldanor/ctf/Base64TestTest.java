/*
 * Checks the public calls of Base64Test: the hex helper, both outcomes of final_string, and that
 * run logs a single empty message under "TAG".
 */
package com.jaldanor.ctf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Base64TestTest {
	@Test
	public void publicCalls() {
		Base64Test test = new Base64Test();
		// Each byte becomes two uppercase hex digits, so 0 gives 00 and 0xff gives FF.
		assertEquals("00FF1A", Base64Test.bytesToHex(new byte[] {0, (byte) 0xff, 0x1a}));
		assertEquals("FLAG-", test.final_string(""));
		assertNull(test.final_string("other"));

		test.run();
		assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
		assertEquals("", ShadowLog.getLogsForTag("TAG").get(0).msg);
	}
}
