/*
 * Shows a rampage message built around the player's highest relationship value and then applies
 * penalties. Team is chosen only if it is strictly greater than both boss and fans, and fans
 * likewise; every other case, ties included, falls to boss. The chosen relationship selects the
 * locale message, screen id and screen style. The message has $clubname and $playername
 * substituted before the screen is pushed. Finally the chosen relationship loses half its current
 * value and the partner relationship loses 5.
 */
package uk.seltedor.baseball;

// ----------------------------------------------------------------
//
//                          The Girlfriend Rampages
//
// ----------------------------------------------------------------

class c_F_Rampage extends c_F_GameMenuSimpleMessage
{
	public final c_F_Rampage m_F_Rampage_new(){
		super.m_F_GameMenuSimpleMessage_new();
		c_TextInjectionMap t_textmap = (new c_TextInjectionMap()).m_TextInjectionMap_new2(new String[]{"$clubname", c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value).p_getShortName(), "$playername", bb_generated.g_tPlayer_FullName.p_AsString()});
		//tally the highest of her values, and mark that down
		c_Serial_Float t_endUpdate=null;
		// In every branch this is the same object as t_endUpdate.
		c_Serial_Float t_tally=null;
		String t_locale_msg="";
		String t_locale_screenid="";
		String t_locale_screenstyle="";
		if(bb_generated.g_tPlayer_RelationTeam.m_value>bb_generated.g_tPlayer_RelationBoss.m_value && bb_generated.g_tPlayer_RelationTeam.m_value>bb_generated.g_tPlayer_RelationFans.m_value){
			t_endUpdate=bb_generated.g_tPlayer_RelationTeam;
			t_tally=bb_generated.g_tPlayer_RelationTeam;
			t_locale_msg=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGETEAM");
			t_locale_screenid="messageteam";
			t_locale_screenstyle="TP";
		}else{
			if(bb_generated.g_tPlayer_RelationFans.m_value>bb_generated.g_tPlayer_RelationBoss.m_value && bb_generated.g_tPlayer_RelationFans.m_value>bb_generated.g_tPlayer_RelationTeam.m_value){
				t_endUpdate=bb_generated.g_tPlayer_RelationFans;
				t_tally=bb_generated.g_tPlayer_RelationFans;
				t_locale_msg=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGEFANS");
				t_locale_screenid="messagefans";
				t_locale_screenstyle="FP";
			}else{
				t_endUpdate=bb_generated.g_tPlayer_RelationBoss;
				t_tally=bb_generated.g_tPlayer_RelationBoss;
				t_locale_msg=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGEBOSS");
				t_locale_screenid="messageboss";
				t_locale_screenstyle="BP";
			}
		}
		t_locale_msg=t_textmap.p_Apply10(t_locale_msg);
		t_locale_msg=c_TLocale.m_ReplaceTokens_Apostrophe(t_locale_msg);
		c_TScreen_Message.m_PushScreen(t_locale_screenid,t_locale_msg,false,true,"",false,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),t_locale_screenstyle);
		c_TPlayer t_player = bb_globalvalues.g_player;
		// Example: a chosen value of 60 is passed as -30.0.
		t_player.p_UpdateRelationship(t_endUpdate,-(t_tally.m_value/2.0f),false);
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationPartner,-5.0f,false);
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_Rampage";
	}
}
