/*
 * Minigame screen with a second ball and a camera kept as the c_GelCamera view of the Camera
 * gadget's root.
 */
package uk.seltedor.baseball;

class c_Screen_PlaygroundHorse extends c_Screen_Minigame{
	static c_GGadget m_ball2;
	/**
	 * Hides the base m_camera. Code that names this class gets the gel camera, while the base
	 * still stores its own Camera gadget.
	 */
	static c_GelCamera m_camera;
	static c_Screen_PlaygroundHorse m__inst_pool;
	public final c_Screen_PlaygroundHorse m_Screen_PlaygroundHorse_new(){
		super.m_Screen_Minigame_new();
		return this;
	}
	public static c_Screen_PlaygroundHorse m__Inst_CreatePool(){
		return new c_Screen_PlaygroundHorse().m_Screen_PlaygroundHorse_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Screen_PlaygroundHorse().m_Screen_PlaygroundHorse_new();
	}
	public final int p_Shelve(){
		c_Screen_PlaygroundHorse.m_camera=null;
		c_Screen_PlaygroundHorse.m_ball2=null;
		super.p_Shelve();
		return 0;
	}
	public final int p_OnActive(){
		super.p_OnActive();
		// The Camera gadget comes from a disposable lookup, and only its root, converted to
		// c_GelCamera, is kept.
		c_Screen_PlaygroundHorse.m_camera=(bb_std_lang.as(c_GelCamera.class,c_GGadget.m_CreateDisposable3("Camera",0,0).m_root));
		c_Screen_PlaygroundHorse.m_ball2=c_GGadget.m_CreateDurable(this,"Ball2",0,0);
		return 0;
	}
}
