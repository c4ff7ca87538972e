/*
 * A script doodad with no data of its own that calls the cloud's DLC preparation when it is
 * updated. Parse takes a pooled instance, reads the phrase buffer's tuple without using any of its
 * items, and appends the instance to the shared doodad gel.
 */
package uk.seltedor.baseball;

class c_CloudPrepDLC extends c_Doodad
{
	public final c_CloudPrepDLC m_CloudPrepDLC_new()
	{
		super.m_Doodad_new();
		return (this);
	}
	static c_CloudPrepDLC m__inst_pool;
	public static c_CloudPrepDLC m__Inst_CreatePool(){
		return (new c_CloudPrepDLC().m_CloudPrepDLC_new());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_CloudPrepDLC().m_CloudPrepDLC_new());
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_CloudPrepDLC t_t=bb_std_lang.as(c_CloudPrepDLC.class,m_instance);
		return 0;
	}
	public c_CloudPrepDLC(){
	}
	public static c_CloudPrepDLC m__Inst_Allocate(){
		c_CloudPrepDLC t__pool=m__inst_pool;
		// Creates a new object when the pool is empty; otherwise it clears the flags of the next
		// entry and removes it.
		if(t__pool.p_Alone()){
			return (c_CloudPrepDLC)t__pool.p__Inst_Fact();
		}
		t__pool.m_nxt.m__flags=0;
		return (c_CloudPrepDLC)t__pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_word)
	{
		c_CloudPrepDLC t_doodad=m__Inst_Allocate();
		t_doodad.p_SetAllFlags(c_Language.m_Flags|2);
		// The tuple is opened and then shelved without any values being popped, so arguments
		// written in the phrase are ignored.
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_doodad);
		t_p.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge)
	{
		c_Cloud.m_PrepDLC();
		return 0;
	}
}
