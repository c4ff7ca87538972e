/*
 * Returns 0 for an empty string and otherwise defers to NumberParser's static ToFloat or ToInt.
 */
package uk.seltedor.baseball;

class bb_numberparser {

	static NumberParser g_NumParser;

	public static float g_TryStrToFloat(String value) {
		if (value.length() == 0) {
			return 0.0f;
		}
		return NumberParser.ToFloat(value);
	}

	public static int g_TryStrToInt(String value) {
		if (value.length() == 0) {
			return 0;
		}
		return NumberParser.ToInt(value);
	}
}
