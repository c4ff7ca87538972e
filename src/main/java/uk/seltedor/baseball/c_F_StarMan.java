/*
 * Shows the star-player screen after a match, fires the star-player achievement checks, and routes
 * the player onward once they confirm. The fixture passed to the main constructor is kept in m_fix
 * and used later by p_CheckNewsStarMan to find the two teams. p_OnMessage dispatches the OK button
 * to p_ButtonOk, which first records the social-share data and runs the news step, then picks the
 * next flow.
 */
package uk.seltedor.baseball;

class c_F_StarMan extends c_Flow{
	c_Fixture m_fix=null;
	
	/**
	 * Pre-renders the star-player title and the player's upper-cased first and last names. Both
	 * branches fetch the same renderer and differ only in the caps argument: 8 when the language
	 * value is 10, otherwise 1.
	 */
	public static void m_KeepTrophyStringsWarm(){
		c_FontRenderer t_fr=null;
		int t_caps=1;
		if(bb_generated.g_tGlobals_Language.m_value==10){
			t_fr=c_FontManagerFR.m_GetFR();
			t_caps=8;
		}else{
			t_fr=c_FontManagerFR.m_GetFR();
			t_caps=1;
		}
		t_fr.p_KeepWarmString(t_caps,c_TLocale.m_ToUpper(bb_locale.g_GetLocaleText("STAR_PLAYER_CAPS"),bb_generated.g_tGlobals_Language.m_value));
		c_FontManagerFR.m_GetFR().p_KeepWarmString(t_caps,c_TLocale.m_ToUpper(bb_generated.g_tPlayer_FName.m_value,bb_generated.g_tGlobals_Language.m_value));
		c_FontManagerFR.m_GetFR().p_KeepWarmString(t_caps,c_TLocale.m_ToUpper(bb_generated.g_tPlayer_LName.m_value,bb_generated.g_tGlobals_Language.m_value));
	}
	/**
	 * Achievement 61 is always checked. The threshold tests are independent ifs, so several can
	 * fire at once. For example, a career count of 120 checks 62, 63 and 64 but not 65, and a
	 * season count of 25 checks 66 but not 67.
	 */
	public final c_F_StarMan m_F_StarMan_new(c_Fixture t_fix){
		super.m_Flow_new();
		m_fix=t_fix;
		c_TScreen_BBallStarPlayer.m_SetUpScreen();
		bb_globalvalues.g_player.p_CheckAchievement(61);
		if(bb_generated.g_tPlayer_Career_StarMan.p_AsInt()>=25){
			bb_globalvalues.g_player.p_CheckAchievement(62);
		}
		if(bb_generated.g_tPlayer_Career_StarMan.p_AsInt()>=50){
			bb_globalvalues.g_player.p_CheckAchievement(63);
		}
		if(bb_generated.g_tPlayer_Career_StarMan.p_AsInt()>=100){
			bb_globalvalues.g_player.p_CheckAchievement(64);
		}
		if(bb_generated.g_tPlayer_Career_StarMan.p_AsInt()>=250){
			bb_globalvalues.g_player.p_CheckAchievement(65);
		}
		if(bb_generated.g_tPlayer_Season_StarMan.p_AsInt()>=20){
			bb_globalvalues.g_player.p_CheckAchievement(66);
		}
		if(bb_generated.g_tPlayer_Season_StarMan.p_AsInt()>=30){
			bb_globalvalues.g_player.p_CheckAchievement(67);
		}
		return this;
	}
	/**
	 * Leaves m_fix null.
	 */
	public final c_F_StarMan m_F_StarMan_new2(){
		super.m_Flow_new();
		return this;
	}
	/**
	 * The frequency and cumulative values are cast to int, so any fractional part is dropped. The
	 * same localized message is stored for both social targets.
	 */
	public final c_Flow p_ButtonOk(){
		String t_msg=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_STARMAN"),"$playername",bb_generated.g_tPlayer_ShortName.m_value);
		bb_newsflow.g_feel_good_show=2;
		bb_globalvalues.g_player.m_tempShowFreq=(int)bb_generated.g_tFeelGood_StarmanFrequency.m_value;
		bb_globalvalues.g_player.m_tempShowCumulative=(int)bb_generated.g_tFeelGood_StarmanCumulative.m_value;
		bb_globalvalues.g_player.m_temptwittermessage=t_msg;
		bb_globalvalues.g_player.m_tempfacebookmessage=t_msg;
		p_CheckNewsStarMan();
		// The headline is tested only after p_CheckNewsStarMan has run. A non-empty headline leads
		// to the headline flow, and an empty one goes straight to the match review.
		if(c_News.m_headline.length()!=0){
			return (new c_F_PostMatchHeadline().m_F_PostMatchHeadline_new(m_fix));
		}
		return (new c_F_MatchReview().m_F_MatchReview_new(m_fix));
	}
	/**
	 * Posts news only when the FTUE flag is 0 and the game type is not 4. The player's side is
	 * whichever of home or visitor matches m_playerTeamId, and the other side becomes the
	 * opponent.
	 */
	public final void p_CheckNewsStarMan(){
		if(bb_generated.g_tFtue_Enabled.m_value==0){
			if(m_fix.p_GetGameType()==4){
				return;
			}else{
				c_Team t_playerTeam=null;
				c_Team t_opponentTeam=null;
				if(m_fix.m_homeId==m_fix.m_playerTeamId){
					t_playerTeam=c_BaseballComps.m_GetTeam(m_fix.m_homeId);
					t_opponentTeam=c_BaseballComps.m_GetTeam(m_fix.m_visitorId);
				}else{
					t_playerTeam=c_BaseballComps.m_GetTeam(m_fix.m_visitorId);
					t_opponentTeam=c_BaseballComps.m_GetTeam(m_fix.m_homeId);
				}
				String t_news="";
				String t_twitter="";
				// A player year of 1 selects the YOUNG variants of both the news key and the
				// Twitter key.
				if(bb_generated.g_tPlayer_Year.m_value==1){
					t_news="CNEWS_MATCHSTARMANYOUNG";
					t_twitter="CNEWS_MATCHSTARMANYOUNG_TWITTER";
				}else{
					t_news="CNEWS_MATCHSTARMAN";
					t_twitter="CNEWS_MATCHSTARMAN_TWITTER";
				}
				c_News.m_DoNews(t_news,null,t_playerTeam,t_opponentTeam,0,0,0,t_twitter);
			}
		}
		return;
	}
	/**
	 * Any message name not matched here keeps this flow active.
	 */
	public final c_Flow p_OnMessage(c_FlowPacket t_pack){
		String t_name=t_pack.m_name;
		if(t_name.compareTo("starman.btn_Ok")==0){
			return p_ButtonOk();
		}
		if(t_name.compareTo("header.buxshop")==0){
			return (new c_F_BuxShop().m_F_BuxShop_new(this));
		}
		if(t_name.compareTo("header.nrgshop")==0){
			return (new c_F_NRGShop().m_F_NRGShop_new(this));
		}
		if(t_name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_StarMan";
	}
}
