/*
 * Pairs a text string with an integer status; the second initialiser keeps the defaults, an empty
 * string and status 0.
 */
package uk.seltedor.baseball;

class c_ConsoleEntry{
	String m_str;
	int m_status;
	public c_ConsoleEntry(){
		m_str=bb_empty.g_emptyString;
		m_status=0;
	}
	public final c_ConsoleEntry m_ConsoleEntry_new(String t_s,int t_status2){
		m_str=t_s;
		m_status=t_status2;
		return this;
	}
	public final c_ConsoleEntry m_ConsoleEntry_new2(){
		return this;
	}
}
