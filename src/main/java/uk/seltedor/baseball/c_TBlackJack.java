/*
 * A static blackjack table driven by m_turn: 0 is before the deal, 1 the player's turn, 2 the
 * dealer's, 3 the pause after the result and 4 waiting to start the next game. m_Update runs once
 * per frame and moves through the stages, while m_Play and m_Hold take player input. m_SetUp must
 * run before m_Reset or m_Deal, because it creates both hand lists. Scores keep two totals: one
 * with aces counted as 1, and a soft total with one ace as 11 that is zeroed when it passes 21.
 * m_result is 0 for a tie, 1 for a player win and 2 for a dealer win.
 */
package uk.seltedor.baseball;

class c_TBlackJack {
	static int m_turn;
	static int m_result;
	static c_List22 m_playershand;
	static c_List22 m_dealershand;
	static int m_dealerplayed;
	static int m_scr1;
	static int m_scr2;
	static int m_dscr1;
	static int m_dscr2;
	static float m_pscorealpha;
	static float m_dscorealpha;
	/**
	 * The checks run in order, so a bust beats everything. A two-card soft 21 is a natural and
	 * ends the round. Five cards or a hard 21 pass play to the dealer. Hit and hold buttons appear
	 * only during turn 1 once the dealer's cards are settled.
	 */
	public static int m_CheckPlayerScore(){
		m_UpdatePlayerScore();
		String t_mess;
		if(m_scr1>21){
			m_turn=3;
			m_result=2;
			t_mess="blackjack_Bust";
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText(t_mess)),m_msgDelay);
		}else if(m_scr2==21 && m_playershand.p_Count()==2){
			m_turn=3;
			m_result=1;
			t_mess="blackjack_BlackJack";
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText(t_mess)),m_msgDelay);
		}else if(m_playershand.p_Count()==5){
			m_turn=2;
			t_mess="blackjack_5CardTrick";
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText(t_mess)),m_msgDelay);
		}else{
			if(m_scr1==21){
				m_turn=2;
			}
		}
		if(m_turn==1 && m_HandInPosition(m_dealershand)){
			c_AScreen_BlackJack.m_ShowGameButtons();
			c_AScreen_BlackJack.m_EnableHoldHitButtons();
		}else{
			c_AScreen_BlackJack.m_HideGameButtons();
		}
		if(m_turn==3){
			m_ShowResult();
		}
		return 0;
	}
	public static int m_Clear(){
		c_TCard.m_Clear();
		m_playershand=null;
		m_dealershand=null;
		return 0;
	}
	/**
	 * The second dealer card is dealt with fanning -1.0, unlike the three face-up cards.
	 */
	public static int m_Deal(){
		m_Reset();
		m_Hit(m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f);
		m_Hit(m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f);
		m_Hit(m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,1.0f);
		m_Hit(m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,-1.0f);
		m_turn=1;
		return 0;
	}
	/**
	 * Each call does one step: it flips the first face-down card and returns, and m_Update calls
	 * it again once messages clear and the cards settle. The dealer stands when either total
	 * exceeds 16; for example, ace and 6 give 7 and 17, so it stands. A five-card hand leaves
	 * m_result 0 for m_ShowResult to decide.
	 */
	public static int m_DealersTurn(){
		c_Enumerator6 t_=m_dealershand.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCard t_card=t_.p_NextObject();
			if(t_card.m_desflip!=1.0f){
				t_card.m_desflip=1.0f;
				c_AScreen_BlackJack.m_FlipDealerCard(t_card);
				return 0;
			}
		}
		m_dealerplayed=1;
		m_UpdateDealerScore();
		if(m_dscr1>21){
			m_turn=3;
			m_result=1;
		}else if(m_dscr2==21 && m_dealershand.p_Count()==2){
			m_turn=3;
			m_result=2;
		}else if(m_dealershand.p_Count()==5){
			m_turn=3;
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("blackjack_5CardTrick")),m_msgDelay);
		}else if(m_dscr1<=16 && m_dscr2<=16){
			m_Hit(m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,1.0f);
		}else{
			m_turn=3;
		}
		c_TScreen_BlackJack.m_UpdateScoreLabels(true);
		if(m_turn==3){
			m_ShowResult();
		}
		return 0;
	}
	public static boolean m_HandInPosition(c_List22 t_hand){
		c_Enumerator6 t_=t_hand.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCard t_card=t_.p_NextObject();
			if(!t_card.p_InPosition()){
				return false;
			}
		}
		return true;
	}
	/**
	 * Cards are laid out at x = 220 + count*42, so a third card (count 2) goes to 304, at y 668
	 * for the player and 468 for the dealer. m_posinhand is 1-based.
	 */
	public static int m_Hit(c_List22 t_hand,String t_owner,float t_fanningOn){
		if(t_hand.p_Count()==5){
			return 0;
		}
		if(m_scr1>21){
			return 0;
		}
		boolean t_ace=false;
		c_Enumerator6 t_3=t_hand.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_TCard t_card=t_3.p_NextObject();
			if(t_card.m_num==1){
				t_ace=true;
			}
		}
		float t_yy=(float)(468);
		float t_xx=220.0f+(float)(t_hand.p_Count()*42);
		if(t_hand==m_playershand){
			t_yy=668.0f;
		}
		c_TCard t_c;
		// a hand holding an ace never gets a second one
		do{
			t_c=c_TCard.m_Pull(t_xx,t_yy,t_fanningOn);
		}while(t_ace && t_c.m_num<=1);
		t_c.p_Init14(t_xx,t_yy,t_fanningOn);
		t_c.m_owner=t_owner;
		t_hand.p_AddLast32(t_c);
		t_c.m_posinhand=t_hand.p_Count();
		c_AScreen_BlackJack.m_DisableHoldHitButtons();
		return 0;
	}
	/**
	 * Holding is refused while any player card is still moving or the hard total is above 20.
	 */
	public static int m_Hold(){
		c_Enumerator6 t_=m_playershand.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCard t_card=t_.p_NextObject();
			if(!t_card.p_InPosition()){
				return 0;
			}
		}
		if(m_scr1>20){
			return 0;
		}
		m_turn=2;
		c_AScreen_BlackJack.m_HideGameButtons();
		return 0;
	}
	public static int m_Play(){
		int t_2=m_turn;
		if(t_2==0){
			m_Deal();
		}else if(t_2==1){
			m_Hit(m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f);
		}
		return 0;
	}
	/**
	 * Assumes m_SetUp has already created both hands; m_pauseDelay of 2000 feeds the countdown in
	 * turn 3.
	 */
	public static int m_Reset(){
		bb_globalvalues.g_Applog("TBlackJack.Reset");
		c_TCard.m_Shuffle();
		m_playershand.p_Clear();
		m_dealershand.p_Clear();
		m_turn=0;
		m_result=0;
		m_dealerplayed=0;
		m_scr1=0;
		m_scr2=0;
		m_dscr1=0;
		m_dscr2=0;
		m_pauseDelay=2000;
		c_TQuickMessage.m_ClearAll(true);
		return 0;
	}
	static boolean m_initialUpdateDone;
	static int m_msgDelay;
	static int m_pauseDelay;
	public static int m_SetUp(){
		if(m_playershand==null){
			m_playershand=(new c_List22()).m_List_new();
			m_dealershand=(new c_List22()).m_List_new();
			c_TCard.m_SetUp();
		}
		return 0;
	}
	/**
	 * When no result is set yet, each side's best total is the soft total if it is higher, then a
	 * lone five-card hand beats any total. The reported amount is the bet for a tie, twice the bet
	 * for a win and 0 for a loss; the win message is skipped for a natural, because
	 * m_CheckPlayerScore already showed one.
	 */
	public static int m_ShowResult(){
		if(m_result==0){
			int t_s1=m_scr1;
			if(m_scr2>m_scr1 && m_scr2<22){
				t_s1=m_scr2;
			}
			int t_s2=m_dscr1;
			if(m_dscr2>m_dscr1 && m_dscr2<22){
				t_s2=m_dscr2;
			}
			if(m_playershand.p_Count()==5 && m_dealershand.p_Count()!=5){
				m_result=1;
			}else if(m_dealershand.p_Count()==5 && m_playershand.p_Count()!=5){
				m_result=2;
			}else if(t_s1>t_s2){
				m_result=1;
			}else if(t_s2>t_s1){
				m_result=2;
			}
		}
		int t_1=m_result;
		int t_bet=0;
		String t_mess;
		if(t_1==0){
			t_mess="blackjack_Tie";
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText(t_mess)),m_msgDelay);
			c_TScreen_BlackJack.m_Tie();
			t_bet=c_TScreen_Casino.m_bet;
			m_turn=3;
		}else if(t_1==1){
			t_mess="casino_Win";
			if(m_scr2!=21 || m_playershand.p_Count()!=2){
				c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText(t_mess)),m_msgDelay);
			}
			bb_globalvalues.g_player.p_CheckAchievement(97);
			c_TScreen_BlackJack.m_Win();
			t_bet=c_TScreen_Casino.m_bet*2;
			m_turn=3;
		}else if(t_1==2){
			if(m_scr1<=21){
				t_mess="blackjack_DealerWins";
				c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText(t_mess)),m_msgDelay);
			}
			m_turn=3;
			c_TScreen_BlackJack.m_Lose();
		}
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Blackjack",t_bet);
		return 0;
	}
	/**
	 * In turn 1 the score alpha rises 0.05 per frame once the player's cards are placed. After
	 * passing 1.0, which takes about 21 frames, m_CheckPlayerScore runs every frame. Turn 3 counts
	 * 2000 ms down by the frame delta before moving to turn 4.
	 */
	public static int m_Update(){
		bb_generated.g_tBlackJack_GameStage.m_value=m_turn;
		int t_1=m_turn;
		if(t_1==0){
			m_pscorealpha=0.0f;
			m_dscorealpha=0.0f;
			m_initialUpdateDone=false;
		}else if(t_1==1){
			if(m_HandInPosition(m_playershand)){
				m_pscorealpha+=0.05f;
			}
			if(m_pscorealpha>1.0f){
				m_pscorealpha=1.0f;
				m_CheckPlayerScore();
			}
			c_TScreen_BlackJack.m_UpdateScoreLabels(false);
		}else if(t_1==2){
			if(m_HandInPosition(m_dealershand)){
				m_dscorealpha+=0.05f;
			}
			if(m_dscorealpha>1.0f){
				m_dscorealpha=1.0f;
			}
			if(c_TQuickMessage.m_Count()==0 && m_HandInPosition(m_dealershand)){
				m_DealersTurn();
			}
		}else if(t_1==3){
			m_pauseDelay-=bb_timers.g_gameMSDelta;
			if(m_pauseDelay<=0){
				m_turn=4;
			}
		}else if(t_1==4){
			if(c_TQuickMessage.m_Count()==0){
				c_TScreen_BlackJack.m_NextGame();
			}
		}
		c_TCard.m_UpdateAll();
		return 0;
	}
	/**
	 * Both totals stay 0 until the dealer has played, which hides the hole card's value; only
	 * placed cards count and face cards count 10. For example, ace and king give 11 and 21.
	 */
	public static int m_UpdateDealerScore(){
		m_dscr1=0;
		m_dscr2=0;
		if(m_dealerplayed==0){
			return 0;
		}
		boolean t_ace=false;
		c_Enumerator6 t_2=m_dealershand.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TCard t_card=t_2.p_NextObject();
			if(t_card.p_InPosition()){
				m_dscr1+=(t_card.m_num>10)?10:t_card.m_num;
				if(t_card.m_num==1){
					t_ace=true;
				}
			}
		}
		if(t_ace){
			m_dscr2=m_dscr1+10;
		}
		if(m_dscr2>21){
			m_dscr2=0;
		}
		return 0;
	}
	public static int m_UpdatePlayerScore(){
		m_scr1=0;
		m_scr2=0;
		boolean t_ace=false;
		c_Enumerator6 t_1=m_playershand.p_ObjectEnumerator();
		while(t_1.p_HasNext()){
			c_TCard t_card=t_1.p_NextObject();
			if(t_card.p_InPosition()){
				m_scr1+=(t_card.m_num>10)?10:t_card.m_num;
				if(t_card.m_num==1){
					t_ace=true;
				}
			}
		}
		if(t_ace){
			m_scr2=m_scr1+10;
		}
		if(m_scr2>21){
			m_scr2=0;
		}
		return 0;
	}
}
