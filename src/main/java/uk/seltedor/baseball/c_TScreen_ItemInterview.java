/*
 * A pooled screen with no behaviour beyond its GScreen base: both factory methods construct
 * through the GScreen constructor chain, and cloning casts the base clone back to this class.
 */
package uk.seltedor.baseball;

class c_TScreen_ItemInterview extends c_GScreen{
	static c_TScreen_ItemInterview m__inst_pool;
	public final c_TScreen_ItemInterview m_TScreen_ItemInterview_new(){
		super.m_GScreen_new();
		return this;
	}
	static public c_TScreen_ItemInterview m__Inst_CreatePool(){
		return new c_TScreen_ItemInterview().m_TScreen_ItemInterview_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_TScreen_ItemInterview().m_TScreen_ItemInterview_new();
	}
	/**
	 * The cast keeps callers typed to this screen without repeating the base copy logic.
	 */
	public final c_Instantiatable p_Clone4(){
		return bb_std_lang.as(c_TScreen_ItemInterview.class, super.p_Clone4());
	}
}
