/*
 * Offers the player a romantic partner and handles the answer. The constructor pushes the
 * "romance" screen. Its buttons arrive through p_OnMessage: accepting sets up a new relationship
 * and opens the relationships flow, and declining moves on to the fixtures.
 */
package uk.seltedor.baseball;

class c_F_MeetGirl extends c_Flow{
	public final c_F_MeetGirl m_F_MeetGirl_new(){
		super.m_Flow_new();
		c_GShell.m_Push3("romance",false,true);
		return this;
	}
	public final c_Flow p_Accept(){
		String t_appendix="girlfriend";
		// A choice of 1 loads the "boyfriend" locale extras. Every other value keeps "girlfriend".
		if(bb_generated.g_tPlayer_PartnerChoice.m_value==1){
			//It's a man!
			t_appendix="boyfriend";
		}
		c_TLocale.m_LoadExtra(t_appendix);
		// A new partner starts at a fixed relationship of 60 and has the current date recorded as
		// the last conjugal date.
		bb_generated.g_tPlayer_RelationPartner.m_value=60.0f;
		bb_generated.g_tCooldowns_LastConjugal.m_value=bb_globalvalues.g_player.p_FullDate();
		bb_generated.g_tPlayer_JustAcquiredPartner.m_value=1;
		bb_globalvalues.g_player.p_CheckAchievement(48);
		return (new c_F_Relationships().m_F_Relationships_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		if(t_1.compareTo("romance.btn_relationship")==0){
			return this.p_Accept();
		}else if(t_1.compareTo("romance.btn_Decline")==0){
			return (new c_F_ShowFixturesIntoMatch().m_F_ShowFixturesIntoMatch_new((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
		}else if(t_1.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}else{
			return this;
		}
	}
	public final String p___GetClassName(){
		return "F_MeetGirl";
	}
}
