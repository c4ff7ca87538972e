/*
 * Binds a gel's image source to a string expression attribute. Reading gives the source's
 * reference name. Writing looks the name up as an atlased image, makes sure it is loaded, and
 * swaps it in. Only c_GelDraw subjects take part; any other subject reads as the empty string and
 * ignores writes. While parsing, p_Make consumes the token and either hands off to a sub-property
 * from m_propertyMap or picks the current or parent instance.
 */
package uk.seltedor.baseball;

// EX_Gel_Image
class c_EX_Gel_Image extends c_EX_Gel_Attr{
	static String m_TOKEN;
	static c_EX_Gel_Image m__inst_pool;
	public final c_EX_Gel_Image m_EX_Gel_Image_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Image m_EX_Gel_Image_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Image m__Inst_CreatePool(){
		return new c_EX_Gel_Image().m_EX_Gel_Image_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Image().m_EX_Gel_Image_new2();
	}
	static c_EX_Gel_Image m_inst;
	static c_EX_Gel_Image m_parinst;
	/**
	 * Maps sub-property names found after the token to the expression prototypes whose p_Make is
	 * delegated to.
	 */
	static c_StringMap3 m_propertyMap;
	public final c_Expression p_Make(){
		// The shared cursor c_Phrase.m_toke moves past the token first, so the length check and
		// the sub-property lookup both start at the character after it.
		c_Phrase.m_toke += p_token().length();
		// a '.' after the token selects a sub-property
		if(bb_std_lang.length(c_Phrase.m_line)>c_Phrase.m_toke && c_Phrase.m_line[c_Phrase.m_toke]==46){
			return ((c_Expression)m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length).p_Value()).p_Make();
		}
		// A pending reference equal to the current-reference singleton selects m_inst; any other
		// pending reference selects m_parinst.
		if(c_QuickGelRef.m_pending==c_QGR_Current.m_inst){
			return m_inst;
		}
		return m_parinst;
	}
	public final String p_AsString(){
		c_GelDraw t_gf=bb_std_lang.as(c_GelDraw.class, m_qgr.p_subject());
		if((t_gf)!=null){
			return t_gf.m_source.m_refname;
		}
		return bb_empty.g_emptyString;
	}
	public final int p_Set9(c_Expression t_other){
		// If the name is unknown, the subject is left untouched. A found image is made loaded
		// before it is assigned.
		c_GImage t_source=c_AtlasManager.m_TryGetAtlasedImage(t_other.p_AsString());
		if((t_source)==null){
			return 0;
		}
		c_AtlasManager.m_EnsureLoaded(t_source);
		c_GelDraw t_gf=bb_std_lang.as(c_GelDraw.class, m_qgr.p_subject());
		if((t_gf)!=null){
			t_gf.m_source=t_source;
		}
		return 0;
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	/**
	 * Orders by String.compareTo on the reference names, so "a" against "b" gives -1.0.
	 */
	public final float p_Compare7(c_Expression t_other){
		return (float)(p_AsString().compareTo(t_other.p_AsString()));
	}
	public final boolean p_Complete(){
		return true;
	}
}
