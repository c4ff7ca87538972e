/*
 * Shows the playoff bracket for the current date after a playoff fixture, then passes the fixture
 * on to post-match handling when Continue is pressed. Pump keeps the trophy strings warm on each
 * tick. Resume keeps this flow active whatever packet comes back from a shop or options flow.
 */
package uk.seltedor.baseball;

class c_F_ShowPositionChangePlayoffBracket extends c_Flow{
	c_Fixture m_fix=null;
	public final c_F_ShowPositionChangePlayoffBracket m_F_ShowPositionChangePlayoffBracket_new(c_Fixture t_f){
		super.m_Flow_new();
		this.m_fix=t_f;
		c_TScreen_PlayoffBracket.m_SetUpScreen(bb_generated.g_tPlayer_Date.m_value,true);
		return this;
	}
	public final c_F_ShowPositionChangePlayoffBracket m_F_ShowPositionChangePlayoffBracket_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("playoffbracket.btn_Continue")==0){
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
		// Other messages leave the bracket showing.
		return this;
	}
	public final c_Flow p_Pump(){
		c_F_StarMan.m_KeepTrophyStringsWarm();
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		return this;
	}
	public final String p___GetClassName(){
		return "F_ShowPositionChangePlayoffBracket";
	}
}
