/*
 * Base screen for the minigames, keeping its court gadgets in static fields shared by every
 * subclass. p_OnActive looks up the basket, out-of-bounds zones, ball, rim and camera by name.
 * p_Shelve nulls those gadgets before the parent shelves, so subclasses call super first on
 * activation and last on shelving.
 */
package uk.seltedor.baseball;

class c_Screen_Minigame extends c_GScreen{
	static c_GGadget m_target;
	/**
	 * Half the BasketLoc width; the square allows distance checks without a square root.
	 */
	static float m_targetRadius;
	static float m_targetRadiusSqr;
	/**
	 * Written in place by p_Set24, so it must exist before activation. Shelving does not clear it,
	 * nor the radius fields.
	 */
	static c_Vec3 m_targetPos;
	static c_GGadget m_oobLeft;
	static c_GGadget m_oobRight;
	static c_GGadget m_oobBasket;
	static c_GGadget m_oobBackCourt;
	static c_GGadget m_ball;
	static c_GGadget m_rim;
	static c_GGadget m_camera;
	static c_Screen_Minigame m__inst_pool;
	public final c_Screen_Minigame m_Screen_Minigame_new(){
		super.m_GScreen_new();
		return this;
	}
	public static c_Screen_Minigame m__Inst_CreatePool(){
		return new c_Screen_Minigame().m_Screen_Minigame_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_Screen_Minigame().m_Screen_Minigame_new();
	}
	public int p_Shelve(){
		c_Screen_Minigame.m_target=null;
		c_Screen_Minigame.m_oobLeft=null;
		c_Screen_Minigame.m_oobRight=null;
		c_Screen_Minigame.m_oobBasket=null;
		c_Screen_Minigame.m_oobBackCourt=null;
		c_Screen_Minigame.m_ball=null;
		c_Screen_Minigame.m_rim=null;
		c_Screen_Minigame.m_camera=null;
		super.p_Shelve();
		return 0;
	}
	public int p_OnActive(){
		super.p_OnActive();
		c_Screen_Minigame.m_target=c_GGadget.m_CreateDurable(this,"BasketLoc",0,0);
		// Without a BasketLoc gadget, the radius and position keep their earlier values. Example:
		// width 40 gives a radius of 20 and a squared radius of 400.
		if(c_Screen_Minigame.m_target!=null){
			c_Screen_Minigame.m_targetRadius=c_Screen_Minigame.m_target.p_W()*0.5f;
			c_Screen_Minigame.m_targetRadiusSqr=c_Screen_Minigame.m_targetRadius*c_Screen_Minigame.m_targetRadius;
			c_Screen_Minigame.m_targetPos.p_Set24(c_Screen_Minigame.m_target.p_X(),c_Screen_Minigame.m_target.p_Y(),0.0f);
		}
		c_Screen_Minigame.m_oobLeft=c_GGadget.m_CreateDurable(this,"OOBLeft",0,0);
		c_Screen_Minigame.m_oobRight=c_GGadget.m_CreateDurable(this,"OOBRight",0,0);
		c_Screen_Minigame.m_oobBasket=c_GGadget.m_CreateDurable(this,"OOBBasket",0,0);
		c_Screen_Minigame.m_oobBackCourt=c_GGadget.m_CreateDurable(this,"OOBBackCourt",0,0);
		c_Screen_Minigame.m_ball=c_GGadget.m_CreateDurable(this,"Ball",0,0);
		c_Screen_Minigame.m_rim=c_GGadget.m_CreateDurable(this,"Rim",0,0);
		c_Screen_Minigame.m_camera=c_GGadget.m_CreateDurable(this,"Camera",0,0);
		return 0;
	}
}
