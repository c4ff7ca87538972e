/*
 * Drives the three reels of the slot-machine screen. Cloning loads reel animations "ReelAnims1" to
 * "ReelAnims3" into a shared static array at indexes 0 to 2, then shows the fruit of any slot that
 * is already set. Shelving clears the array entries. Reel positions from the older UI scale are
 * mapped to animation frames.
 */
package uk.seltedor.baseball;

class c_AScreen_Slots extends c_GScreen {
	static c_AScreen_Slots m__inst_pool;
	static c_AReel[] m_reels;

	public final c_AScreen_Slots m_AScreen_Slots_new() {
		super.m_GScreen_new();
		return this;
	}

	public static c_AScreen_Slots m__Inst_CreatePool() {
		return new c_AScreen_Slots().m_AScreen_Slots_new();
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return new c_AScreen_Slots().m_AScreen_Slots_new();
	}

	public static int m_SetIcon(int t_reel, int t_iconID) {
		// The reel index must be 0 to 2, and the array must already be filled by set-up.
		m_reels[t_reel].p_SetIcon(t_iconID);
		return 0;
	}

	public static int m_SetUp(c_GScreen t_host) {
		for (int t_i = 1; t_i <= 3; t_i = t_i + 1) {
			c_AReel t_reel = new c_AReel().m_AReel_new();
			t_reel.p_Load4(t_host, "ReelAnims" + String.valueOf(t_i));
			m_reels[t_i - 1] = t_reel;
		}
		// A null slot leaves that reel's icon as loaded.
		if (c_TScreen_Slots.m_slot1 != null) {
			m_SetIcon(0, c_TScreen_Slots.m_slot1.m_fruit);
		}
		if (c_TScreen_Slots.m_slot2 != null) {
			m_SetIcon(1, c_TScreen_Slots.m_slot2.m_fruit);
		}
		if (c_TScreen_Slots.m_slot3 != null) {
			m_SetIcon(2, c_TScreen_Slots.m_slot3.m_fruit);
		}
		return 0;
	}

	public final c_Instantiatable p_Clone4() {
		c_AScreen_Slots t_s2 = bb_std_lang.as(c_AScreen_Slots.class, super.p_Clone4());
		m_SetUp(t_s2);
		return t_s2;
	}

	public final int p_Shelve() {
		m_reels[0] = null;
		m_reels[1] = null;
		m_reels[2] = null;
		super.p_Shelve();
		return 0;
	}

	/**
	 * Maps a UI offset to a frame one full loop ahead. Length 30, position 50 and height 100 give
	 * 30*50/100 = 15, so frame 45 is set. The cast truncates toward zero.
	 */
	public static int m_SetByOldUIPos(int t_reel, float t_animationPosition, int t_reelHeightUI) {
		int t_length = (int) m_reels[t_reel].m_animations[0].m_anim.m_length;
		int t_t = (int) (m_reels[t_reel].m_animations[0].m_anim.m_length * t_animationPosition / (float) t_reelHeightUI);
		m_reels[t_reel].p_SetFrame(t_t + t_length);
		return 0;
	}
}
