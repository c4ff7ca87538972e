/*
 * Doodad that sets a one-float shader uniform each update: the first captured expression names the
 * uniform and the second gives its value.
 */
package uk.seltedor.baseball;

class c_SetUniform_1F extends c_Doodad_2{
	static c_SetUniform_1F m__inst_pool;
	
	c_SetUniform_1F(){}
	
	public final c_SetUniform_1F m_SetUniform_1F_new(){
		super.m_Doodad_2_new();
		return this;
	}
	
	public static c_SetUniform_1F m__Inst_CreatePool(){
		return new c_SetUniform_1F().m_SetUniform_1F_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_SetUniform_1F().m_SetUniform_1F_new();
	}
	
	public static c_SetUniform_1F m__Inst_Allocate(){
		c_SetUniform_1F t_itm=c_SetUniform_1F.m__inst_pool;
		if(t_itm.p_Alone()){
			return (c_SetUniform_1F)t_itm.p__Inst_Fact();
		}else{
			t_itm.m_nxt.m__flags=0;
			return (c_SetUniform_1F)t_itm.m_nxt.p_Remove2();
		}
	}
	
	@Override public final int p_Parse(String t_params){
		c_Phrase.m_ParseFromBuffer(null);
		c_SetUniform_1F t_emitter=m__Inst_Allocate();
		t_emitter.p_CaptureExps(2);
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_src_gel){
		// An unknown uniform name gives index -1. A scratch uniform is filled, render state is
		// pushed for the source gel unless it is already the reference gel, and only then is
		// m_current_uniformset read, so the change lands in the set made current by the push.
		int t_index=c_RenderState.m_current_shader.m_uniforms.p_Get3(m_exps0.p_AsString(),-1);
		c_Uniform_1F t_u=c_ScratchPool22.m_Allocate();
		t_u.m_value=m_exps1.p_AsFloat();
		if(c_RenderState.m_refgel!=t_src_gel){
			c_RenderState.m_Push7(t_src_gel);
		}
		c_RenderState.m_current_uniformset.p_Modify3(t_index,t_u);
		return 0;
	}
}
