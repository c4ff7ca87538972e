/*
 * A settings-overlay screen: setting it up asks the shell to push the "gameswelike" layout onto
 * "SettingsOverlayScreen", and the pool factory methods build new instances through the TScreen
 * constructor chain.
 */
package uk.seltedor.baseball;

class c_TScreen_GamesWeLike extends c_TScreen{
	static c_TScreen_GamesWeLike m__inst_pool;	
	/**
	 * Always returns 0, so the result carries no status.
	 */
	static public int m_SetUpScreen(){
		c_GShell.m_Push2("SettingsOverlayScreen", "gameswelike", false, true);
		return 0;
	}
	static public c_TScreen_GamesWeLike m__Inst_CreatePool(){
		return new c_TScreen_GamesWeLike().m_TScreen_GamesWeLike_new();
	}
	public final c_TScreen_GamesWeLike m_TScreen_GamesWeLike_new(){
		super.m_TScreen_new();
		return this;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_TScreen_GamesWeLike().m_TScreen_GamesWeLike_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
