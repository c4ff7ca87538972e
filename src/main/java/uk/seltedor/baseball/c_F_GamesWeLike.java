package uk.seltedor.baseball;

/**
 * A flow behind the options screen that lists other games: each of its entries opens the matching
 * store page in the browser and leaves this flow active. Close, back and the header options button
 * all return to the options menu through the shared options context.
 */
class c_F_GamesWeLike extends c_F_OptionsBase{
	public final c_F_GamesWeLike m_F_GamesWeLike_new(c_Options_Context pack){
		super.m_F_OptionsBase_new();
		bb_std_lang.print("Entering Games We Like Flow");
		// Flags the screen as visited before the screen is set up.
		bb_generated.g_tMenu_GamesWeLikeIncrement.m_value=1;
		c_TScreen_GamesWeLike.m_SetUpScreen();
		m_contxt=pack;
		return this;
	}


	public final c_F_GamesWeLike m_F_GamesWeLike_new2(){
		super.m_F_OptionsBase_new();
		return this;
	}
	
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket message){
		String m=message.m_name;
		
		// Each store button launches the browser and falls through to return this, so the list
		// stays on screen afterwards.
		if (m.compareTo("gameswelike.nss")==0){
			p_ViewNSSoccer();
		} else if (m.compareTo("gameswelike.stories")==0){
			p_ViewNSStories();
		} else if (m.compareTo("gameswelike.cricket")==0){
			p_ViewNSCricket();
		} else if (m.compareTo("gameswelike.manager")==0){
			p_ViewNSManager();
		} else if (m.compareTo("gameswelike.retrobowl")==0){
			p_ViewRetroBowl();
		} else if (m.compareTo("gameswelike.retrogoal")==0){
			p_ViewRetroGoal();
		} else if (m.compareTo("gameswelike.btn_Close")==0 || m.compareTo("back-pressed")==0 || m.compareTo("header.btn_Options")==0){
			
			// The help action is written into the context before it is handed back, so the options
			// menu it re-enters gets this value.
			m_contxt.m_helpAction="GamesWeLikeHelp";
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu2(m_contxt);
		}
		return this;
	}
	
	public final void p_ViewNSCricket(){
		// Each view method differs only in which global store URL it passes.
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlStoreNSC,true);	
	}
	
	public final void p_ViewNSManager(){
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlStoreNSM,true);	
	}
	
	public final void p_ViewNSSoccer(){
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlStoreNSS,true);	
	}

	public final void p_ViewNSStories(){
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlStoreStories,true);	
	}
	
	public final void p_ViewRetroBowl(){
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlStoreRB,true);	
	}
	
	public final void p_ViewRetroGoal(){
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlStoreRG,true);	
	}
	
	@Override
	public final String p___GetClassName(){
		return "F_GamesWeLike";
	}
}
