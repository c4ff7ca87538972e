/*
 * Minigame screen that, on activation, adds a camera gadget and a 3D dummy taken from a TestItem
 * gadget.
 */
package uk.seltedor.baseball;

class c_Screen_SlamDunk extends c_Screen_Minigame{
	/**
	 * Hides the base m_camera. It is looked up with m_CreateDurable3 and is not cleared on
	 * shelving.
	 */
	static c_GGadget m_camera;
	static c_Gel3D m_dummy;
	static c_Screen_SlamDunk m__inst_pool;
	public final c_Screen_SlamDunk m_Screen_SlamDunk_new(){
		super.m_Screen_Minigame_new();
		return this;
	}
	public static c_Screen_SlamDunk m__Inst_CreatePool(){
		return new c_Screen_SlamDunk().m_Screen_SlamDunk_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Screen_SlamDunk().m_Screen_SlamDunk_new();
	}
	public final int p_OnActive(){
		super.p_OnActive();
		c_Screen_SlamDunk.m_camera=c_GGadget.m_CreateDurable3("Camera",0,0);
		// Only the first 3D element of the disposable TestItem gadget is kept.
		c_Screen_SlamDunk.m_dummy=c_GGadget.m_CreateDisposable3("TestItem",0,0).p_Get3DElement(0);
		return 0;
	}
}
