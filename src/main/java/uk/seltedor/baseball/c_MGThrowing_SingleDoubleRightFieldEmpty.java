/*
 * Sets up one throwing-minigame scenario on the shared static runner and fielder arrays of
 * c_BaseMinigame. The main constructor places a batter and a second runner, then fills fielder
 * slots 0 to 6; only slot 1 is driven by player swipes, and it becomes the player's character.
 * p_StartPlay queues the batter's swing and run to first then second, and the other runner's run
 * to third then home, before returning a pitch flow that holds this scenario. p_BallHit plays the
 * bat sound, sends fielder 0 to the cutoff spot and fielder 2 to second, and hands over to a hit
 * flow.
 */
package uk.seltedor.baseball;

class c_MGThrowing_SingleDoubleRightFieldEmpty extends c_MGThrowing_Begin{
	public final c_MGThrowing_SingleDoubleRightFieldEmpty m_MGThrowing_SingleDoubleRightFieldEmpty_new(c_Flow t_ext,boolean t_lastStand){
		super.m_MGThrowing_Begin_new();
		c_BaseMinigame.m_externalFlow=t_ext;
		p_Init13("DeepRightField");
		// Top speed comes from the normal tuning value unless the trial flag equals exactly 1, in
		// which case the trial value replaces it.
		float t_top=bb_generated.g_tmgThrowing_BatterTopSpeed.p_AsFloat();
		if(bb_generated.g_tTrial_Enabled.m_value==1){
			t_top=bb_generated.g_tmgThrowing_BatterTopSpeedTrial.p_AsFloat();
		}
		c_BaseMinigame.m_AddRunner(0,new c_Throwing_Batter_Wait().m_Throwing_Batter_Wait_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("BATTER","BATTER",bb_generated.g_tmgThrowing_BatterAccel.p_AsFloat(),0.9f,t_top)));
		// The second runner gets 0.8 times the batter's acceleration and top speed, so a top speed
		// of 10 becomes 8.
		c_BaseMinigame.m_AddRunner(1,new c_Throwing_Batter_Wait().m_Throwing_Batter_Wait_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("RUNNER","Second",bb_generated.g_tmgThrowing_BatterAccel.p_AsFloat()*0.8f,0.9f,t_top*0.8f)));
		if(t_lastStand){
			bb_std_lang.print("SHOWING SECOND BASE RUNNER.");
		}else{
			// Outside last stand the runner is only hidden, not removed, so p_StartPlay still
			// queues its runs to third and home.
			c_BaseMinigame.m_runners[1].m_com.p_Hide();
			bb_std_lang.print("HIDING SECOND BASE RUNNER.");
		}
		c_BaseMinigame.m_AddFielder(0,new c_Throwing_Fielder_Wait().m_Throwing_Fielder_Wait_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SBMAN","SBMAN",bb_generated.g_tmgThrowing_RunnerAccel.p_AsFloat(),0.9f,bb_generated.g_tmgThrowing_MaxRunnerSpeed.p_AsFloat())));
		c_BaseMinigame.m_AddFielder(1,new c_Throwing_Player_Swipe().m_Throwing_Player_Swipe_new(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("RF","PlayerZone",bb_generated.g_tmgThrowing_RunnerAccel.p_AsFloat(),bb_generated.g_tmgThrowing_PlayerFriction.p_AsFloat(),bb_generated.g_tmgThrowing_MaxRunnerSpeed.p_AsFloat())));
		// This must follow the AddFielder call for slot 1, because it reads the component stored
		// there.
		c_BaseMinigame.m_playerCom=c_BaseMinigame.m_fielders[1].m_com;
		c_BaseMinigame.m_AddFielder(2,new c_Throwing_Fielder_Wait().m_Throwing_Fielder_Wait_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SSTOP","SSTOP",bb_generated.g_tmgThrowing_RunnerAccel.p_AsFloat(),0.9f,bb_generated.g_tmgThrowing_MaxRunnerSpeed.p_AsFloat())));
		c_BaseMinigame.m_AddFielder(3,new c_Throwing_Fielder_Wait().m_Throwing_Fielder_Wait_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("FBMAN","FBMAN",bb_generated.g_tmgThrowing_RunnerAccel.p_AsFloat(),0.9f,bb_generated.g_tmgThrowing_MaxRunnerSpeed.p_AsFloat())));
		c_BaseMinigame.m_AddFielder(4,new c_Throwing_Fielder_Wait().m_Throwing_Fielder_Wait_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("TBMAN","TBMAN",bb_generated.g_tmgThrowing_RunnerAccel.p_AsFloat(),0.9f,bb_generated.g_tmgThrowing_MaxRunnerSpeed.p_AsFloat())));
		c_BaseMinigame.m_AddFielder(5,new c_Throwing_Fielder_Wait().m_Throwing_Fielder_Wait_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("LF","LF",bb_generated.g_tmgThrowing_RunnerAccel.p_AsFloat(),0.9f,bb_generated.g_tmgThrowing_MaxRunnerSpeed.p_AsFloat())));
		c_BaseMinigame.m_AddFielder(6,new c_Throwing_Fielder_Wait().m_Throwing_Fielder_Wait_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("CF","CF",bb_generated.g_tmgThrowing_RunnerAccel.p_AsFloat(),0.9f,bb_generated.g_tmgThrowing_MaxRunnerSpeed.p_AsFloat())));
		return this;
	}
	/**
	 * Runs only the base initialisation and sets no external flow, runners or fielders, so the
	 * play methods rely on those arrays being filled elsewhere.
	 */
	public final c_MGThrowing_SingleDoubleRightFieldEmpty m_MGThrowing_SingleDoubleRightFieldEmpty_new2(){
		super.m_MGThrowing_Begin_new();
		return this;
	}
	public final c_Flow p_BallHit(){
		c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX,c_MatchAudio.m_BAT_HIT,bb_generated.g_tmgThrowing_BatHitVol.p_AsFloat(),0);
		c_MGThrowing.m_SetHookDestToCentre("CentreScreenDest");
		// Fielder 0 is the figure created with "SBMAN" and fielder 2 the one created with "SSTOP",
		// as placed by the constructor.
		c_BaseMinigame.m_fielders[0].p_Queue(new c_Throwing_Fielder_Run().m_Throwing_Fielder_Run_new("Cutoff"));
		c_BaseMinigame.m_fielders[2].p_Queue(new c_Throwing_Fielder_Run().m_Throwing_Fielder_Run_new("Second"));
		return new c_MGThrowing_Hit().m_MGThrowing_Hit_new();
	}
	public final c_Flow p_StartPlay(){
		c_NamedChannel.m_Play(c_Channels.m_MINIGAMEUMPIRE,c_MatchAudio.m_UMPIRE_PLAYBALL,bb_generated.g_tmgThrowing_PlayBallVol.p_AsFloat(),0);
		// The batter's actions are queued in order: swing, then run to first, then run to second.
		c_BaseMinigame.m_runners[0].p_Queue(new c_Throwing_Batter_Swing().m_Throwing_Batter_Swing_new());
		c_BaseMinigame.m_runners[0].p_Queue(new c_Throwing_Batter_Run().m_Throwing_Batter_Run_new("First"));
		c_BaseMinigame.m_runners[0].p_Queue(new c_Throwing_Batter_Run().m_Throwing_Batter_Run_new("Second"));
		c_BaseMinigame.m_runners[1].p_Queue(new c_Throwing_Batter_Run().m_Throwing_Batter_Run_new("Third"));
		c_BaseMinigame.m_runners[1].p_Queue(new c_Throwing_Batter_Run().m_Throwing_Batter_Run_new("Home"));
		return new c_MGThrowing_Pitch().m_MGThrowing_Pitch_new(this);
	}
	public final String p___GetClassName(){
		return "MGThrowing_SingleDoubleRightFieldEmpty";
	}
}
