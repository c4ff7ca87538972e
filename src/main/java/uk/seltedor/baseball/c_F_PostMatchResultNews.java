/*
 * Shows the results page after a match, then moves on to whatever g_ShowLeagueOrContinue returns
 * for the stored fixture. On creation it also advances the first-time tutorial when that tutorial
 * is waiting at a stats step.
 */
package uk.seltedor.baseball;

class c_F_PostMatchResultNews extends c_F_News_Result{
	c_Fixture m_fix=null;
	public final c_F_PostMatchResultNews m_F_PostMatchResultNews_new(c_Fixture fix,c_Transition_Base out){
		super.m_F_News_Result_new();
		c_TScreen_WebPage.m_SetUpScreen_Results(out,"");
	    this.m_fix=fix;
		// Called after the fixture is stored. It changes only the tutorial globals.
		p_checkFtue();
		return this;
	}
	public final c_F_PostMatchResultNews m_F_PostMatchResultNews_new2(){
		super.m_F_News_Result_new();
		return this;
	}
	@Override
	public final c_Flow p_MoveOn(){
		return bb_postmatchflow.g_ShowLeagueOrContinue(m_fix);
	}
	@Override
	public final String p___GetClassName(){
		return "F_PostMatchResultNews";
	}
	/**
	 * With the tutorial enabled, "WaitForStatsG1" moves the step forward by 3 and "EndStatsG1" by
	 * 2, so step 5 becomes 8 or 7. Both then set "DebutNews". Any other step name leaves
	 * everything unchanged.
	 */
	public final void p_checkFtue(){
		//FTUE
		if(bb_generated.g_tFtue_Enabled.m_value==0){
			return;
		}else{
			String stepName=bb_generated.g_tFtue_StepName.m_value;
			int step=bb_generated.g_tFtue_Step.m_value;
			if(stepName.compareTo("WaitForStatsG1")==0){
				c_Serial_Int ftueStep=bb_generated.g_tFtue_Step;
				ftueStep.m_value+=3;
				bb_generated.g_tFtue_StepName.m_value="DebutNews";
			}else{
				if(stepName.compareTo("EndStatsG1")==0){
					c_Serial_Int ftueStep=bb_generated.g_tFtue_Step;
					ftueStep.m_value+=2;
					bb_generated.g_tFtue_StepName.m_value="DebutNews";
				}else{
					return;
				}
			}
		}
	return;
	}
}
