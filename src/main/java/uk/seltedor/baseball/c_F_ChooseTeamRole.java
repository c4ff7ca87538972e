/*
 * Shows the play-type screen. When the play-type button is pressed, it checks the language gender
 * and starts a 60-unit countdown that p_Pump counts down by the frame delta. When the countdown
 * reaches zero, the game menu is entered. m_RefreshLocale is a static helper that loads extra
 * locale text chosen by the pitching-enabled value.
 */
package uk.seltedor.baseball;

class c_F_ChooseTeamRole extends c_Flow
{
	/**
	 * Remaining countdown before leaving for the game menu; 0 means no countdown is running.
	 */
	int m_delay=0;
	public static int m_RefreshLocale(){
		bb_std_lang.print("RefreshLocale OneWay/TwoWay: ");
		// Loads "oneway" for 0 and "twoway" for 1; any other value loads neither, and the method
		// always returns 0.
		if(bb_generated.g_tPlayer_PitchingEnabled.p_AsInt()==0){
			bb_std_lang.print("..OneWay");
			c_TLocale.m_LoadExtra("oneway");
		}
		if(bb_generated.g_tPlayer_PitchingEnabled.p_AsInt()==1){
			bb_std_lang.print("..TwoWay");
			c_TLocale.m_LoadExtra("twoway");
		}
		bb_std_lang.print("..Debug[ONEWAY_TEST]: "+bb_locale.g_GetLocaleText("ONEWAY_TEST"));
		return 0;
	}
	public final c_F_ChooseTeamRole m_F_ChooseTeamRole_new(){
		super.m_Flow_new();
		c_TScreen.m_SetActive("playtype",false,false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		if(t_mess.m_name.compareTo("playtype.btn_playtype")==0){
			c_TPlayer.m_CheckLanguageGender();
			// Pressing again during the countdown restarts it at 60.
			this.m_delay=60;
		}
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		int t_delay=this.m_delay;
		if(t_delay>0){
			// The result is truncated to int: 60 with a delta of 16.5 gives 43.5, stored as 43.
			// The exit fires on the first tick where the stored value is 0 or below.
			this.m_delay=(int)((float)t_delay-bb_timers.g_gameFrameDelta);
			if(this.m_delay<=0){
				return bb_gamemenuflow.g_EnterFlow_GameMenu(true,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_ChooseTeamRole";
	}
}
