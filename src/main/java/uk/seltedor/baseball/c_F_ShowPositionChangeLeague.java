/*
 * Shows league results for the current year after a fixture, then hands the fixture on to
 * post-match handling. The fixture is kept only so it can be passed to ContinueAfterResults when
 * Continue is pressed. The shop and options flows take this flow as their return point, and Resume
 * keeps it active.
 */
package uk.seltedor.baseball;

class c_F_ShowPositionChangeLeague extends c_Flow{
	c_Fixture m_fix=null;
	public final c_F_ShowPositionChangeLeague m_F_ShowPositionChangeLeague_new(c_Fixture t_f){
		super.m_Flow_new();
		this.m_fix=t_f;
		c_TScreen_League.m_SetUpScreen_Results(bb_generated.g_tPlayer_Year.m_value);
		return this;
	}
	public final c_F_ShowPositionChangeLeague m_F_ShowPositionChangeLeague_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("league.btn_Continue")==0){
			return bb_postmatchflow.g_ContinueAfterResults(this.m_fix);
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
		return this;
	}
	public final c_Flow p_Pump(){
		c_F_StarMan.m_KeepTrophyStringsWarm();
		// When key code 82 is hit while 17 is held, the player's division position is recomputed
		// with arguments 0 and 10, and a new flow is built for the same fixture to replace this
		// one.
		if(bb_input.g_KeyHit(82)!=0 && bb_input.g_KeyDown(17)!=0){
			c_LeagueRepresentation.m_CalculatePlayerDivPosition(0,10);
			return new c_F_ShowPositionChangeLeague().m_F_ShowPositionChangeLeague_new(this.m_fix);
		}
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		return this;
	}
	public final String p___GetClassName(){
		return "F_ShowPositionChangeLeague";
	}
}
