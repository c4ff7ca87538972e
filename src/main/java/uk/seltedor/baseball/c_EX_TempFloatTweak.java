/*
 * Wraps a float tweak value as a pooled temporary expression. Instances are taken from the static
 * free list by m__Inst_Allocate and bound with p_Init7 or the one-argument constructor. Reads go
 * through p_Output of the bound m_tvf, while p_Set9 writes m_value directly. p_Retain shelves the
 * temporary and returns a c_EX_FloatTweak on the same tweak value.
 */
package uk.seltedor.baseball;

class c_EX_TempFloatTweak extends c_EX_TempTweak{
	static c_EX_TempFloatTweak m__inst_pool;
	c_TweakValueFloat m_tvf=null;
	public final static c_EX_TempFloatTweak m__Inst_Allocate(){
		c_EX_TempFloatTweak t_pool=c_EX_TempFloatTweak.m__inst_pool;
		c_Instantiatable t_inst;
		if(t_pool.p_Alone()){
			t_inst=t_pool.p__Inst_Fact();
		}else{
			t_pool.m_nxt.m__flags=0;
			t_inst=t_pool.m_nxt.p_Remove2();
		}
		return (c_EX_TempFloatTweak)t_inst;
	}
	public final static c_EX_TempFloatTweak m__Inst_CreatePool(){
		return new c_EX_TempFloatTweak().m_EX_TempFloatTweak_new2();
	}
	public final c_EX_TempFloatTweak m_EX_TempFloatTweak_new(c_TweakValueFloat t_p){
		super.m_EX_TempTweak_new();
		this.m_tvf=t_p;
		return this;
	}
	public final c_EX_TempFloatTweak m_EX_TempFloatTweak_new2(){
		super.m_EX_TempTweak_new();
		return this;
	}
	public final boolean p_AsBool(){
		// Truncates toward zero before the test, so an output of 0.5 or -0.9 reads as false.
		return (int)p_AsFloat()!=0;
	}
	public final float p_AsFloat(){
		return m_tvf.p_Output();
	}
	public final String p_AsString(){
		return String.valueOf(m_tvf.p_Output());
	}
	public final c_TweakValue p_AsTweak(){
		return (c_TweakValue)(m_tvf);
	}
	public final c_EX_TempFloatTweak p_Init7(c_TweakValueFloat t_f){
		this.m_tvf=t_f;
		return this;
	}
	public final c_Expression p_Retain(){
		p_Shelve();
		return (c_Expression)(new c_EX_FloatTweak().m_EX_FloatTweak_new(m_tvf));
	}
	public final int p_Set9(c_Expression t_e){
		// Writes the raw m_value. What p_AsFloat then reports depends on how p_Output of
		// c_TweakValueFloat uses it. It always returns 0.
		m_tvf.m_value=t_e.p_AsFloat();
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_TempFloatTweak().m_EX_TempFloatTweak_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
