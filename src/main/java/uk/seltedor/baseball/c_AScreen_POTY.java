/*
 * Keeps the play and retire buttons for the player-of-the-year screen in static fields. Cloning a
 * screen creates durable buttons on the new copy and stores them. Shelving clears both fields
 * before the base shelve runs.
 */
package uk.seltedor.baseball;

class c_AScreen_POTY extends c_GScreen {
	static c_AScreen_POTY m__inst_pool;
	/**
	 * These are static, so they hold the buttons of the most recently cloned screen.
	 */
	static c_GGadget m_btnPlay;
	static c_GGadget m_btnRetire;

	public final c_AScreen_POTY m_AScreen_POTY_new() {
		super.m_GScreen_new();
		return this;
	}

	public static c_AScreen_POTY m__Inst_CreatePool() {
		return new c_AScreen_POTY().m_AScreen_POTY_new();
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return new c_AScreen_POTY().m_AScreen_POTY_new();
	}

	public final int p_SetUp(c_GScreen t_host) {
		m_btnPlay = c_GGadget.m_CreateDurable(t_host, "PlayButton", 0, 0);
		m_btnRetire = c_GGadget.m_CreateDurable(t_host, "RetireButton", 0, 0);
		return 0;
	}

	public final c_Instantiatable p_Clone4() {
		c_AScreen_POTY t_s2 = bb_std_lang.as(c_AScreen_POTY.class, super.p_Clone4());
		// The buttons are created on the clone, not on this instance.
		p_SetUp(t_s2);
		return t_s2;
	}

	public final int p_Shelve() {
		m_btnPlay = null;
		m_btnRetire = null;
		super.p_Shelve();
		return 0;
	}
}
