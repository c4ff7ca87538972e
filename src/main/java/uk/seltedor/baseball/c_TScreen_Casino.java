/*
 * Manages the casino stake: a level from 1 to 9 maps through GetStakeAmount to a bet, the stake
 * buttons step the level within those bounds, and CheckStakeAmount lowers the level until the bet
 * fits the player's Bux. Every change copies the bet into the Casino_Stake tweak value.
 */
package uk.seltedor.baseball;

class c_TScreen_Casino{
	static int m_stakelevel;
	static int m_msgspeed;
	static int m_bet;
	static public int m_ButtonStakeDown(){
		m_stakelevel-=1;
		if(m_stakelevel<1){
			m_stakelevel=1;
		}
		m_bet=m_GetStakeAmount();
		m_UpdateTitlePanel();
		return 0;
	}
	static public int m_ButtonStakeUp(){
		m_stakelevel+=1;
		if(m_stakelevel>9){
			m_stakelevel=9;
		}
		m_bet=m_GetStakeAmount();
		m_UpdateTitlePanel();
		return 0;
	}
	/**
	 * With at least 20 Bux, steps down from the current level to the first affordable stake, e.g.
	 * 60 Bux at level 6 (100) tries 70, then picks 50 at level 4. Otherwise level 1 (5) is used.
	 */
	static public int m_CheckStakeAmount(){
		if(bb_generated.g_tPlayer_Bux.m_value>=20){
			do{
				if(m_GetStakeAmount()<=bb_generated.g_tPlayer_Bux.m_value){
					m_bet=m_GetStakeAmount();
					m_UpdateTitlePanel();
					return 0;
				}
				m_stakelevel-=1;
			}while(!(m_stakelevel<1));
		}
		m_stakelevel=1;
		m_bet=m_GetStakeAmount();
		m_UpdateTitlePanel();
		return 0;
	}
	static public int m_DisableStake(){
		return 0;
	}
	static public int m_EnableStake(){
		m_CheckStakeAmount();
		return 0;
	}
	/**
	 * Levels outside 1 to 9 give 0.
	 */
	static public int m_GetStakeAmount(){
		if(m_stakelevel==1){
			return 5;
		}else{
			if(m_stakelevel==2){
				return 10;
			}else{
				if(m_stakelevel==3){
					return 20;
				}else{
					if(m_stakelevel==4){
						return 50;
					}else{
						if(m_stakelevel==5){
							return 70;
						}else{
							if(m_stakelevel==6){
								return 100;
							}else{
								if(m_stakelevel==7){
									return 150;
								}else{
									if(m_stakelevel==8){
										return 250;
									}else{
										if(m_stakelevel==9){
											return 500;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	static public int m_SetUpScreen(boolean t_forceupdate,c_Transition_Base t_transition){
		c_TScreen.m_SetActive("casino",false,false,t_transition);
		return 0;
	}
	static public int m_UpdateTitlePanel(){
		bb_generated.g_tCasino_Stake.m_value=m_bet;
		return 0;
	}
}
