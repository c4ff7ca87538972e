/*
 * File service whose methods do no I/O: each returns 0 or an empty string.
 */
package uk.seltedor.baseball;

class c_FileServer extends Object{
	public c_FileServer() {
	}
	public c_FileServer m_FileServer_new() {
		return this;
	}
	public int p_Dirty(String t_p) {
		return 0;
	}
	public String p_LoadString(String t_filename) {
		return "";
	}
	public int p_SaveString(String t_s,String t_filename) {
		return 0;
	}
}
