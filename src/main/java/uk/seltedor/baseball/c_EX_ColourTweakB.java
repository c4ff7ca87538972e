/*
 * Expression exposing the b channel of a tweakable colour as a float: reads come from
 * m_tvc.m_col.m_b and p_Set9 writes the given expression's float back into it. The tweak value is
 * bound either by the one-argument initialiser or later by p_Init9, which pooled nodes from
 * m__Inst_Allocate need because they come from the no-argument one.
 */
package uk.seltedor.baseball;

class c_EX_ColourTweakB extends c_EX_Tweak{
	public final c_EX_ColourTweakB m_EX_ColourTweakB_new(c_TweakValueColour tweakValue2){
		super.m_EX_Tweak_new();
		this.m_tvc=tweakValue2;
		return this;
	}
	c_TweakValueColour m_tvc;
	public final c_EX_ColourTweakB m_EX_ColourTweakB_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	public final float p_AsFloat(){
		return m_tvc.m_col.m_b;
	}
	public final String p_AsString(){
		// String form comes from String.valueOf on the float, so a b of 1 shows as "1.0".
		return String.valueOf(m_tvc.m_col.m_b)+"";
	}
	public final c_EX_ColourTweakB p_Init9(c_TweakValueColour tweakValue2){
		m_tvc=tweakValue2;
		return this;
	}
	public final int p_Set9(c_Expression to){
		m_tvc.m_col.m_b=to.p_AsFloat();
		return 0;
	}
	static c_EX_ColourTweakB m__inst_pool;
	public static c_EX_ColourTweakB m__Inst_Allocate(){
		c_EX_ColourTweakB _t_new=null;
		// An empty pool builds a fresh instance; otherwise the first pooled node has its flags
		// cleared and is unlinked, and p_Init9 must still bind its tweak value.
		if(c_EX_ColourTweakB.m__inst_pool.p_Alone()){
			_t_new=(c_EX_ColourTweakB)c_EX_ColourTweakB.m__inst_pool.p__Inst_Fact();
		}else{
			c_EX_ColourTweakB.m__inst_pool.m_nxt.m__flags=0;
			_t_new=(c_EX_ColourTweakB)c_EX_ColourTweakB.m__inst_pool.m_nxt.p_Remove2();
		}
		return _t_new;
	}
	public static c_EX_ColourTweakB m__Inst_CreatePool(){
		return new c_EX_ColourTweakB().m_EX_ColourTweakB_new2();
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_ColourTweakB().m_EX_ColourTweakB_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_ColourTweakB.m__inst_pool;
	}
}
