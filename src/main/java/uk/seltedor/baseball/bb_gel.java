/*
 * References are plain strings: hashing and unhashing return their input, equality is string
 * comparison, and HashRef2 copies the span from start to end of the active parse buffer.
 */
package uk.seltedor.baseball;

class bb_gel{
	public static boolean g_RefsEqual(String t_r1,String t_r2){
		return t_r1.compareTo(t_r2)==0;
	}
	public static String g_HashRef2(c_EX_TempExp t_s){
		return bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff,t_s.m_s,t_s.m_e);
	}
	public static String g_HashRef(String t_s){
		return t_s;
	}
	public static String g_UnHashRef(String t_s){
		return t_s;
	}
	static String g_REFTYPE_NONE;
}
