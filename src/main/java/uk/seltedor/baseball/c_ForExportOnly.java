/*
 * When parsed, skips to the next line and copies the value given at construction into the shared
 * static m_applies, so the most recently parsed directive decides it. Instances made with
 * m_ForExportOnly_new2 set it to false.
 */
package uk.seltedor.baseball;

class c_ForExportOnly extends c_BufferParsable{
	static boolean m_applies;
	
	boolean m_value=false;
	public c_ForExportOnly m_ForExportOnly_new(boolean amExport){
		super.m_BufferParsable_new();
		m_value=amExport;
		return this;
	}
	
	public c_ForExportOnly m_ForExportOnly_new2(){
		super.m_BufferParsable_new();
		return this;
	}
	
	@Override
	public int p_Parse(String buffer){
		c_ParseBuffer.m_NextLine();
		m_applies=m_value;
		return 0;
	}
}
