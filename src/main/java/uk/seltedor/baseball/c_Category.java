/*
 * Record of pack name, name, c_RLESettings and flags; m_Category_new returns itself.
 */
package uk.seltedor.baseball;

class c_Category extends Object{
	public final c_Category m_Category_new(){
		return this;
	}
	String m_packName=bb_empty.g_emptyString;
	String m_name=bb_empty.g_emptyString;
	c_RLESettings m_rleSettings;
	int m_flags;
}
