/*
 * Screen subclass with no behaviour of its own: initialization and shelving defer to the base
 * screen, and activation does nothing.
 */
package uk.seltedor.baseball;

class c_AScreen_Relationships extends c_GScreen{
	static c_AScreen_Relationships m__inst_pool=null;
	public final c_AScreen_Relationships m_AScreen_Relationships_new(){
		super.m_GScreen_new();
		return this;
	}
	public static c_AScreen_Relationships m__Inst_CreatePool(){
		return new c_AScreen_Relationships().m_AScreen_Relationships_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	/**
	 * Each call builds a fresh, initialized instance, while the pool hook returns the shared
	 * static field instead.
	 */
	public final c_Instantiatable p__Inst_Fact(){
		return new c_AScreen_Relationships().m_AScreen_Relationships_new();
	}
	public final int p_OnActive(){
		return 0;
	}
	public final int p_Shelve(){
		super.p_Shelve();
		return 0;
	}
}
