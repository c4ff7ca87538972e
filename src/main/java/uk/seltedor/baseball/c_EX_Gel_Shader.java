/*
 * Binds the shader name of a c_GelSetShader gel to a string attribute, with read, write and
 * comparison. Each call casts the subject with bb_std_lang.as and uses the result directly, so the
 * subject must be a shader-setting gel. Only a current instance is declared here, and no parser
 * entry is defined.
 */
package uk.seltedor.baseball;

// EX_Gel_Shader
class c_EX_Gel_Shader extends c_EX_Gel_Attr{
	static String m_TOKEN;
	static c_EX_Gel_Shader m__inst_pool;
	public final c_EX_Gel_Shader m_EX_Gel_Shader_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Shader m_EX_Gel_Shader_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Shader m__Inst_CreatePool(){
		return new c_EX_Gel_Shader().m_EX_Gel_Shader_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Shader().m_EX_Gel_Shader_new2();
	}
	static c_EX_Gel_Shader m_inst;
	public final String p_AsString(){
		return bb_std_lang.as(c_GelSetShader.class, m_qgr.p_subject()).m_shader;
	}
	public final int p_Set9(c_Expression t_other){
		bb_std_lang.as(c_GelSetShader.class, m_qgr.p_subject()).m_shader=t_other.p_AsString();
		return 0;
	}
	/**
	 * Compares the stored name with the other expression's string, so "a" against "b" gives -1.0.
	 */
	public final float p_Compare7(c_Expression t_other){
		return (float)(bb_std_lang.as(c_GelSetShader.class, m_qgr.p_subject()).m_shader.compareTo(t_other.p_AsString()));
	}
}
