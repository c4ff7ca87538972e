/*
 * Caches a directory listing, and p_Dirty2 reloads m_files from m_fixedpath, not m_path.
 */
package uk.seltedor.baseball;

class c_DirectoryCache {
	public final c_DirectoryCache m_DirectoryCache_new() {
		return this;
	}
	String m_path = bb_empty.g_emptyString;
	String m_fixedpath = bb_empty.g_emptyString;
	String[] m_files = bb_empty.g_emptyStringArray;
	public final int p_Dirty2() {
		this.m_files = bb_filesystem.g_LoadDir(this.m_fixedpath,false,false);
		return 0;
	}
}
