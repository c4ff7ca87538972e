/*
 * Parses the token for the current sheet and delegates to a matching property from c_EX_Sheet's
 * property map. It records c_QGR_Current.m_inst as the pending gel reference first, then returns
 * the matched property's p_Make result, or null when nothing matches.
 */
package uk.seltedor.baseball;

class c_EX_CurrentSheet extends c_EX_Sheet{
	public final c_EX_CurrentSheet m_EX_CurrentSheet_new(){
		super.m_EX_Sheet_new();
		return this;
	}
	@Override public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_CurrentSheet m_inst;
	static c_EX_CurrentSheet m__inst_pool;
	static int m_tokenLength;
	static String m_TOKEN;
	public static c_EX_CurrentSheet m__Inst_CreatePool(){
		return (new c_EX_CurrentSheet()).m_EX_CurrentSheet_new();
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_CurrentSheet()).m_EX_CurrentSheet_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke += m_tokenLength;
		// The pending reference is set before the property lookup, so it is in place when the
		// property's p_Make runs.
		c_QuickGelRef.m_pending = c_QGR_Current.m_inst;
		c_Node5 t_e=c_EX_Sheet.m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length);
		if(t_e!=null){
			return ((c_Expression)t_e.p_Value()).p_Make();
		}
		return null;
	}
}
