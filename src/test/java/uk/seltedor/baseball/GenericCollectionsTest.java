/*
 * Exercises the translated collection classes directly, without Robolectric: a keyword map's
 * longest-prefix and whole-range matching, an ordered string map through inserts and removals,
 * stacks, sorted and inserted array lists, and a string builder cut back to a mark. Each test
 * builds one collection, drives it through its numbered methods and checks the results.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The translator's collections that the parser, locale, cloud and league code rest on. */
public class GenericCollectionsTest {
	/**
	 * Converts the string to the int character array that the array-based matchers take.
	 */
	private static int[] chars(String s) {
		return bb_std_lang.toChars(s);
	}

	@Test
	public void keywordMapMatchesTheLongestKeyAtAPosition() {
		c_StringMap3 words = new c_StringMap3().m_StringMap_new();
		// The keys share prefixes, so the matcher has to choose among Gel, Gel( and GelSheet( at
		// the same position.
		for (String k : new String[] {"Gel", "Gel(", "GelSheet(", "A", "Gem"}) {
			words.p_Set6(k, k.toUpperCase());
		}
		// At position 2 of "x GelSheet(1)" the longest key, GelSheet(, wins over Gel; "Ge" matches
		// nothing because no key is that short.
		assertEquals("GelSheet(", words.p_GetNodeMatchingAt("x GelSheet(1)", 2).p_Key());
		assertEquals("Gel(", words.p_GetNodeMatchingAt("Gel(Ge", 0).p_Key());
		assertEquals("Gel", words.p_GetNodeMatchingAt("GelSx", 0).p_Key());
		assertNull(words.p_GetNodeMatchingAt("Ge", 0));
		int[] line = chars("  Gel(1)");
		// The array form returns the value, upper-cased by the Set6 calls, and sets m_matchedLen
		// to the 4 characters it consumed.
		assertEquals("GEL(", words.p_GetMatchingAt2(line, 2, line.length));
		assertEquals(4, words.m_matchedLen);
		// A range matches only the whole key.
		assertEquals("Gel(", words.p_GetNodeMatchingRange("abGel(cd", 2, 6).p_Key());
		// Characters 0 to 2 form "Ge", which is no whole key.
		assertNull(words.p_GetNodeMatchingRange2(chars("Gel("), 0, 2));
		c_SplitString split = new c_SplitString().m_SplitString_new("A,Gem", ",");
		split.p_Advance();
		split.p_Advance();
		// After two Advance calls the split stands on "Gem", and the match uses that piece.
		assertEquals("GEM", words.p_GetNodeMatchingRange3(split).p_Value());
	}

	@Test
	public void stringMapKeepsKeysOrderedThroughRemovals() {
		c_StringMap4 map = new c_StringMap4().m_StringMap_new();
		for (int i = 0; i < 60; i++) {
			// 37 and 60 share no factor, so i * 37 % 60 hits every key from k00 to k59 once, in
			// shuffled order (i = 1 gives k37, i = 2 gives k14); Set7 returns true for each new
			// key.
			assertTrue(map.p_Set7(String.format("k%02d", (i * 37) % 60), "v" + i));
		}
		// Setting an existing key returns false but still replaces its value, as the later "again"
		// shows.
		assertFalse(map.p_Set7("k05", "again"));
		// The multiples of 3 from 0 to 57 remove 20 keys and leave 40.
		for (int i = 0; i < 60; i += 3) {
			assertEquals(1, map.p_Remove(String.format("k%02d", i)));
		}
		assertEquals(0, map.p_Remove("k00"));
		assertEquals(40, map.p_Count());
		assertEquals("again", map.p_Get("k05"));
		// A removed key reads back as the empty string.
		assertEquals("", map.p_Get("k03"));
		c_KeyEnumerator2 keys = map.p_Keys().p_ObjectEnumerator();
		String last = "";
		int n = 0;
		while (keys.p_HasNext()) {
			String k = keys.p_NextObject();
			// The keys come back in strictly ascending order, each one still present.
			assertTrue(k.compareTo(last) > 0);
			assertTrue(map.p_Contains(k));
			last = k;
			n++;
		}
		assertEquals(40, n);
	}

	@Test
	public void stacksGrowInsertAndRemoveEveryCopy() {
		c_IntStack ints = new c_IntStack().m_IntStack_new2();
		for (int i = 0; i < 25; i++) {
			ints.p_Push38(i);
		}
		// Pop returns the last pushed value, 24, and leaves 24 values.
		assertEquals(24, ints.p_Pop());
		assertEquals(24, ints.p_ToArray().length);
		c_Stack15 sources = new c_Stack15();
		c_IAsyncEventSource a = () -> { };
		c_IAsyncEventSource b = () -> { };
		sources.p_Push45(a);
		sources.p_Push45(b);
		sources.p_Push45(a);
		// RemoveEach takes out both copies of a and leaves only b.
		sources.p_RemoveEach(a);
		assertEquals(1, sources.p_Length2());
		assertSame(b, sources.p_Get4(0));
		assertFalse(sources.p_Contains4(a));
	}

	@Test
	public void arrayListSortReversesOnTrueAndUsesTheElementsOwnOrder() {
		c_StringArrayList names = new c_StringArrayList().m_StringArrayList_new();
		names.p_AddString("b");
		names.p_AddString("c");
		names.p_AddString("a");
		c_IDepComparator byValue = new c_DefaultComparator().m_DefaultComparator_new();
		// false sorts ascending and true sorts descending, with the same comparator.
		names.p_Sort2(false, byValue);
		assertEquals("a", names.p_GetString2(0));
		names.p_Sort2(true, byValue);
		assertEquals("c", names.p_GetString2(0));
		assertEquals("a", names.p_GetString2(2));
		c_ArrayList14 commands = new c_ArrayList14().m_ArrayList_new();
		for (int type : new int[] {3, 1, 2}) {
			c_CloudCommand c = new c_CloudCommand().m_CloudCommand_new();
			c.m_type = type;
			commands.p_Add24(c);
		}
		// With a null comparator the commands sort by their own order, here by m_type.
		commands.p_Sort2(false, null);
		assertEquals(1, commands.p_Get4(0).m_type);
		assertEquals(3, commands.p_Get4(2).m_type);
	}

	@Test
	public void arrayListInsertsAtBothEndsAndInTheMiddle() {
		c_ArrayList15 news = new c_ArrayList15().m_ArrayList_new();
		c_NewsPiece first = new c_NewsPiece();
		c_NewsPiece middle = new c_NewsPiece();
		c_NewsPiece last = new c_NewsPiece();
		// The last item is added first, then first goes in front and middle goes at index 1,
		// giving first, middle, last.
		news.p_AddLast27(last);
		news.p_AddFirst6(first);
		news.p_Insert7(1, middle);
		assertSame(middle, news.p_Get4(1));
		assertSame(last, news.p_RemoveLast());
		assertEquals(2, news.p_Size());
		assertSame(first, news.p_Get4(0));
	}

	@Test
	public void builderCutsBackToAnEarlierLength() {
		c_StringBuilder sb = new c_StringBuilder().m_StringBuilder_new();
		// Appends two of the four tabs, so the mark is 2.
		sb.p_Append3("\t\t\t\t", 0, 2);
		int mark = sb.p_Length2();
		sb.p_Append2("{\n");
		sb.p_AppendChar(65);
		// Cutting the length back to the mark drops "{\n" and character 65, leaving the two tabs
		// for the number that is appended next.
		sb.p_Length(mark);
		sb.p_Append(7);
		assertEquals("\t\t7", sb.p_ToString2());
	}
}
