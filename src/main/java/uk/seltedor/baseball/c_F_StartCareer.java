/*
 * Starts a new career: p_StartCareer builds and saves the player, then the constructor sets up the
 * avatar and may show a club-join message. The path forward depends on the spring-training FTUE
 * step. If it is active, p_Pump moves straight to the career core. Otherwise the OK button on the
 * pushed message leads to the start-career news flow.
 */
package uk.seltedor.baseball;

class c_F_StartCareer extends c_Flow{
	/**
	 * p_StartCareer runs first, so the avatar set-up below reads m_myclub only after p_moveToTeam
	 * has been called on the player.
	 */
	public final c_F_StartCareer m_F_StartCareer_new(c_Transition_Base t_tran){
		super.m_Flow_new();
		p_StartCareer();
		if(bb_loadcareerflow.g_FIRST_TIME_INTO_GAME_AFTER_BOOT){
			bb_privacymenuflow.g_ALLOW_ADMOB_CHECK=true;
		}
		// The flag is cleared whether or not it was set. As a result only the first career start
		// after boot enables the AdMob check.
		bb_loadcareerflow.g_FIRST_TIME_INTO_GAME_AFTER_BOOT=false;
		bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tPlayer_Avatar,bb_globalvalues.g_player.m_myclub,false,false);
		if(bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_SpringTraining)==0){
			p_PushClubJoinMessage();
		}
		return this;
	}
	public final c_F_StartCareer m_F_StartCareer_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_pack){
		if(t_pack.m_name.compareTo("message.btn_Ok")==0){
			return (new c_F_StartCareerNews().m_F_StartCareerNews_new());
		}
		return this;
	}
	/**
	 * Runs on every pump, so the flow leaves for the career core as soon as the spring-training
	 * step is active.
	 */
	public final c_Flow p_Pump(){
		if(bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_SpringTraining)!=0){
			return (new c_F_Career_Core().m_F_Career_Core_new((c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
		}
		return this;
	}
	/**
	 * Fills $playername, $num (the wage) and $teamname in the localized text, then pushes the
	 * message screen.
	 */
	public final void p_PushClubJoinMessage(){
		String t_s=bb_locale.g_GetLocaleText("BBALL_FTUE_10");
		t_s=bb_std_lang.replace(t_s,"$playername",bb_generated.g_tPlayer_FullName.m_value);
		t_s=bb_std_lang.replace(t_s,"$num",String.valueOf(bb_generated.g_tPlayer_Wage.m_value));
		t_s=bb_std_lang.replace(t_s,"$teamname",bb_globalvalues.g_player.m_myclub.p_getFullName());
		c_TScreen_Message.m_PushScreen("message",t_s,false,true,"",false,(c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
	}
	/**
	 * Resets news, creates the player and marks the career as loaded in the session. It then
	 * places the player in a team and sets up leagues for that club before saving global and
	 * career data. The return value is always null.
	 */
	public final c_Flow p_StartCareer(){
		c_News.m_Reset();
		c_TPlayer.m_Create();
		c_TPlayer.m_CheckLanguageGender();
		bb_generated.g_tSession_CareerLoaded.p_Set18(1);
		int t_size[]={220,228,234,237,240,246};
		int t_length=bb_std_lang.length(t_size);
		// Picks one of the six team ids by an index from g_Rand(0,length).
		int t_which=t_size[bb_functions.g_Rand(0,t_length)];
		bb_globalvalues.g_player.p_moveToTeam(c_BaseballComps.m_GetTeam(t_which));
		c_BaseballComps.m_SetUpLeagues(bb_generated.g_tPlayer_ClubId.m_value);
		bb_generated.g_tPlayer_LeagueLevel.m_value=c_BaseballComps.m_leagueLevel;
		if(bb_globalvalues.g_firstSession){
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Trial_Complete","IAP_Made",0);
		}
		bb_tweakinterface.g_ResetProgressTweaks();
		bb_tweakinterface.g_UpdatePlayerTeamTweaks();
		c_TPlayer.m_SaveGlobalData();
		bb_globalvalues.g_player.p_SaveCareer();
		// Counts the newly saved career as one more slot in use.
		c_TScreen_SaveSlot.m_slotsinuse+=1;
		c_SocialHub.m_Instance2().m_Flurry.p_NewCareerStarted();
		return null;
	}
	public final String p___GetClassName(){
		return "F_StartCareer";
	}
}
