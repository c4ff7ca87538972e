/*
 * Checks that c_JsonParser.p_ParseString reads one quoted JSON string and turns its escapes, such
 * as newline, tab, a Unicode escape and an escaped quote, into the plain characters joined in
 * order with the text.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** JSON strings as the cloud and save data carry them. */
public class JsonParserTest {
	@Test
	public void escapesAreDecodedAndJoinedWithTheText() {
		c_JsonParser parser = new c_JsonParser().m_JsonParser_new("\"a\\nb\\u0041\\\"c\"");
		assertEquals("a\nbA\"c", parser.p_ParseString());
	}

	@Test
	public void aTabEscapeIsDecoded() {
		c_JsonParser parser = new c_JsonParser().m_JsonParser_new("\"a\\tb\"");
		assertEquals("a\tb", parser.p_ParseString());
	}
}
