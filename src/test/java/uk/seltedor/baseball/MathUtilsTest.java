/*
 * Checks number parsing that stops at the first other character and records where it stopped, and
 * evaluation that ignores operator precedence.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The small expression language that UI scripts and tweak files use for numbers. */
public class MathUtilsTest {
	@Test
	public void parseFloatStopsAtFirstOtherCharacter() {
		assertEquals(12.5f, c_MathUtils.m_ParseFloat("12.5)", 0), 1e-5f);
		assertEquals(4, c_MathUtils.m_closingBracket);
	}

	@Test
	public void evalFloatAppliesOperatorsLeftToRight() {
		// Left to right: (2+3)*4 is 20, not 14.
		assertEquals(20f, c_MathUtils.m_EvalFloat2("2+3*4", 0), 1e-5f);
		assertEquals(-1f, c_MathUtils.m_EvalFloat2("-4+3", 0), 1e-5f);
	}

}
