/*
 * Holds uniform values by slot index and uploads each filled slot to the current shader, taking
 * its GL location from that shader's m_activeuniforms at the same index.
 */
package uk.seltedor.baseball;

class c_UniformSet extends Object{
	static	c_UniformSet	m_pool;
	c_UniformSet m__poolnxt=null;
	
	c_Uniform[] m_uniforms=new c_Uniform[10];
	public final c_UniformSet m_UniformSet_new(){
		return this;
	}
	/**
	 * Negative slots are ignored; a slot past the end grows the array, e.g. slot 12 with capacity
	 * 10 resizes it to 13.
	 */
	public final int p_Modify3(int t_uniform,c_Uniform t_value){
		if(t_uniform<0){
			return 0;
		}
		if(t_uniform>=bb_std_lang.length(this.m_uniforms)){
			this.m_uniforms=(c_Uniform[])bb_std_lang.resize(this.m_uniforms,t_uniform+1,c_Uniform.class);
		}
		this.m_uniforms[t_uniform]=t_value;
		return 0;
	}
	public final int p_Apply3(){
		int t_length=bb_std_lang.length(this.m_uniforms);
		int[] t_activeuniforms=c_RenderState_Out.m_current_shader.m_activeuniforms;
		for(int t_i=0;t_i<t_length;t_i=t_i+1){
			if(this.m_uniforms[t_i]!=null){
				int t_location=t_activeuniforms[t_i];
				this.m_uniforms[t_i].p_Apply6(t_location);
			}
		}
		return 0;
	}
	/**
	 * Empties every slot but keeps the capacity.
	 */
	public final int p_Clear(){
		int t_length=bb_std_lang.length(this.m_uniforms);
		for(int t_i=0;t_i<t_length;t_i=t_i+1){
			this.m_uniforms[t_i]=null;
		}
		return 0;
	}
	/**
	 * Shares the other set's uniform objects, grows only if needed and nulls extra slots, e.g.
	 * copying 10 into 13 leaves slots 10 to 12 null.
	 */
	public final int p_Clone7(c_UniformSet t_other){
		int t_length=bb_std_lang.length(t_other.m_uniforms);
		if(t_length>bb_std_lang.length(this.m_uniforms)){
			this.m_uniforms=new c_Uniform[t_length];
		}
		for(int t_i=0;t_i<t_length;t_i=t_i+1){
			this.m_uniforms[t_i]=t_other.m_uniforms[t_i];
		}
		int t_newLength=bb_std_lang.length(this.m_uniforms);
		for(int t_i2=t_length;t_i2<t_newLength;t_i2=t_i2+1){
			this.m_uniforms[t_i2]=null;
		}
		return 0;
	}
}
