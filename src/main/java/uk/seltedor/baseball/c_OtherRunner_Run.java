/*
 * Flow step that, on each pump, runs the shared running logic with the batting run-speed setting
 * and the "RunWatchBall" name, then stores the resulting m_running in m_wasrunning. p_Pump returns
 * this object, so the flow stays on this step.
 */
package uk.seltedor.baseball;

class c_OtherRunner_Run extends c_Baseballer{
	boolean m_wasrunning=false;
	public final c_OtherRunner_Run m_OtherRunner_Run_new(c_Baseballer_Common t_com){
		super.m_Baseballer_new();
		this.m_com=t_com;
		return this;
	}
	/**
	 * This constructor leaves m_com unset, so m_com must be assigned before p_Pump runs.
	 */
	public final c_OtherRunner_Run m_OtherRunner_Run_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final int p_ControlRunning(c_GelAnimation t_runningAnim){
		m_com.p_DoRunning(true,bb_generated.g_tMinigame_SpeedToRunAnimBatting.p_AsFloat(),("RunWatchBall"));
		m_wasrunning=m_com.m_running;
		return 0;
	}
	public c_Flow p_Pump(){
		p_ControlRunning(c_MGRunning.m_aBatterRun);
		return this;
	}
	public String p___GetClassName(){
		return ("OtherRunner_Run");
	}
}
