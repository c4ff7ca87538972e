/*
 * Attribute for the horizontal tile count m_tx of a c_GelDrawTiled reached through a
 * c_QuickGelRef. Other subjects read as 0 and ignore writes.
 */
package uk.seltedor.baseball;

class c_EX_Gel_TileCopies_X extends c_EX_Gel_Attr{
	/**
	 * Binds a new node to the given ref; the no-argument constructor serves the pool and the
	 * factory.
	 */
	public final c_EX_Gel_TileCopies_X m_EX_Gel_TileCopies_X_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Attr_new();
		m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_TileCopies_X m_EX_Gel_TileCopies_X_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	static c_EX_Gel_TileCopies_X m_inst;
	static c_EX_Gel_TileCopies_X m_parinst;
	static String m_TOKEN;
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Gel_TileCopies_X m__inst_pool;
	public static c_EX_Gel_TileCopies_X m__Inst_CreatePool(){
		return new c_EX_Gel_TileCopies_X().m_EX_Gel_TileCopies_X_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)(m__inst_pool);
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (c_Instantiatable)(new c_EX_Gel_TileCopies_X().m_EX_Gel_TileCopies_X_new2());
	}
	/**
	 * Gives the base class the static instance bound to the parent ref.
	 */
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	public final float p_AsFloat(){
		c_GelDrawTiled t_c=bb_std_lang.as(c_GelDrawTiled.class,m_qgr.p_subject());
		if(t_c!=null){
			return (float)(t_c.m_tx);
		}
		return 0.0f;
	}
	/**
	 * Formats the float form of the integer count, so a count of 3 reads as "3.0".
	 */
	public final String p_AsString(){
		return String.valueOf(p_AsFloat());
	}
	public final int p_Set9(c_Expression t_rhs){
		c_GelDrawTiled t_c=bb_std_lang.as(c_GelDrawTiled.class,m_qgr.p_subject());
		if(t_c!=null){
			// Assignment truncates toward zero: 2.7 stores 2 and -1.5 stores -1.
			t_c.m_tx=(int)(t_rhs.p_AsFloat());
		}
		return 0;
	}
	public final c_Expression p_Evaluate(){
		return (c_Expression)(new c_EX_Float().m_EX_Float_new2(0.0f));
	}
	public final boolean p_Complete(){
		return true;
	}
}
