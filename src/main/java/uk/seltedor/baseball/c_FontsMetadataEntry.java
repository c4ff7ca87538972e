/*
 * Holds one face and size record; m_pointSize is in tenths, with 0 meaning not yet set, and
 * m_checked is set while saved lines are verified.
 */
package uk.seltedor.baseball;

class c_FontsMetadataEntry{
	int m_faceId=0;
	int m_pointSize=0;
	String m_fontName="";
	boolean m_checked=false;
	
	public c_FontsMetadataEntry m_FontsMetadataEntry_new(){
		return this;
	}
}
