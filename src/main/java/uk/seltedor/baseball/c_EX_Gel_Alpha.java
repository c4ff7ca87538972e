/*
 * Reads and writes the alpha channel of the colour on the gel that m_qgr refers to.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Alpha extends c_EX_Gel_Attr{
	/**
	 * Binds the node to the given gel reference. The pool's no-argument constructor does not set
	 * m_qgr.
	 */
	public final c_EX_Gel_Alpha m_EX_Gel_Alpha_new(c_QuickGelRef t_gel){
		super.m_EX_Gel_Attr_new();
		m_qgr=t_gel;
		return this;
	}
	public final c_EX_Gel_Alpha m_EX_Gel_Alpha_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Alpha m__Inst_CreatePool(){
		return (new c_EX_Gel_Alpha().m_EX_Gel_Alpha_new2());
	}
	static c_EX_Gel_Alpha m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_Gel_Alpha().m_EX_Gel_Alpha_new2());
	}
	public final float p_AsFloat(){
		// A gel with no colour reads as alpha 1.0.
		if(m_qgr.p_subject().m_colour==null){
			return 1.0f;
		}
		return m_qgr.p_subject().m_colour.m_a;
	}
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Set9(c_Expression t_expr){
		// Creates the colour on first write from c_GColour.m_White, so the other channels start
		// from white.
		if(m_qgr.p_subject().m_colour==null){
			m_qgr.p_subject().m_colour=new c_GColour().m_GColour_new6(c_GColour.m_White);
		}
		m_qgr.p_subject().m_colour.m_a=t_expr.p_AsFloat();
		return 0;
	}
	public final c_Expression p_Make(){
		// Advances by the token's string length and returns the shared instance.
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	/**
	 * Snapshots the current alpha as a float constant.
	 */
	public final c_Expression p_Evaluate(){
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
	public final boolean p_Complete(){
		return true;
	}
	static c_EX_Gel_Alpha m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return (c_EX_Gel_Attr)(m_parinst);
	}
	static String m_TOKEN;
	static c_EX_Gel_Alpha m_inst;
}
