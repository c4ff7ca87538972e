/*
 * Shows match results and picks the next screen from the fixture's game type. The constructor
 * clears the prematch flag and sets up the results screen for the fixture's competition type. Pump
 * can rebuild that screen on a key combination.
 */
package uk.seltedor.baseball;

class c_F_ShowResults extends c_Flow{
	c_Fixture m_fix=null;
	public final c_F_ShowResults m_F_ShowResults_new(c_Fixture t_f){
		super.m_Flow_new();
		this.m_fix=t_f;
		bb_generated.g_tPrematchHack.p_Set18(0);
		c_TScreen_Results.m_SetUpScreen(this.m_fix.m_comp.m_type);
		return this;
	}
	public final c_F_ShowResults m_F_ShowResults_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("results.btn_Continue")==0){
			if(this.m_fix!=null){
				// Game type 512 goes straight on, any bit in 248 goes to the playoff bracket, bit
				// 4 goes straight on, and anything else shows the league position change. For
				// example, type 8 gives 8 & 248 = 8, so the bracket is shown.
				if(this.m_fix.p_GetGameType()==512){
					return bb_postmatchflow.g_ContinueAfterResults(this.m_fix);
				}else{
					if((this.m_fix.p_GetGameType() & 248)!=0){
						return new c_F_ShowPositionChangePlayoffBracket().m_F_ShowPositionChangePlayoffBracket_new(this.m_fix);
					}else{
						if((this.m_fix.p_GetGameType() & 4)!=0){
							return bb_postmatchflow.g_ContinueAfterResults(this.m_fix);
						}else{
							return new c_F_ShowPositionChangeLeague().m_F_ShowPositionChangeLeague_new(this.m_fix);
						}
					}
				}
			}
			// This line is reached only when the fixture is null.
			return bb_postmatchflow.g_ContinueAfterResults(this.m_fix);
		}else{
			if(t_name.compareTo("header.buxshop")==0){
				return new c_F_BuxShop().m_F_BuxShop_new(this);
			}else{
				if(t_name.compareTo("header.nrgshop")==0){
					return new c_F_NRGShop().m_F_NRGShop_new(this);
				}else{
					if(t_name.compareTo("header.btn_Options")==0){
						return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
					}
				}
			}
		}
		return this;
	}
	public final c_Flow p_Pump(){
		c_F_StarMan.m_KeepTrophyStringsWarm();
		if(bb_input.g_KeyHit(82)!=0 && bb_input.g_KeyDown(16)!=0){
			c_TScreen_Results.m_SetUpScreen(this.m_fix.m_comp.m_type);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_ShowResults";
	}
}
