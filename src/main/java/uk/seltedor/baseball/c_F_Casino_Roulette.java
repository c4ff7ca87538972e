/*
 * Runs the roulette game as a flow state. Each handler returns the flow to run next, and returning
 * `this` keeps roulette active. p_OnMessage sends button names to handlers: the stake buttons
 * change the stake in place, spin tries to place a bet first, and quit or back leave towards the
 * casino through an advert check. The header buttons open the shops or options and pass this flow
 * along. p_Pump updates the roulette on every tick.
 */
package uk.seltedor.baseball;

class c_F_Casino_Roulette extends c_F_Casino_Base
{
	public final c_F_Casino_Roulette m_F_Casino_Roulette_new(c_Transition_Base t_transition){
		super.m_F_Casino_Base_new();
		c_TScreen_Roulette.m_SetUpScreen(t_transition);
		return this;
	}
	public final c_F_Casino_Roulette m_F_Casino_Roulette_new2(){
		super.m_F_Casino_Base_new();
		return this;
	}
	/**
	 * Back quits only while the roulette stage value is 0; at any other stage it is ignored and
	 * roulette stays active.
	 */
	public final c_Flow p_BackPressed(){
		if(bb_generated.g_tRoulette_GameStage.m_value==0){
			return p_ButtonQuit();
		}
		return this;
	}
	public final c_Flow p_ButtonQuit(){
		c_TScreen_Roulette.m_ButtonQuit();
		// The screen's quit runs before the next flow is chosen, and the advert check keyed
		// "ShowAd_Casino" receives a fresh back-to-casino flow to use.
		return bb_globalvalues.g_CheckForAdvert("ShowAd_Casino",(new c_R_BackToCasino().m_R_BackToCasino_new()));
	}
	public final c_Flow p_ButtonSpin(){
		// A non-null result from the inherited bet attempt means another flow must take over, so
		// the spin is skipped and that flow is returned; null means the bet went through.
		c_Flow t_res=p_TryPlaceBet();
		if(t_res!=null){
			return t_res;
		}
		// A false result from the screen's spin replaces roulette with the caught-gambling flow.
		if(c_TScreen_Roulette.m_ButtonSpin()){
			return this;
		}
		return (new c_F_CaughtGambling().m_F_CaughtGambling_new());
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("casino.btn_StakeDown")==0){
			c_TScreen_Casino.m_ButtonStakeDown();
		}else{
			if(t_name.compareTo("casino.btn_StakeUp")==0){
				c_TScreen_Casino.m_ButtonStakeUp();
			}else{
				if(t_name.compareTo("roulette.btn_Spin")==0){
					return p_ButtonSpin();
				}else{
					if(t_name.compareTo("roulette.btn_Quit")==0){
						return p_ButtonQuit();
					}else{
						if(t_name.compareTo("header.buxshop")==0){
							return (new c_F_BuxShop().m_F_BuxShop_new(this));
						}else{
							if(t_name.compareTo("header.nrgshop")==0){
								return (new c_F_NRGShop().m_F_NRGShop_new(this));
							}else{
								if(t_name.compareTo("header.btn_Options")==0){
									return bb_optionsmenuflow.g_EnterFlow_OptionsMenu((c_Flow)this,true);
								}else{
									// The casino back button and the system back event both go
									// through the same stage check.
									if(t_name.compareTo("casino.btn_Back")==0 || t_name.compareTo("back-pressed")==0){
										return p_BackPressed();
									}
								}
							}
						}
					}
				}
			}
		}
		// Stake changes and unrecognised names fall through to here and keep this flow.
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		c_TRoulette.m_Update();
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_Casino_Roulette";
	}
}
