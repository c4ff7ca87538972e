/*
 * A script element that blends a gel's colour toward a target colour. Parsing reads the target
 * colour and a rate, makes sure the gel has a colour to blend, and attaches a pooled instance.
 * Each update moves the gel colour part of the way toward the target, using the rate scaled
 * through the script lerp.
 */
package uk.seltedor.baseball;

class c_ConvergeCol extends c_Doodad{
	c_GColour m_targetCol=new c_GColour().m_GColour_new7();
	float m_rate=.0f;
	public c_ConvergeCol(){
	}
	public final c_ConvergeCol m_ConvergeCol_new(){
		super.m_Doodad_new();
		return this;
	}
	static c_ConvergeCol m__inst_pool;
	public static c_ConvergeCol m__Inst_CreatePool(){
		return new c_ConvergeCol().m_ConvergeCol_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ConvergeCol t_o=bb_std_lang.as(c_ConvergeCol.class,m_instance);
		// The colour is cloned into the instance's own colour object, so the two do not share one
		// object.
		t_o.m_targetCol.p_Clone(m_targetCol);
		t_o.m_rate=m_rate;
		return 0;
	}
	// Reuses a pooled instance when one is available, otherwise creates a new one
	public static c_ConvergeCol m__Inst_Allocate(){
		// An empty pool (head alone) means a new instance is built; otherwise the next pooled
		// entry has its flags reset and is unlinked.
		if(m__inst_pool.p_Alone()){
			return (c_ConvergeCol)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags=0;
		return (c_ConvergeCol)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_ConvergeCol().m_ConvergeCol_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final int p_Parse(String t_script){
		c_Phrase t_q=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_ConvergeCol t_c=m__Inst_Allocate();
		t_c.p_SetAllFlags(c_Language.m_Flags);
		t_c.m_targetCol=t_q.p_PopColour(null);
		t_c.m_rate=t_q.p_PopFloat(.0f);
		// Update2 writes into the gel's colour, so a gel without one gets a fresh colour here
		// before any update runs.
		if(c_Doodad.m_gelForDoodads().m_colour==null){
			c_Doodad.m_gelForDoodads().m_colour=new c_GColour().m_GColour_new7();
		}
		t_c.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_c);
		t_q.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		// The gel's colour is both the source and the destination, so each update starts from the
		// previous update's result.
		t_ge.m_colour.p_LerpCol(t_ge.m_colour,m_targetCol,bb_geltimewarp.g_scriptLerp.p_Scale2(m_rate));
		return 0;
	}
}
