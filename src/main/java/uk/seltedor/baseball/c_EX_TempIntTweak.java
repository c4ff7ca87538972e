/*
 * Wraps an integer tweak value as a pooled temporary expression. Instances come from the static
 * free list through m__Inst_Allocate and are bound with p_Init8 or the one-argument constructor.
 * All reads go through p_Output of m_tvi, while p_Set9 stores straight into m_value. p_Retain
 * shelves the temporary and returns a c_EX_IntTweak on the same tweak value.
 */
package uk.seltedor.baseball;

class c_EX_TempIntTweak extends c_EX_TempTweak{
	static c_EX_TempIntTweak m__inst_pool;
	c_TweakValueInt m_tvi=null;
	public final static c_EX_TempIntTweak m__Inst_Allocate(){
		c_EX_TempIntTweak t_pool=c_EX_TempIntTweak.m__inst_pool;
		c_Instantiatable t_inst;
		if(t_pool.p_Alone()){
			t_inst=t_pool.p__Inst_Fact();
		}else{
			t_pool.m_nxt.m__flags=0;
			t_inst=t_pool.m_nxt.p_Remove2();
		}
		return (c_EX_TempIntTweak)t_inst;
	}
	public final static c_EX_TempIntTweak m__Inst_CreatePool(){
		return new c_EX_TempIntTweak().m_EX_TempIntTweak_new2();
	}
	public final c_EX_TempIntTweak m_EX_TempIntTweak_new(c_TweakValueInt t_p){
		super.m_EX_TempTweak_new();
		this.m_tvi=t_p;
		return this;
	}
	public final c_EX_TempIntTweak m_EX_TempIntTweak_new2(){
		super.m_EX_TempTweak_new();
		return this;
	}
	public final boolean p_AsBool(){
		// True for any non-zero output, negative values included.
		return m_tvi.p_Output()!=0;
	}
	public final float p_AsFloat(){
		return (float)m_tvi.p_Output();
	}
	public final int p_AsInt(){
		return m_tvi.p_Output();
	}
	public final String p_AsString(){
		return String.valueOf(m_tvi.p_Output());
	}
	public final c_TweakValue p_AsTweak(){
		return (c_TweakValue)(m_tvi);
	}
	public final c_EX_TempIntTweak p_Init8(c_TweakValueInt t_p){
		this.m_tvi=t_p;
		return this;
	}
	public final c_Expression p_Retain(){
		p_Shelve();
		return (c_Expression)(new c_EX_IntTweak().m_EX_IntTweak_new(m_tvi));
	}
	public final int p_Set9(c_Expression t_e){
		// Uses the other expression's p_AsInt, so that type's int conversion decides the stored
		// value. It always returns 0.
		m_tvi.m_value=t_e.p_AsInt();
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_TempIntTweak().m_EX_TempIntTweak_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
