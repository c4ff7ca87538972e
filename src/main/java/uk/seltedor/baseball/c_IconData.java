/*
 * Plain mutable holder of icon metrics, image path, flags, font ID and character code.
 */
package uk.seltedor.baseball;

class c_IconData{
	int m_bearingX=0;
	int m_bearingY=0;
	int m_advance=0;
	String m_imgPath="";
	int m_flags=0;
	int m_fontId=0;
	int m_charCode=0;
	public final c_IconData m_IconData_new(){
		return this;
	}
}
