/*
 * Pins the literal, non-regex behaviour of split, slice, replace, resize and as in bb_std_lang,
 * plus a slot row's save string read back field by field.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The string and array rules of the translator's runtime that parsers and save files rely on. */
public class StdLangTest {
	@Test
	public void splitIsLiteralAndKeepsEmptyFields() {
		// Unlike String.split, trailing empty fields are kept: "a||b|" gives four fields, the last
		// one empty.
		assertArrayEquals(new String[]{"a", "", "b", ""}, bb_std_lang.split("a||b|", "|"));
		assertArrayEquals(new String[]{"1.5", "2"}, bb_std_lang.split("1.5@TIM@2", "@TIM@"));
		// Empty input gives one empty field, not an empty array.
		assertArrayEquals(new String[]{""}, bb_std_lang.split("", ","));
		// The save row written by a slot row is read back field by field.
		c_SlotRow row = new c_SlotRow().m_SlotRow_new();
		row.p_Setup3(12, 20, 40, 3);
		c_SlotRow back = new c_SlotRow().m_SlotRow_new();
		back.p_SetFromString2(row.p_GetSaveStr2());
		assertEquals(40, back.m_startY);
		assertEquals(3, back.m_slotsCount);
	}

	@Test
	public void sliceCountsNegativeFromEndAndClamps() {
		// Negative ends count from the length: -1 on "hello" is 4, giving "ell"; -3 starts at 2,
		// giving "llo"; 99 clamps to 5, -99 clamps to 0, and a start after the end gives "".
		assertEquals("ell", bb_std_lang.slice("hello", 1, -1));
		assertEquals("llo", bb_std_lang.slice("hello", -3));
		assertEquals("lo", bb_std_lang.slice("hello", 3, 99));
		assertEquals("", bb_std_lang.slice("hello", 4, 2));
		assertEquals("hello", bb_std_lang.slice("hello", -99));
		assertEquals("c.png", bb_filepath.g_StripDir("a/b/c.png"));
		assertArrayEquals(new int[]{2, 3}, (int[]) bb_std_lang.sliceArray(new int[]{1, 2, 3, 4}, 1, -1));
	}

	@Test
	public void replaceIsLiteralAndReplacesEveryOccurrence() {
		// The dot is matched literally; as a regex, as String.replaceAll would treat it, it would
		// match every character.
		assertEquals("abc", bb_std_lang.replace("a.b.c", ".", ""));
		assertEquals("Jo and Jo", bb_std_lang.replace("$playername and $playername", "$playername", "Jo"));
	}

	@Test
	public void grownStringArraysHoldEmptyStringsAndNullResizesFromEmpty() {
		c_StringStack stack = new c_StringStack();
		stack.p_Push25("x");
		stack.p_Length(40);
		assertEquals("x", stack.p_Get4(0));
		// Slots gained by growing hold "" rather than null.
		assertEquals("", stack.p_Get4(39));
		assertEquals(2, ((float[]) bb_std_lang.resize(null, 2, float.class)).length);
		assertNull(bb_std_lang.as(c_SlotRow.class, "not a row"));
	}
}
