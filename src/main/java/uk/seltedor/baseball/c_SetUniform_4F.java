/*
 * Doodad that sets a four-float shader uniform each update from five captured expressions: the
 * uniform name, then x, y, z and w.
 */
package uk.seltedor.baseball;

class c_SetUniform_4F extends c_Doodad_X{
	static c_SetUniform_4F m__inst_pool;
	
	c_SetUniform_4F(){}
	
	public final c_SetUniform_4F m_SetUniform_4F_new(){
		super.m_Doodad_X_new();
		return this;
	}
	
	public static c_SetUniform_4F m__Inst_CreatePool(){
		return new c_SetUniform_4F().m_SetUniform_4F_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_SetUniform_4F().m_SetUniform_4F_new();
	}
	
	public static c_SetUniform_4F m__Inst_Allocate(){
		c_SetUniform_4F t_itm=c_SetUniform_4F.m__inst_pool;
		if(t_itm.p_Alone()){
			return (c_SetUniform_4F)t_itm.p__Inst_Fact();
		}else{
			t_itm.m_nxt.m__flags=0;
			return (c_SetUniform_4F)t_itm.m_nxt.p_Remove2();
		}
	}
	
	@Override public final int p_Parse(String t_params){
		c_Phrase.m_ParseFromBuffer(null);
		c_SetUniform_4F t_emitter=m__Inst_Allocate();
		// Five expressions are captured, one name and four components, matching m_exps[0] to
		// m_exps[4] read in p_Update2.
		t_emitter.p_CaptureExps(5);
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_src_gel){
		// A name the current shader lacks gives index -1; the scratch uniform comes from
		// c_ScratchPool24, and state is pushed for the source gel before m_current_uniformset is
		// read, so the change lands in the pushed set.
		int t_index=c_RenderState.m_current_shader.m_uniforms.p_Get3(m_exps[0].p_AsString(),-1);
		c_Uniform_4F t_u=c_ScratchPool24.m_Allocate();
		t_u.m_x=m_exps[1].p_AsFloat();
		t_u.m_y=m_exps[2].p_AsFloat();
		t_u.m_z=m_exps[3].p_AsFloat();
		t_u.m_w=m_exps[4].p_AsFloat();
		if(c_RenderState.m_refgel!=t_src_gel){
			c_RenderState.m_Push7(t_src_gel);
		}
		c_RenderState.m_current_uniformset.p_Modify3(t_index,t_u);
		return 0;
	}
}
