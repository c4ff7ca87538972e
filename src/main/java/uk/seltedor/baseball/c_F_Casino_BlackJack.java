/*
 * The blackjack flow. It shows the table, turns the stake, hit, hold and play buttons into calls
 * on the casino screen, blackjack screen and game, and updates the game on every pump. Quitting
 * tells the screen, then returns to the casino through the advert check. Play tries to place the
 * bet first; if the screen refuses the hand, the caught-gambling flow follows.
 */
package uk.seltedor.baseball;

class c_F_Casino_BlackJack extends c_F_Casino_Base{
	public final c_F_Casino_BlackJack m_F_Casino_BlackJack_new(c_Transition_Base transition){
		super.m_F_Casino_Base_new();
		c_TScreen_BlackJack.m_SetUpScreen(transition);
		return this;
	}
	public final c_F_Casino_BlackJack m_F_Casino_BlackJack_new2(){
		super.m_F_Casino_Base_new();
		return this;
	}
	public final c_Flow p_BackPressed(){
		// Back quits only at game stage 0. At any other stage it leaves the flow unchanged.
		if(bb_generated.g_tBlackJack_GameStage.m_value==0){
			return this.p_ButtonQuit();
		}
		return this;
	}
	public final c_Flow p_ButtonPlay(){
		// A non-null result from TryPlaceBet becomes the next flow, and the hand is not started.
		c_Flow flow=this.p_TryPlaceBet();
		if(flow!=null){
			return flow;
		}
		// A false result from the screen's play call sends the player to the caught-gambling flow
		// instead of staying at the table.
		if(!c_TScreen_BlackJack.m_ButtonPlay()){
			return new c_F_CaughtGambling().m_F_CaughtGambling_new();
		}
		return this;
	}
	public final c_Flow p_ButtonQuit(){
		c_TScreen_BlackJack.m_ButtonQuit();
		// The return-to-casino step goes to the advert check, which returns the flow to run next.
		return bb_globalvalues.g_CheckForAdvert("ShowAd_Casino",new c_R_BackToCasino().m_R_BackToCasino_new());
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		String name=m_package.m_name;
		if(name.compareTo("casino.btn_StakeDown")==0){
			c_TScreen_Casino.m_ButtonStakeDown();
		}else{
			if(name.compareTo("casino.btn_StakeUp")==0){
				c_TScreen_Casino.m_ButtonStakeUp();
			}else{
				if(name.compareTo("blackjack.btn_Quit")==0){
					return this.p_ButtonQuit();
				}
				if(name.compareTo("blackjack.btn_Hold")==0){
					c_TBlackJack.m_Hold();
				}else{
					if(name.compareTo("blackjack.btn_Hit")==0){
						c_TBlackJack.m_Play();
					}else{
						if(name.compareTo("blackjack.btn_Play")==0){
							return this.p_ButtonPlay();
						}
						if(name.compareTo("header.buxshop")==0){
							return new c_F_BuxShop().m_F_BuxShop_new(this);
						}
						if(name.compareTo("header.nrgshop")==0){
							return new c_F_NRGShop().m_F_NRGShop_new(this);
						}
						if(name.compareTo("header.btn_Options")==0){
							return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
						}
						if(name.compareTo("casino.btn_Back")==0 || name.compareTo("back-pressed")==0){
							return this.p_BackPressed();
						}
					}
				}
			}
		}
		return this;
	}
	public final c_Flow p_Pump(){
		// The game advances once per pump, which is how a dealt hand progresses while this flow is
		// current.
		c_TBlackJack.m_Update();
		return this;
	}
	public final String p___GetClassName(){
		return "F_Casino_BlackJack";
	}
}
