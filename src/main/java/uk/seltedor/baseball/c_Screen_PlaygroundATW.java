/*
 * Minigame screen with a second ball gadget, looked up on activation and cleared on shelving along
 * with the base gadgets.
 */
package uk.seltedor.baseball;

class c_Screen_PlaygroundATW extends c_Screen_Minigame{
	static c_GGadget m_ball2;
	static c_Screen_PlaygroundATW m__inst_pool;
	public final c_Screen_PlaygroundATW m_Screen_PlaygroundATW_new(){
		super.m_Screen_Minigame_new();
		return this;
	}
	public static c_Screen_PlaygroundATW m__Inst_CreatePool(){
		return new c_Screen_PlaygroundATW().m_Screen_PlaygroundATW_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Screen_PlaygroundATW().m_Screen_PlaygroundATW_new();
	}
	public final int p_Shelve(){
		// Nulled before super.p_Shelve, the same order the base uses for its own gadgets.
		c_Screen_PlaygroundATW.m_ball2=null;
		super.p_Shelve();
		return 0;
	}
	public final int p_OnActive(){
		super.p_OnActive();
		c_Screen_PlaygroundATW.m_ball2=c_GGadget.m_CreateDurable(this,"Ball2",0,0);
		return 0;
	}
}
