/*
 * Attribute expression for the text of the gel a c_QuickGelRef points at. Reading gives the raw
 * text, or that text parsed as a float, and assigning passes the right-hand string to SetText.
 * When the subject is not a c_GelText, reads fall back to 0 or the empty string and writes do
 * nothing.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Text extends c_EX_Gel_Attr{
	public final c_EX_Gel_Text m_EX_Gel_Text_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Attr_new();
		m_qgr=t_qgr;
		return this;
	}
	static c_StringMap3 m_propertyMap;
	static int m_tokenLength;
	static c_EX_Gel_Text m_inst;
	static c_EX_Gel_Text m_parinst;
	public final c_EX_Gel_Text m_EX_Gel_Text_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	static String m_TOKEN;
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Gel_Text m__inst_pool;
	public static c_EX_Gel_Text m__Inst_CreatePool(){
		return new c_EX_Gel_Text().m_EX_Gel_Text_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)(m__inst_pool);
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (c_Instantiatable)(new c_EX_Gel_Text().m_EX_Gel_Text_new2());
	}
	public final float p_AsFloat(){
		c_GelText t_g=bb_std_lang.as(c_GelText.class,m_qgr.p_subject());
		if(t_g!=null){
			return bb_numberparser.g_TryStrToFloat(t_g.m_rawtext);
		}
		return 0.0f;
	}
	public final int p_Set9(c_Expression t_rhs){
		c_GelText t_g=bb_std_lang.as(c_GelText.class,m_qgr.p_subject());
		if(t_g!=null){
			t_g.p_SetText(t_rhs.p_AsString());
		}
		return 0;
	}
	public final String p_AsString(){
		c_GelText t_g=bb_std_lang.as(c_GelText.class,m_qgr.p_subject());
		if(t_g!=null){
			return t_g.m_rawtext;
		}
		return bb_empty.g_emptyString;
	}
	public final c_Expression p_Evaluate(){
		return (c_Expression)(new c_EX_String().m_EX_String_new(p_AsString()));
	}
	public final boolean p_Complete(){
		return true;
	}
	/**
	 * Orders by String.compareTo, so "a" against "b" gives -1.0.
	 */
	public final float p_Compare7(c_Expression t_other){
		return ((float)(p_AsString().compareTo(t_other.p_AsString())));
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		// A '.' after the token selects a sub-property: the property map finds the entry matching
		// at the cursor, and that expression parses the rest.
		if(bb_std_lang.length(c_Phrase.m_line)>c_Phrase.m_toke){
			if(c_Phrase.m_line[c_Phrase.m_toke]=='.'){
				return ((c_Expression)m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length).p_Value()).p_Make();
			}
		}
		// With no property, this node is returned only while the pending ref is the current-ref
		// instance; otherwise the parent-ref instance m_parinst is returned.
		if(c_QuickGelRef.m_pending==c_QGR_Current.m_inst){
			return (c_Expression)(this);
		}
		return (c_Expression)(m_parinst);
	}
}
