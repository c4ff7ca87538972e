/*
 * Defines the reward-choice screen as a c_GScreen subclass with instance hooks; m_SetUpScreen
 * activates the screen registered as "rewardchoice" with a slide-from-right transition.
 */
package uk.seltedor.baseball;

class c_TScreen_Rewards extends c_GScreen{
	c_TScreen_Rewards() {
	}
	public final c_TScreen_Rewards m_TScreen_Rewards_new() {
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_Rewards m__inst_pool;
	public static c_TScreen_Rewards m__Inst_CreatePool() {
		return new c_TScreen_Rewards().m_TScreen_Rewards_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	/**
	 * The factory hook always builds and initialises a fresh instance, whereas the pool hook
	 * returns the shared static field.
	 */
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_TScreen_Rewards().m_TScreen_Rewards_new();
	}
	public static int m_SetUpScreen() {
		c_TScreen.m_SetActive("rewardchoice", false, false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
		return 0;
	}
}
