/*
 * A script doodad that holds a file name and URL and passes them to the cloud's add-file command
 * when it is updated. Parse fills a pooled instance from the phrase buffer and appends it to the
 * shared doodad gel. ImprintInstance copies both strings onto the instance it imprints.
 */
package uk.seltedor.baseball;

class c_CloudAddFile extends c_Doodad
{
	public final c_CloudAddFile m_CloudAddFile_new()
	{
		super.m_Doodad_new();
		return (this);
	}
	static c_CloudAddFile m__inst_pool;
	public static c_CloudAddFile m__Inst_CreatePool(){
		return (new c_CloudAddFile().m_CloudAddFile_new());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_CloudAddFile().m_CloudAddFile_new());
	}
	String m_fileName;
	String m_fileURL;
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_CloudAddFile t_t=bb_std_lang.as(c_CloudAddFile.class,m_instance);
		t_t.m_fileName=m_fileName;
		t_t.m_fileURL=m_fileURL;
		return 0;
	}
	public c_CloudAddFile(){
		m_fileName=bb_empty.g_emptyString;
		m_fileURL=bb_empty.g_emptyString;
	}
	public static c_CloudAddFile m__Inst_Allocate(){
		c_CloudAddFile t__pool=m__inst_pool;
		// Builds a new object only when the pool has no spare entries; otherwise it clears the
		// next entry's flags and unlinks it.
		if(t__pool.p_Alone()){
			return (c_CloudAddFile)t__pool.p__Inst_Fact();
		}
		t__pool.m_nxt.m__flags=0;
		return (c_CloudAddFile)t__pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_word)
	{
		c_CloudAddFile t_doodad=m__Inst_Allocate();
		t_doodad.p_SetAllFlags(c_Language.m_Flags|2);
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// Tuple order is file name, then URL, and a missing item becomes the empty string.
		t_doodad.m_fileName=t_p.p_PopString(bb_empty.g_emptyString);
		t_doodad.m_fileURL=t_p.p_PopString(bb_empty.g_emptyString);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_doodad);
		t_p.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge)
	{
		c_Cloud.m_CommandAddFile(m_fileName,m_fileURL);
		return 0;
	}
}
