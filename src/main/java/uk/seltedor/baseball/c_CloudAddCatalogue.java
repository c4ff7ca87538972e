/*
 * A script doodad that holds a catalogue name and URL and passes them to the cloud's add-catalogue
 * command when it is updated. Parse takes an instance from the class pool, fills both strings from
 * the phrase buffer and appends it to the shared doodad gel. ImprintInstance copies the two
 * strings onto the instance it imprints.
 */
package uk.seltedor.baseball;

class c_CloudAddCatalogue extends c_Doodad
{
	public final c_CloudAddCatalogue m_CloudAddCatalogue_new()
	{
		super.m_Doodad_new();
		return (this);
	}
	static c_CloudAddCatalogue m__inst_pool;
	public static c_CloudAddCatalogue m__Inst_CreatePool(){
		return (new c_CloudAddCatalogue().m_CloudAddCatalogue_new());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_CloudAddCatalogue().m_CloudAddCatalogue_new());
	}
	String m_catName;
	String m_catURL;
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_CloudAddCatalogue t_t=bb_std_lang.as(c_CloudAddCatalogue.class,m_instance);
		t_t.m_catName=m_catName;
		t_t.m_catURL=m_catURL;
		return 0;
	}
	public c_CloudAddCatalogue(){
		m_catName=bb_empty.g_emptyString;
		m_catURL=bb_empty.g_emptyString;
	}
	public static c_CloudAddCatalogue m__Inst_Allocate(){
		c_CloudAddCatalogue t__pool=m__inst_pool;
		// A pool that reports itself alone has no spare entries, so a new object comes from the
		// factory. Otherwise the next pooled entry has its flags cleared and is unlinked for
		// reuse.
		if(t__pool.p_Alone()){
			return (c_CloudAddCatalogue)t__pool.p__Inst_Fact();
		}
		t__pool.m_nxt.m__flags=0;
		return (c_CloudAddCatalogue)t__pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_word)
	{
		c_CloudAddCatalogue t_doodad=m__Inst_Allocate();
		// ORs bit 2 into the current language flags before storing them on the new doodad.
		t_doodad.p_SetAllFlags(c_Language.m_Flags|2);
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The name is popped before the URL; either one defaults to the empty string when the
		// tuple runs short.
		t_doodad.m_catName=t_p.p_PopString(bb_empty.g_emptyString);
		t_doodad.m_catURL=t_p.p_PopString(bb_empty.g_emptyString);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_doodad);
		// Shelved only after both strings have been read from the phrase.
		t_p.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge)
	{
		c_Cloud.m_CommandAddCatalogue(m_catName,m_catURL);
		return 0;
	}
}
