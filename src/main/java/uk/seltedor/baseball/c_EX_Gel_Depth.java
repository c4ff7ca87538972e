/*
 * Exposes the depth of the referenced gel as a float attribute that scripts can read and assign;
 * its string and evaluated forms come from c_EX_Gel_Float_Attr.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Depth extends c_EX_Gel_Float_Attr{
	
	static String m_TOKEN;
	static c_EX_Gel_Depth m__inst_pool;
	static c_EX_Gel_Depth m_inst;
	static c_EX_Gel_Depth m_parinst;
	public final c_EX_Gel_Depth m_EX_Gel_Depth_new(c_QuickGelRef qgr){
		super.m_EX_Gel_Float_Attr_new();
		m_qgr=qgr;
		return (this);
	}
	public final c_EX_Gel_Depth m_EX_Gel_Depth_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return (this);
	}
	@Override
	public final String p_token(){
		return c_EX_Gel_Depth.m_TOKEN;
	}
	public static c_EX_Gel_Depth m__Inst_CreatePool(){
		return new c_EX_Gel_Depth().m_EX_Gel_Depth_new2();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_Gel_Depth.m__inst_pool;
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Depth().m_EX_Gel_Depth_new2();
	}
	
	@Override
	public final c_EX_Gel_Attr p_GetParInst(){
		return c_EX_Gel_Depth.m_parinst;
	}

	@Override
	public final float p_AsFloat(){
		return m_qgr.p_subject().m_depth;
	}
	@Override
	public final int p_Set9(c_Expression source){
		// Depth is stored as an int, so the cast truncates toward zero: 2.7 stores 2 and -2.7
		// stores -2, and a later read returns that whole number.
		m_qgr.p_subject().m_depth = (int)source.p_AsFloat();
		return 0;
	}
}
