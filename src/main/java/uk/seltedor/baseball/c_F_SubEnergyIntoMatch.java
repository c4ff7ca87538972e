/*
 * Pushes a boss message about energy, keeps the fixture for the message-into-match base flow, and
 * lowers the boss relationship by an amount set by the player's star level.
 */
package uk.seltedor.baseball;

class c_F_SubEnergyIntoMatch extends c_F_MessageIntoMatch{
	public final c_F_SubEnergyIntoMatch m_F_SubEnergyIntoMatch_new(c_Fixture t_fix){
		super.m_F_MessageIntoMatch_new();
		m_fixture=t_fix;
		c_TScreen_Message.m_PushScreen("messageboss",bb_locale.g_GetLocaleText("CMESSAGE_SUBENERGY"),false,true,"",false,(c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"B");
		// Star level 1 costs nothing, 2 costs 3 and 3 costs 5. Any other value, such as 0 or 4,
		// falls to the default and costs 7.
		switch(bb_globalvalues.g_player.p_GetStarLevel(0)){
			case 1:
				break;
			case 2:
				bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-3.0f,false);
				break;
			case 3:
				bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-5.0f,false);
				break;
			default:
				bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-7.0f,false);
				break;
		}
		return this;
	}
	public final c_F_SubEnergyIntoMatch m_F_SubEnergyIntoMatch_new2(){
		super.m_F_MessageIntoMatch_new();
		return this;
	}
	public final String p___GetClassName(){
		return "F_SubEnergyIntoMatch";
	}
}
