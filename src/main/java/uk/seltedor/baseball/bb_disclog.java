/*
 * Both log calls print the text and return 0.
 */
package uk.seltedor.baseball;

class bb_disclog {
	public static int g_DiscLog(String t_s) {
		bb_std_lang.print(t_s);
		return 0;
	}

	public static int g_DiscLogError(String t_s) {
		bb_std_lang.print(t_s);
		return 0;
	}
}
