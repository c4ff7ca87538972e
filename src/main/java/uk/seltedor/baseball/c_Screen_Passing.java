/*
 * Minigame screen that also looks up an FPP gadget on activation.
 */
package uk.seltedor.baseball;

class c_Screen_Passing extends c_Screen_Minigame{
	static c_GGadget m_fpp;
	static c_Screen_Passing m__inst_pool;
	public final c_Screen_Passing m_Screen_Passing_new(){
		super.m_Screen_Minigame_new();
		return this;
	}
	public static c_Screen_Passing m__Inst_CreatePool(){
		return new c_Screen_Passing().m_Screen_Passing_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Screen_Passing().m_Screen_Passing_new();
	}
	public final int p_OnActive(){
		super.p_OnActive();
		// m_fpp is not cleared by shelving, so it holds the last gadget until the next activation.
		c_Screen_Passing.m_fpp=c_GGadget.m_CreateDurable3("FPP",0,0);
		return 0;
	}
}
