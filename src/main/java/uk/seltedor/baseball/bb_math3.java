package uk.seltedor.baseball;

class bb_math3 {

	/**
	 * Convert the specified char array to a floating point.
	 *
	 * Parses the specified array within the specified bounds, candidate input characters are <b>digits</b>, period.
	 *
	 * The bounds must denote a valid range of characters within the array <b><i>no</i></b> validation is performed!
	 *
	 */
	public static float g_FloatInCharArray(int[] s, int from, int to) {
		// Codes 48..57 are the digits '0'..'9' and 46 is '.'. No sign is handled. Parsing stops at
		// the first other code, and a second period is ignored. Example: "12.5x" gives 12.5.
		if ((to - from) == 0) {
			return 0.0f;
		}
		float value = 0.0f;
		float factor = 1.0f;
		boolean decimal = false;
		while (from < to) {
			if (s[from] >= 48 && s[from] <= 57) {
				if (decimal) {
					// Each fractional digit is scaled by a further 0.1, so float rounding builds
					// up over long fractions.
					factor = factor * 0.1f;
				} else {
					value = value * 10.0f;
				}
				value = value + (float)(s[from] - 48) * factor;
			} else if (s[from] == 46) {
				decimal = true;
			} else {
				break;
			}
			from = from + 1;
		}
		return value;
	}

	/**
	 * Convert the specified string to a floating point value.
	 *
	 * Parses the specified string starting at the `from` character, valid input characters are <b>digits</b>, <b>period</b>.
	 *
	 */
	public static float g_FloatInString(String s, int from) {
		int to = s.length();
		// A from past the end makes to - from negative. The loop then does not run and 0 is
		// returned.
		if ((to - from) == 0) {
			return 0.0f;
		}
		float value = 0.0f;
		float factor = 1.0f;
		boolean decimal = false;
		while (from < to) {
			if (s.charAt(from) >= '0' && s.charAt(from) <= '9') {
				if (decimal) {
					factor = factor * 0.1f;
				} else {
					value = value * 10.0f;
				}
				value = value + (float)(s.charAt(from) - '0') * factor;
			} else if (s.charAt(from) == '.') {
				decimal = true;
			} else {
				break;
			}
			from = from + 1;
		}
		return value;
	}

	/**
	 * Get the difference between two angles (floating point version); the result is greater than -180f and at most 180f.
	 */
	public static float g_GetAngleDifference(float a1, float a2) {
		// Example: a1 350, a2 10 gives -340, then +360 = 20. Each loop only ends once the value is
		// in range.
		float diff = a2 - a1;
		while (diff > 180.0f) {
			diff = diff - 360.0f;
		}
		while (diff <= -180.0f) {
			diff = diff + 360.0f;
		}
		return diff;
	}

	/**
	 * Get the linear distance between two points (x1,y1) and (x2,y2).
	 */
	public static float g_GetDistance(float x1, float y1, float x2, float y2) {
		return (float)Math.sqrt((double)g_GetDistanceSq(x1, y1, x2, y2));
	}

	/**
	 * Get the linear distance squared between two points (x1,y1) and (x2,y2).
	 */
	public static float g_GetDistanceSq(float x1, float y1, float x2, float y2) {
		float dx = x1 - x2;
		float dy = y1 - y2;
		return dx * dx + dy * dy;
	}

	/**
	 * 'Standard' Inverse Linear Interpolation.
	 *
	 * Returns the fraction at which (value) lies between endpoints (startValue) and (endValue).
	 *
	 */
	public static float g_StandardInvLerp(float startValue, float endValue, float value) {
		// Divides by zero when both endpoints are equal. Example: 10, 20, 15 gives 0.5.
		return (value - startValue) / (endValue - startValue);
	}

	/**
	 * 'Standard' Linear Interpolation.
	 *
	 * Interpolates between endpoints (startValue) and (endValue) by fractional amount (progress) between 0 and 1.
	 *
	 */
	public static float g_StandardLerp(float startValue, float endValue, float progress) {
		// Progress outside 0..1 extrapolates past the endpoints.
		return startValue + (endValue - startValue) * progress;
	}

	/**
	 * Returns the value as an integer string if it is whole, otherwise as a float string.
	 */
	public static String g_StringIntOrFloat(float value) {
		// The cast truncates toward zero and saturates out of int range, so such values fail the
		// test and print as floats. Example: 3.0 gives "3", 3.5 gives "3.5".
		int whole = (int)value;
		if ((float)whole == value) {
			return String.valueOf(whole);
		}
		return String.valueOf(value);
	}
}
