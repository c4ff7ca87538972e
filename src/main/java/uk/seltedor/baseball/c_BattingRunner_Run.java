/*
 * Batting runner flow state: the constructor binds shared movement state and orders an immediate
 * run to the target base's element 0. Each pump then steps the run.
 */
package uk.seltedor.baseball;

class c_BattingRunner_Run extends c_BattingBaseballer {
	public final c_BattingRunner_Run m_BattingRunner_Run_new(c_GGadget t_targetBase,c_Baseballer_Common t_com) {
		super.m_BattingBaseballer_new();
		m_com=t_com;
		c_Point t_pos=t_targetBase.p_GetElementPosition(0);
		// A delay of 0 means steering starts on the first pump.
		m_com.p_RunTo2(t_pos.m_x,t_pos.m_y,0);
		return this;
	}
	public final c_BattingRunner_Run m_BattingRunner_Run_new2() {
		super.m_BattingBaseballer_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump() {
		p_ControlRunning(c_MGBatting.m_aBatterRun);
		return this;
	}
	@Override
	public final String p___GetClassName() {
		return "BattingRunner_Run";
    }
}
