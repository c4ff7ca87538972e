/*
 * Prints the text prefixed with "DebugPrint - " and always returns 0.
 */
package uk.seltedor.baseball;

class bb_lang{
	public static int g_DebugPrint(String s){
		bb_std_lang.print("DebugPrint - "+s);
		return 0;
	}
}
