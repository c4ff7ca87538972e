/*
 * Drives the casino roulette screen around c_TRoulette. p_Clone4 keeps the Wheel and Ball gadgets
 * in static fields. m_SetUpScreen activates the "roulette" screen, resets the game and clears the
 * outcome, splash and stage values. m_ButtonSpin takes the bet, stores the chosen bet zone,
 * disables the stake and starts the spin.
 */
package uk.seltedor.baseball;

class c_TScreen_Roulette extends c_GScreen
{
	public final c_TScreen_Roulette m_TScreen_Roulette_new()
	{
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_Roulette m__inst_pool;
	public static c_TScreen_Roulette m__Inst_CreatePool()
	{
		return (new c_TScreen_Roulette().m_TScreen_Roulette_new());
	}
	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		return (new c_TScreen_Roulette().m_TScreen_Roulette_new());
	}
	public final c_Instantiatable p_Clone4()
	{
		c_TScreen_Roulette t_old=bb_std_lang.as(c_TScreen_Roulette.class,super.p_Clone4());
		m_aWheel=c_GGadget.m_CreateDurable(t_old,"Wheel",0,0);
		m_aBall=c_GGadget.m_CreateDurable(t_old,"Ball",0,0);
		return t_old;
	}
	public final int p_Shelve()
	{
		m_aWheel=null;
		super.p_Shelve();
		return 0;
	}
	static c_GGadget m_aWheel;
	static c_GGadget m_aBall;
	public static int m_ResetGame()
	{
		// Reseeding from the system clock gives each new game a different random sequence.
		bb_random.g_Seed=diddy.systemMillisecs();
		c_TScreen_Casino.m_EnableStake();
		c_TRoulette.m_SetUp();
		c_TScreen_Casino.m_UpdateTitlePanel();
		return 0;
	}
	public static int m_SetUpScreen(c_Transition_Base t_transition)
	{
		c_TScreen.m_SetActive("roulette",false,false,t_transition);
		m_ResetGame();
		bb_generated.g_tCasino_Outcome.m_value=0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value=0;
		bb_generated.g_tRoulette_GameStage.m_value=0;
		return 0;
	}
	static int m_betzone=0;
	public static boolean m_ButtonSpin()
	{
		// These two values are set before the bet check, so they stay set when the bet is refused
		// and false is returned.
		bb_generated.g_tCasino_Outcome.m_value=0;
		bb_generated.g_tRoulette_GameStage.m_value=1;
		if(!bb_globalvalues.g_player.p_Bet(c_TScreen_Casino.m_bet,"Roulette",2)){
			return false;
		}
		// Copied so that the zone in force at the spin is kept apart from the live selection
		// value.
		m_betzone=bb_generated.g_tRoulette_BetZone.m_value;
		c_TScreen_Casino.m_DisableStake();
		c_TRoulette.m_Spin();
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Roulette");
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Roulette");
		return true;
	}
	public static int m_ButtonQuit()
	{
		bb_generated.g_tCasino_Outcome.m_value=0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value=0;
		return 0;
	}
}
