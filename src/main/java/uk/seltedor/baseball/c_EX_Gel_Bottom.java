/*
 * Computes the bottom edge of the referenced gel as a read-only float attribute: its y translation
 * plus an extent chosen by the gel's type.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Bottom extends c_EX_Gel_Float_Attr{
	
	static String m_TOKEN;
	static c_EX_Gel_Bottom m__inst_pool;
	static c_EX_Gel_Bottom m_inst;
	/**
	 * Alternate instance that p_GetParInst hands out when the pending reference is not the current
	 * one.
	 */
	static c_EX_Gel_Bottom m_parinst;
	public final c_EX_Gel_Bottom m_EX_Gel_Bottom_new(c_QuickGelRef qgr){
		super.m_EX_Gel_Float_Attr_new();
		m_qgr=qgr;
		return this;
	}
	public final c_EX_Gel_Bottom m_EX_Gel_Bottom_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	@Override
	public final String p_token(){
		return c_EX_Gel_Bottom.m_TOKEN;
	}
	
	public static c_EX_Gel_Bottom m__Inst_CreatePool(){
			return new c_EX_Gel_Bottom().m_EX_Gel_Bottom_new2();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
			return c_EX_Gel_Bottom.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact(){
			return new c_EX_Gel_Bottom().m_EX_Gel_Bottom_new2();
	}
	@Override
	public final c_EX_Gel_Attr p_GetParInst(){
		return c_EX_Gel_Bottom.m_parinst;
	}
	@Override
	public final float p_AsFloat(){
		float bottom=0;
		// A text box supplies p_GetBottom and a rect supplies its height. Any other gel adds 0, so
		// its bottom is just its y. For a rect at y 10 with height 20 the result is 30.
		c_GelTextBox txbox = bb_std_lang.as(c_GelTextBox.class, m_qgr.p_subject());
		if(txbox!=null){
			bottom = txbox.p_GetBottom();
		}else{
			c_GelRect rect = bb_std_lang.as(c_GelRect.class, m_qgr.p_subject());
			if(rect!=null){
				bottom=rect.p_Height();
			}
		}
		return m_qgr.p_subject().m_trans.m_y + bottom;
	}
}
