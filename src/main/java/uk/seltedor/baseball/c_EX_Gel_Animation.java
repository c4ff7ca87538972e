/*
 * Reads and sets the animation name on the current global animation interface. When parsing, it
 * can hand off to a sub-property written after a '.'.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Animation extends c_EX_Gel_Attr{
	public final c_EX_Gel_Animation m_EX_Gel_Animation_new(c_QuickGelRef t_gel){
		super.m_EX_Gel_Attr_new();
		m_qgr=t_gel;
		return this;
	}
	public final c_EX_Gel_Animation m_EX_Gel_Animation_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Animation m__Inst_CreatePool(){
		return (new c_EX_Gel_Animation().m_EX_Gel_Animation_new2());
	}
	static c_EX_Gel_Animation m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_Gel_Animation().m_EX_Gel_Animation_new2());
	}
	public final String p_AsString(){
		// With no current interface, it reads as the empty string and writes are ignored.
		if(bb_animinterface.g_currentAnimInterface!=null){
			return bb_animinterface.g_currentAnimInterface.p_GetAnimation2();
		}
		return bb_empty.g_emptyString;
	}
	public final int p_Set9(c_Expression t_expr){
		if(bb_animinterface.g_currentAnimInterface!=null){
			bb_animinterface.g_currentAnimInterface.p_SetAnimation(t_expr.p_AsString());
		}
		return 0;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		// If the character after the token is '.' (code 46), it looks up the property that matches
		// at the cursor in m_propertyMap and returns that expression's p_Make instead.
		if(bb_std_lang.length(c_Phrase.m_line)>c_Phrase.m_toke && c_Phrase.m_line[c_Phrase.m_toke]==46){
			return ((c_Expression)m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length).p_Value()).p_Make();
		}
		// Without a sub-property, it returns the shared instance when the pending gel reference is
		// the current one, and m_parinst otherwise.
		if(c_QuickGelRef.m_pending==c_QGR_Current.m_inst){
			return this;
		}else{
			return m_parinst;
		}
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	/**
	 * Compares by string order, so the sign of compareTo gives the ordering.
	 */
	public final float p_Compare7(c_Expression t_rhs){
		return p_AsString().compareTo(t_rhs.p_AsString());
	}
	/**
	 * The name has no numeric value, so it always reads as 0.
	 */
	public final float p_AsFloat(){
		return 0.0f;
	}
	public final boolean p_Complete(){
		return true;
	}
	static c_EX_Gel_Animation m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return (c_EX_Gel_Attr)(m_parinst);
	}
	static String m_TOKEN;
	static c_EX_Gel_Animation m_inst;
	static int m_tokenLength;
	static c_StringMap3 m_propertyMap;
}
