/*
 * Looks up serialised tweaks from phrase parameters.
 */
package uk.seltedor.baseball;

class bb_stringutils {
	/**
	 * Pops a folder name and a tweak name from the phrase and returns that serialised tweak, or
	 * null (after a log line) when either is missing.
	 */
	public static c_Serialisable g_GetTweakUsingParameters(c_Phrase t_p){
		String t_folder=t_p.p_PopString(bb_empty.g_emptyString);
		// The folder is popped before the tweak, so a phrase must hold them in that order.
		String t_tweak=t_p.p_PopString(bb_empty.g_emptyString);
		return bb_serialise.g_serial_root.p_GetContent5(t_folder,t_tweak);
	}
}
