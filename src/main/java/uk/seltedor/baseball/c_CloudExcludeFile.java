/*
 * A script doodad that holds one file name and passes it to the cloud's exclude-file command when
 * it is updated. Parse fills a pooled instance from the phrase buffer and appends it to the shared
 * doodad gel, and ImprintInstance copies the name onto the imprinted instance.
 */
package uk.seltedor.baseball;

class c_CloudExcludeFile extends c_Doodad
{
	public final c_CloudExcludeFile m_CloudExcludeFile_new()
	{
		super.m_Doodad_new();
		return (this);
	}
	static c_CloudExcludeFile m__inst_pool;
	public static c_CloudExcludeFile m__Inst_CreatePool(){
		return (new c_CloudExcludeFile().m_CloudExcludeFile_new());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_CloudExcludeFile().m_CloudExcludeFile_new());
	}
	String m_fileName;
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(c_CloudExcludeFile.class,m_instance).m_fileName=m_fileName;
		return 0;
	}
	public c_CloudExcludeFile(){
		m_fileName=bb_empty.g_emptyString;
	}
	public static c_CloudExcludeFile m__Inst_Allocate(){
		c_CloudExcludeFile t__pool=m__inst_pool;
		// With no spare pooled entry a new object is made; otherwise the next entry is reset to
		// zero flags and unlinked.
		if(t__pool.p_Alone()){
			return (c_CloudExcludeFile)t__pool.p__Inst_Fact();
		}
		t__pool.m_nxt.m__flags=0;
		return (c_CloudExcludeFile)t__pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_word)
	{
		c_CloudExcludeFile t_doodad=m__Inst_Allocate();
		t_doodad.p_SetAllFlags(c_Language.m_Flags|2);
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// Only the first tuple item is read, and it defaults to the empty string if absent.
		t_doodad.m_fileName=t_p.p_PopString(bb_empty.g_emptyString);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_doodad);
		t_p.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge)
	{
		c_Cloud.m_CommandExcludeFile(m_fileName);
		return 0;
	}
}
