/*
 * Exposes the green channel of a c_TweakValueColour's colour as an expression that can be read as
 * a float or string and written through p_Set9. Instances come from a static pool:
 * m__Inst_Allocate either reuses a shelved one or builds a new one, and p_Init9 then binds the
 * colour value.
 */
package uk.seltedor.baseball;

class c_EX_ColourTweakG extends c_EX_Tweak{
	c_TweakValueColour m_tvc;
	static c_EX_ColourTweakG m__inst_pool;
	/**
	 * If p_Alone holds, a fresh instance comes from p__Inst_Fact; otherwise the node after the
	 * pool head has its m__flags cleared and is detached with p_Remove2 for reuse.
	 */
	public static c_EX_ColourTweakG m__Inst_Allocate(){
		c_EX_ColourTweakG t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_ColourTweakG)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_ColourTweakG)t_pool.m_nxt.p_Remove2();
	}
	public static c_EX_ColourTweakG m__Inst_CreatePool(){
		return (new c_EX_ColourTweakG()).m_EX_ColourTweakG_new2();
	}
	public final c_EX_ColourTweakG m_EX_ColourTweakG_new(c_TweakValueColour t_value){
		super.m_EX_Tweak_new();
		this.m_tvc = t_value;
		return this;
	}
	public final c_EX_ColourTweakG m_EX_ColourTweakG_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	/**
	 * The no-argument constructor leaves m_tvc unset (null when fresh, the old value when
	 * recycled), so this must run before any read or write.
	 */
	public final c_EX_ColourTweakG p_Init9(c_TweakValueColour t_value){
		this.m_tvc = t_value;
		return this;
	}
	@Override public final float p_AsFloat(){
		return this.m_tvc.m_col.m_g;
	}
	@Override public final String p_AsString(){
		return String.valueOf(this.m_tvc.m_col.m_g)+"";
	}
	@Override public final int p_Set9(c_Expression t_value){
		// The incoming expression is read as a float, so a child holding 0.25 writes exactly 0.25
		// into the green channel.
		this.m_tvc.m_col.m_g=t_value.p_AsFloat();
		return 0;
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_ColourTweakG()).m_EX_ColourTweakG_new2();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
}
