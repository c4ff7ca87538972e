/*
 * Holds five static array and String fields, each null until something assigns it.
 */
package uk.seltedor.baseball;

class bb_empty {
	static boolean[] g_emptyBoolArray;
	static float[] g_emptyFloatArray;
	static int[] g_emptyIntArray;
	static String g_emptyString;
	static String[] g_emptyStringArray;
}
