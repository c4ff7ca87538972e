/*
 * Minigame screen that, on activation, adds the player-position and stealing-timer gadgets and
 * aims the shared target at the rim.
 */
package uk.seltedor.baseball;

class c_Screen_Blocking extends c_Screen_Minigame{
	static c_GGadget m_posIndicator;
	static c_GGadget m_stealIndicator;
	static c_Vec3 m_rimPos;
	static c_Screen_Blocking m__inst_pool;
	public final c_Screen_Blocking m_Screen_Blocking_new(){
		super.m_Screen_Minigame_new();
		return this;
	}
	public static c_Screen_Blocking m__Inst_CreatePool(){
		return new c_Screen_Blocking().m_Screen_Blocking_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Screen_Blocking().m_Screen_Blocking_new();
	}
	public final int p_OnActive(){
		super.p_OnActive();
		m_posIndicator=c_GGadget.m_CreateDurable(this,"PlayerPosIndicator",0,0);
		m_stealIndicator=c_GGadget.m_CreateDurable(this,"StealingTimer",0,0);
		// This runs after super.p_OnActive has set m_rim. The position is copied into the existing
		// m_rimPos, and its x and y, with z set to 0, replace the BasketLoc position the base
		// wrote.
		m_rimPos.p_Set25(c_Screen_Minigame.m_rim.p_Get3DElement(0).p_GetPos());
		c_Screen_Minigame.m_targetPos.p_Set24(m_rimPos.m_x,m_rimPos.m_y,0.0f);
		return 0;
	}
}
