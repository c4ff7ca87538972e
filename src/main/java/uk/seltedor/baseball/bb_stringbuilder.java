/*
 * Hands out new c_StringBuilder instances through a static call, keeping no builder of its own.
 */
package uk.seltedor.baseball;

class bb_stringbuilder {
	/**
	 * An empty builder for the caller to fill; a fresh one each call, so callers on the update
	 * thread and elsewhere never share text.
	 */
	public static c_StringBuilder g_GlobalStringBuilder(){
		return new c_StringBuilder().m_StringBuilder_new();
	}
}
