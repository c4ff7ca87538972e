/*
 * Minigame screen with no behaviour beyond the base. It supplies its own factory and pool hooks,
 * so instances are made as this type.
 */
package uk.seltedor.baseball;

class c_Screen_Dribbling extends c_Screen_Minigame{
	static c_Screen_Dribbling m__inst_pool;
	public final c_Screen_Dribbling m_Screen_Dribbling_new(){
		super.m_Screen_Minigame_new();
		return this;
	}
	public static c_Screen_Dribbling m__Inst_CreatePool(){
		return new c_Screen_Dribbling().m_Screen_Dribbling_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Screen_Dribbling().m_Screen_Dribbling_new();
	}
}
