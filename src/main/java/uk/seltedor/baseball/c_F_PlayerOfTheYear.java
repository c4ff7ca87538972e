/*
 * Shows the player-of-the-year screen and updates it on every pump. Play moves on to news based on
 * how many awards were won, Retire opens a retire query that returns to this flow, and Options
 * opens the options menu.
 */
package uk.seltedor.baseball;

class c_F_PlayerOfTheYear extends c_Flow{
	public final c_F_PlayerOfTheYear m_F_PlayerOfTheYear_new(){
		super.m_Flow_new();
		c_TScreen_PlayerOfTheYear.m_SetUpScreen();
		return this;
	}
	public final c_Flow p_ButtonPlay(){
		// The headline is cleared before any news flow starts.
		c_News.m_headline="";
		// One award leads to single news and more than one to multi-award news. Zero or fewer
		// skips news and goes to the season-end transfer offer.
		if(c_TScreen_PlayerOfTheYear.m_numAwards==1){
			return new c_F_POTYNews().m_F_POTYNews_new();
		}else{
			if(c_TScreen_PlayerOfTheYear.m_numAwards>1){
				return new c_F_MultiPOTYNews().m_F_MultiPOTYNews_new(c_TScreen_PlayerOfTheYear.m_numAwards);
			}else{
				return bb_seasonendflow.g_EnterFlow_OfferSeasonEndTransfer();
			}
		}
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket m){
		String n=m.m_name;
		if(n.compareTo("playeroftheyear.btn_Retire")==0){
			return new c_F_QueryRetire().m_F_QueryRetire_new(this);
		}else{
			if(n.compareTo("playeroftheyear.btn_Play")==0){
				return p_ButtonPlay();
			}else{
				if (n.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		c_TScreen_PlayerOfTheYear.m_Update();
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_PlayerOfTheYear";
	}
}
