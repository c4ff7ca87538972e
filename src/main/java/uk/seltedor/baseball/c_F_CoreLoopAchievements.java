/*
 * Runs the achievements screen as a flow step. Construction and every resume rebuild the screen,
 * and each pump refreshes player stats. Home or back hands control back to the flow that opened
 * this one. The options button opens the options menu over this flow, and other messages keep it
 * waiting.
 */
package uk.seltedor.baseball;

class c_F_CoreLoopAchievements extends c_Flow{// name=F_CoreLoopAchievements
	public final c_F_CoreLoopAchievements m_F_CoreLoopAchievements_new(c_Flow t_from) {
		super.m_Flow_new();
		m_returnTo=t_from;
		c_TScreen_Achievements.m_SetUpScreen(true);
		return this;
	}

	c_Flow m_returnTo=null;

	public final c_F_CoreLoopAchievements m_F_CoreLoopAchievements_new2() {
		super.m_Flow_new();
		return this;
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if(t_name.compareTo("achievements.btn_Home")!=0 && t_name.compareTo("back-pressed")!=0) {
			if(t_name.compareTo("gamemenu.btn_Facebook")==0) {
				c_TScreen_GameMenu.m_ButtonFacebook();
			}else{
				if(t_name.compareTo("achievements.collectreward")==0) {
					int t_winch=bb_generated.g_tAchievements_LastCollectedId.m_value;// name=winch
					// A reward is collected only when the last collected id is in 1..200, so 0, a
					// negative id or 201 is ignored.
					if(t_winch>0 && t_winch<=200) {
						c_Achievements.m_CollectAchievementReward(t_winch);
					}
				}else{
					if(t_name.compareTo("header.btn_Options")==0) {
						return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
					}
				}
			}
		}else{
			// The caller gets a packet named Achievements; m_returnTo is set only by the first
			// constructor, which this path needs.
			return m_returnTo.p_Resume(new c_FlowPacket().m_FlowPacket_new("Achievements"));
		}
		return this;
	}

	public final c_Flow p_Pump() {
		bb_tweakinterface.g_UpdatePlayerStats();
		return this;
	}

	public final c_Flow p_Resume(c_FlowPacket t_pack) {
		c_TScreen_Achievements.m_SetUpScreen(true);
		return this;
	}

	public final String p___GetClassName() {
		return "F_CoreLoopAchievements";
	}
}
