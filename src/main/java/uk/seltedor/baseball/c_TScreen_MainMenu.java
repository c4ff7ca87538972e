/*
 * Activates the main menu screen by name and supplies the pooled-instantiation hooks; the
 * sound-stop hook performs no work.
 */
package uk.seltedor.baseball;

class c_TScreen_MainMenu extends c_TScreen {
	static c_TScreen_MainMenu m__inst_pool;

	public static int m_SetUpScreen(c_Transition_Base t_transition) {
		c_TScreen.m_SetActive("mainmenu", false, false, t_transition);
		return 0;
	}

	public static int m_StopSound() {
		return 0;
	}

	/**
	 * Pool and factory both build a fresh instance through the TScreen constructor chain.
	 */
	public static c_TScreen_MainMenu m__Inst_CreatePool() {
		return (new c_TScreen_MainMenu()).m_TScreen_MainMenu_new();
	}

	public final c_TScreen_MainMenu m_TScreen_MainMenu_new() {
		super.m_TScreen_new();
		return this;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return (new c_TScreen_MainMenu()).m_TScreen_MainMenu_new();
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
}
