/*
 * Doodad that writes one channel of a colour from an expression on each update; p_Parse takes an
 * emitter from the pool, captures two expressions and copies the prototype's channel type onto it.
 */
package uk.seltedor.baseball;

class c_SetColourValues extends c_Doodad_2{
	static c_SetColourValues m__inst_pool;
	int m_type=0;
	
	c_SetColourValues(){}
	
	public final c_SetColourValues m_SetColourValues_new(int t){
		super.m_Doodad_2_new();
		m_type=t;
		return this;
	}
	
	public final c_SetColourValues m_SetColourValues_new2(){
		super.m_Doodad_2_new();
		return this;
	}
	
	public static c_SetColourValues m__Inst_CreatePool(){
		return new c_SetColourValues().m_SetColourValues_new2();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_SetColourValues().m_SetColourValues_new2();
	}
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SetColourValues t_xcpy=bb_std_lang.as(c_SetColourValues.class,m_instance);
		t_xcpy.m_type=m_type;
		return 0;
	}
	
	public static c_SetColourValues m__Inst_Allocate(){
		// An alone pool head means there are no spare objects, so a new one is built; otherwise
		// the next pooled node is unlinked with its flags cleared.
		c_SetColourValues t_itm=c_SetColourValues.m__inst_pool;
		if(t_itm.p_Alone()){
			return (c_SetColourValues)t_itm.p__Inst_Fact();
		}else{
			t_itm.m_nxt.m__flags=0;
			return (c_SetColourValues)t_itm.m_nxt.p_Remove2();
		}
	}
	
	@Override public final int p_Parse(String t_params){
		c_Phrase.m_ParseFromBuffer(null);
		c_SetColourValues t_emitter=c_SetColourValues.m__Inst_Allocate();
		t_emitter.p_CaptureExps(2);
		t_emitter.m_type=m_type;
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_src_gel){
		// The first expression's colour is changed in place: type 1 sets red, 2 green, 3 blue, 4
		// alpha, so type 3 with 0.5 sets blue to 0.5; other types, such as the 0 left by
		// m_SetColourValues_new2, change nothing.
		c_GColour t_col=m_exps0.p_AsColour();
		if(m_type==1){
			t_col.m_r=m_exps1.p_AsFloat();
		}else {
			if(m_type==2){
				t_col.m_g=m_exps1.p_AsFloat();
			}else {
				if(m_type==3){
					t_col.m_b=m_exps1.p_AsFloat();
				}else {
					if(m_type==4){
						t_col.m_a=m_exps1.p_AsFloat();
					}
				}
			}
		}
		return 0;
	}
}
