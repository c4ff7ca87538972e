/*
 * Shows team ratings before a match; this screen is reached from the fixture preview. Back or the
 * back key builds a new fixture preview sliding in from the left, which sets the prematch flag to
 * 1 again. The shop and options flows return to this flow.
 */
package uk.seltedor.baseball;

class c_F_ShowRatings extends c_Flow{
	public final c_F_ShowRatings m_F_ShowRatings_new(c_Transition_Base t_transition){
		super.m_Flow_new();
		c_TScreen_LeagueFixtures.m_SetUpScreen_ShowRatings(t_transition);
		return this;
	}
	/**
	 * Skips the screen setup, so no ratings screen is built.
	 */
	public final c_F_ShowRatings m_F_ShowRatings_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("teamratings.btn_Back")==0){
			return new c_F_ShowFixturesIntoMatch().m_F_ShowFixturesIntoMatch_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}else{
			if(t_name.compareTo("back-pressed")==0){
				return new c_F_ShowFixturesIntoMatch().m_F_ShowFixturesIntoMatch_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			}else{
				if(t_name.compareTo("header.buxshop")==0){
					return new c_F_BuxShop().m_F_BuxShop_new(this);
				}else{
					if(t_name.compareTo("header.nrgshop")==0){
						return new c_F_NRGShop().m_F_NRGShop_new(this);
					}else{
						if(t_name.compareTo("header.btn_Options")==0){
							return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
						}
					}
				}
			}
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_ShowRatings";
	}
}
