/*
 * Doodad that sets a two-float shader uniform each update from three captured expressions: the
 * uniform name, then x and y.
 */
package uk.seltedor.baseball;

class c_SetUniform_2F extends c_Doodad_X{
	static c_SetUniform_2F m__inst_pool;
	
	c_SetUniform_2F(){}
	
	public final c_SetUniform_2F m_SetUniform_2F_new(){
		super.m_Doodad_X_new();
		return this;
	}
	
	public static c_SetUniform_2F m__Inst_CreatePool(){
		return new c_SetUniform_2F().m_SetUniform_2F_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_SetUniform_2F().m_SetUniform_2F_new();
	}
	
	public static c_SetUniform_2F m__Inst_Allocate(){
		c_SetUniform_2F t_itm=c_SetUniform_2F.m__inst_pool;
		if(t_itm.p_Alone()){
			return (c_SetUniform_2F)t_itm.p__Inst_Fact();
		}else{
			t_itm.m_nxt.m__flags=0;
			return (c_SetUniform_2F)t_itm.m_nxt.p_Remove2();
		}
	}
	
	@Override public final int p_Parse(String t_params){
		c_Phrase.m_ParseFromBuffer(null);
		c_SetUniform_2F t_emitter=m__Inst_Allocate();
		// Three expressions are captured to match the name, x and y read from m_exps[0] to
		// m_exps[2] in p_Update2.
		t_emitter.p_CaptureExps(3);
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_src_gel){
		int t_index=c_RenderState.m_current_shader.m_uniforms.p_Get3(m_exps[0].p_AsString(),-1);
		c_Uniform_2F t_u=c_ScratchPool23.m_Allocate();
		t_u.m_x=m_exps[1].p_AsFloat();
		t_u.m_y=m_exps[2].p_AsFloat();
		// The push, done when this gel is not already the reference gel, comes before reading
		// m_current_uniformset, so the modification goes to the set current after the push.
		if(c_RenderState.m_refgel!=t_src_gel){
			c_RenderState.m_Push7(t_src_gel);
		}
		c_RenderState.m_current_uniformset.p_Modify3(t_index,t_u);
		return 0;
	}
}
