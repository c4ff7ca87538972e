/*
 * Prepares the betting flow of the casino horse race. m_SetUpScreen activates the "racing" screen,
 * and m_SetUpRace resets the casino and race values and selects runners. m_SetUpRunnersTable then
 * sorts the runners, lays out their vertical positions, and fills the runner rows and the
 * favourite and long-shot badges. m_ButtonRace takes the stake, records it on the chosen runner,
 * and points the selected-horse value at that runner after re-sorting. Runner numbers in the UI
 * start at 1.
 */
package uk.seltedor.baseball;

class c_TScreen_Racing extends c_GScreen
{
	public final c_TScreen_Racing m_TScreen_Racing_new()
	{
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_Racing m__inst_pool;
	public static c_TScreen_Racing m__Inst_CreatePool()
	{
		return (new c_TScreen_Racing().m_TScreen_Racing_new());
	}
	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		return (new c_TScreen_Racing().m_TScreen_Racing_new());
	}
	public final c_Instantiatable p_Clone4()
	{
		return bb_std_lang.as(c_TScreen_Racing.class,super.p_Clone4());
	}
	/**
	 * Needs at least one runner, since the starting odds come from element 0. Strict comparisons
	 * keep the first runner among ties.
	 */
	public static int m_OrderRunners(){
		int t_highest=c_THorse.m_runners.p_Get4(0).m_odds;
		int t_id=0;
		int t_highid=0;
		c_IDepEnumerator6 t_e=c_THorse.m_runners.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_THorse t_hr=t_e.p_NextObject();
			if(t_hr.m_odds>t_highest){
				t_highest=t_hr.m_odds;
				t_highid=t_id;
			}
			// Rows are spaced 160 apart starting from 8, so indexes 0, 1 and 2 get 8, 168 and 328.
			t_hr.m_modernY=t_id*160+8;
			t_id+=1;
		}
		c_THorse.m_SwapRunnersModernY(t_highid,1);
		bb_std_lang.print(" ---------- highestOddsIndex: "+String.valueOf(t_highid));
		int t_lowest=c_THorse.m_runners.p_Get4(0).m_odds;
		int t_lowid=0;
		t_id=0;
		c_IDepEnumerator6 t_e2=c_THorse.m_runners.p_ObjectEnumerator();
		while(t_e2.p_HasNext()){
			c_THorse t_hr2=t_e2.p_NextObject();
			if(t_hr2.m_odds<t_lowest){
				t_lowest=t_hr2.m_odds;
				t_lowid=t_id;
			}
			t_id+=1;
		}
		// When the highest-odds runner is at index 0 it was already paired with slot 1, so the
		// lowest-odds runner is given slot 1 instead of 0.
		if(t_highid==0){
			c_THorse.m_SwapRunnersModernY(t_lowid,1);
		}else{
			c_THorse.m_SwapRunnersModernY(t_lowid,0);
		}
		bb_std_lang.print(" ---------- lowestOddsIndex: "+String.valueOf(t_lowid));
		return 0;
	}
	public static int m_SetUpRunnersTable(){
		// Badge gadget names are numbered from 1, like the runner ids below and m_PlaceBet's
		// selection.
		int t_id=1;
		c_THorse.m_sortby=1;
		// Sorting before m_OrderRunners makes the row order and the runner numbering follow the
		// order chosen by sortby 1.
		c_THorse.m_runners.p_Sort2(false,null);
		m_OrderRunners();
		c_Runner t_runner=null;
		int t_lowodds=-1;
		int t_highodds=999;
		int t_runnerid=1;
		c_IDepEnumerator6 t_e=c_THorse.m_runners.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_THorse t_hr=t_e.p_NextObject();
			t_runner=bb_generated.g_tHorseRacing.p_GetRunner(t_runnerid);
			t_runner.p_Name2(t_hr.m_name);
			// Returns show the odds times the current stake, so 5/1 with a bet of 100 shows 500
			// formatted as cash.
			t_runner.p_Returns2(bb_various.g_GetStringCash(t_hr.m_odds*c_TScreen_Casino.m_bet));
			t_runner.p_Odds2(String.valueOf(t_hr.m_odds)+"/1");
			t_runner.p_Ratings2(String.valueOf(bb_generated.g_tHorses_Strength.m_values[t_hr.m_id]+1));
			if(t_hr.m_strColour.compareTo("")==0){
				t_hr.m_strColour=c_THorse.m_GetRandomHorseColour();
			}
			t_runner.p_Colour2((new c_GColour().m_GColour_new(t_hr.m_strColour)));
			// t_lowodds ends as the largest odds, and t_highodds, starting at 999, ends as the
			// smallest.
			if(t_hr.m_odds>t_lowodds){
				t_lowodds=t_hr.m_odds;
			}
			if(t_hr.m_odds<t_highodds){
				t_highodds=t_hr.m_odds;
			}
			t_runnerid+=1;
		}
		c_IDepEnumerator6 t_e2=c_THorse.m_runners.p_ObjectEnumerator();
		while(t_e2.p_HasNext()){
			c_THorse t_hr2=t_e2.p_NextObject();
			c_GGadget t_outsider=c_GGadget.m_CreateDisposable3("Horse"+String.valueOf(t_id)+"LongShot",0,0);
			c_GGadget t_favourite=c_GGadget.m_CreateDisposable3("Horse"+String.valueOf(t_id)+"Favourite",0,0);
			if(t_outsider!=null){
				// Every runner tied at the largest odds shows the long-shot badge, and every
				// runner tied at the smallest shows the favourite badge. Gadgets that come back
				// null are skipped.
				if(t_hr2.m_odds>=t_lowodds){
					t_outsider.p_Show();
				}else{
					t_outsider.p_Hide();
				}
			}
			if(t_favourite!=null){
				if(t_hr2.m_odds<=t_highodds){
					t_favourite.p_Show();
				}else{
					t_favourite.p_Hide();
				}
			}
			t_id+=1;
		}
		return 0;
	}
	public static int m_SetUpRace()
	{
		c_TScreen_Casino.m_EnableStake();
		c_TScreen_Casino.m_UpdateTitlePanel();
		bb_generated.g_tCasino_Outcome.m_value=0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value=0;
		bb_generated.g_tHorseRacing_SelectedHorse.m_value=1;
		bb_generated.g_tHorseRacing_GameStage.m_value=0;
		c_THorse.m_SelectRunners(null);
		m_SetUpRunnersTable();
		return 0;
	}
	public static int m_SetUpScreen(c_Transition_Base t_transition)
	{
		c_TScreen.m_SetActive("racing",false,false,t_transition);
		m_SetUpRace();
		return 0;
	}
	public static int m_ButtonQuit()
	{
		bb_generated.g_tCasino_Outcome.m_value=0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value=0;
		return 0;
	}
	public static int m_PlaceBet(int t_selection){
		int t_id=1;
		c_IDepEnumerator6 t_e=c_THorse.m_runners.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_THorse t_hr=t_e.p_NextObject();
			if(t_id==t_selection){
				t_hr.m_betamount=c_TScreen_Casino.m_bet;
			}
			t_id+=1;
		}
		return 0;
	}
	public static int m_SelectBetHorse(){
		int t_id=1;
		c_IDepEnumerator6 t_e=c_THorse.m_runners.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_THorse t_hr=t_e.p_NextObject();
			// If several runners carry a bet, the last one in list order is selected.
			if(t_hr.m_betamount>0){
				bb_generated.g_tHorseRacing_SelectedHorse.m_value=t_id;
			}
			t_id+=1;
		}
		return 0;
	}
	public static boolean m_ButtonRace(int t_selection)
	{
		// A refused bet ends the call with false before any runner or analytics state changes.
		if(!bb_globalvalues.g_player.p_Bet(c_TScreen_Casino.m_bet,"Horses",3)){
			return false;
		}
		m_PlaceBet(t_selection);
		c_THorse.m_sortby=1;
		// Re-sorting before m_SelectBetHorse keeps the selected number in line with the order used
		// for the table.
		c_THorse.m_runners.p_Sort2(false,null);
		m_SelectBetHorse();
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Horses (Casino)");
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Horses");
		return true;
	}
}
