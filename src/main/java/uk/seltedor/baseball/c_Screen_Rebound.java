/*
 * Minigame screen that records the rim position on activation and keeps its own Camera gadget
 * field.
 */
package uk.seltedor.baseball;

class c_Screen_Rebound extends c_Screen_Minigame{
	static c_Vec3 m_rimTargetPos;
	/**
	 * Hides the base m_camera; only the base field is nulled on shelving.
	 */
	static c_GGadget m_camera;
	static c_Screen_Rebound m__inst_pool;
	public final c_Screen_Rebound m_Screen_Rebound_new(){
		super.m_Screen_Minigame_new();
		return this;
	}
	public static c_Screen_Rebound m__Inst_CreatePool(){
		return new c_Screen_Rebound().m_Screen_Rebound_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Screen_Rebound().m_Screen_Rebound_new();
	}
	public final int p_OnActive(){
		super.p_OnActive();
		// This relies on super.p_OnActive having set m_rim. m_rimTargetPos must already exist,
		// since it is written in place.
		c_Screen_Rebound.m_rimTargetPos.p_Set25(c_Screen_Minigame.m_rim.p_Get3DElement(0).p_GetPos());
		c_Screen_Rebound.m_camera=c_GGadget.m_CreateDurable(this,"Camera",0,0);
		return 0;
	}
}
