/*
 * Holds one glyph's size, bearings, advance, atlas coordinates and load states, and formats them
 * for debugging.
 */
package uk.seltedor.baseball;

class c_CharData{
	int m_u=0;
	int m_v=0;
	int m_width=0;
	int m_height=0;
	int m_bearingX=0;
	int m_bearingY=0;
	int m_advance=0;
	int m_flags=0;
	int m_metricsState=1;
	int m_bitmapState=1;
	int m_index=0;
	/**
	 * Builds label:value pairs in a fixed order, each followed by a space, e.g. "[index:0 mS:1
	 * bS:1 W:0 ... v:0 ]"; m_flags is left out.
	 */
	public final String p_ToString2(){
		String t_s="[";
		t_s=t_s+"index:"+String.valueOf(m_index)+" ";
		t_s=t_s+"mS:"+String.valueOf(m_metricsState)+" ";
		t_s=t_s+"bS:"+String.valueOf(m_bitmapState)+" ";
		t_s=t_s+"W:"+String.valueOf(m_width)+" ";
		t_s=t_s+"H:"+String.valueOf(m_height)+" ";
		t_s=t_s+"BX:"+String.valueOf(m_bearingX)+" ";
		t_s=t_s+"BY:"+String.valueOf(m_bearingY)+" ";
		t_s=t_s+"adv:"+String.valueOf(m_advance)+" ";
		t_s=t_s+"u:"+String.valueOf(m_u)+" ";
		t_s=t_s+"v:"+String.valueOf(m_v)+" ";
		t_s=t_s+"]";
		return t_s;
	}
	public final c_CharData m_CharData_new(){
		return this;
	}
}
