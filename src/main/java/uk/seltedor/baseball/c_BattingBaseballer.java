/*
 * Adapts the shared runner state to the batting flow. Each pump advances the movement once, using
 * the batting speed-to-anim ratio, and records whether the player is still running.
 */
package uk.seltedor.baseball;

class c_BattingBaseballer extends c_Baseballer{
	boolean m_wasrunning = false;
	public final c_BattingBaseballer m_BattingBaseballer_new() {
		super.m_Baseballer_new();
		return this;
	}
	public final int p_ControlRunning(c_GelAnimation t_runningAnim) {
		m_com.p_DoRunning(true,bb_generated.g_tMinigame_SpeedToRunAnimBatting.p_AsFloat(),"Movement");
		@SuppressWarnings("unused")
		boolean t___b=m_com.m_running;
		// Holds the running flag after the latest step.
		m_wasrunning=m_com.m_running;
		return 0;
	}
	@Override
	public c_Flow p_Pump() {
		p_ControlRunning(c_MGBatting.m_aFielderRun);
		return this;
	}
	@Override
	public String p___GetClassName() {
		return "BattingBaseballer";
    }
}
