/*
 * Plays roulette through static state. m_SetUp builds one wheel and one ball, m_Spin restarts
 * both, and m_Update steps them every frame. When the ball reports it has stopped and the wheel
 * has slowed below 0.2, m_Update calls m_GetResult once. m_GetResult maps the ball's pocket to a
 * number, publishes the number, colour and game stage, pays the bet zone held by the roulette
 * screen and resets that screen. m_result ties these steps together: it is 0 while a spin is live
 * and 1 once the spin is settled.
 */
package uk.seltedor.baseball;

class c_TRoulette {
    static float m_CNOOF_POCKETS;
    static float m_CPOCKET_ANGLE;
    static int m_ballnum;
    static int m_result;
    static c_TRouletteBall m_roulball;
    static c_TRouletteWheel m_wheel;

    public static int m_GetResult() {
        m_result = 1;
        // Truncating the ball's fractional pocket gives the index into the wheel's PocketNum
        // table. The wheel's speed is zeroed once the result is taken.
        m_ballnum = c_TRouletteWheel.m_PocketNum[(int) m_roulball.m_fPocket];
        m_wheel.m_fSpeed = 0.0f;
        bb_generated.g_tRoulette_Result.m_value = m_ballnum;
        bb_generated.g_tRoulette_ResultColour.m_value = c_TRouletteWheel.m_GetColour(m_ballnum);
        bb_generated.g_tRoulette_GameStage.m_value = 2;
        int winnings = 0;
        // Zones above 37 are outside bets, and each needs a number from 1 to 36, so ball 0 never
        // wins them. 38 and 43 are the low and high halves, 39 and 42 even and odd, and 40 and 41
        // the two colour values; these pay twice the bet. 44 to 46 are the dozens and pay three
        // times, e.g. a bet of 10 on zone 45 with ball 20 pays 30.
        if (c_TScreen_Roulette.m_betzone > 37) {
            if (c_TScreen_Roulette.m_betzone == 38 && m_ballnum > 0 && m_ballnum < 19) {
                winnings = c_TScreen_Casino.m_bet * 2;
            } else if (c_TScreen_Roulette.m_betzone == 43 && m_ballnum > 18 && m_ballnum < 37) {
                winnings = c_TScreen_Casino.m_bet * 2;
            } else if (c_TScreen_Roulette.m_betzone == 39 && m_ballnum > 0 && m_ballnum < 37 && m_ballnum % 2 == 0) {
                winnings = c_TScreen_Casino.m_bet * 2;
            } else if (c_TScreen_Roulette.m_betzone == 42 && m_ballnum > 0 && m_ballnum < 37 && m_ballnum % 2 == 1) {
                winnings = c_TScreen_Casino.m_bet * 2;
            } else if (c_TScreen_Roulette.m_betzone == 40 && m_ballnum > 0 && m_ballnum < 37 && c_TRouletteWheel.m_GetColour(m_ballnum) == 1) {
                winnings = c_TScreen_Casino.m_bet * 2;
            } else if (c_TScreen_Roulette.m_betzone == 41 && m_ballnum > 0 && m_ballnum < 37 && c_TRouletteWheel.m_GetColour(m_ballnum) == 0) {
                winnings = c_TScreen_Casino.m_bet * 2;
            } else if (c_TScreen_Roulette.m_betzone == 44 && m_ballnum > 0 && m_ballnum < 13) {
                winnings = c_TScreen_Casino.m_bet * 3;
            } else if (c_TScreen_Roulette.m_betzone == 45 && m_ballnum > 12 && m_ballnum < 25) {
                winnings = c_TScreen_Casino.m_bet * 3;
            } else if (c_TScreen_Roulette.m_betzone == 46 && m_ballnum > 24 && m_ballnum < 37) {
                winnings = c_TScreen_Casino.m_bet * 3;
            } else if (c_TScreen_Roulette.m_betzone == 47 ? m_ballnum == 1 || m_ballnum == 4 || m_ballnum == 7 || m_ballnum == 10 || m_ballnum == 13 || m_ballnum == 16 || m_ballnum == 19 || m_ballnum == 22 || m_ballnum == 25 || m_ballnum == 28 || m_ballnum == 31 || m_ballnum == 34 : c_TScreen_Roulette.m_betzone == 48 ? m_ballnum == 2 || m_ballnum == 5 || m_ballnum == 8 || m_ballnum == 11 || m_ballnum == 14 || m_ballnum == 17 || m_ballnum == 20 || m_ballnum == 23 || m_ballnum == 26 || m_ballnum == 29 || m_ballnum == 32 || m_ballnum == 35 : c_TScreen_Roulette.m_betzone == 49 && (m_ballnum == 3 || m_ballnum == 6 || m_ballnum == 9 || m_ballnum == 12 || m_ballnum == 15 || m_ballnum == 18 || m_ballnum == 21 || m_ballnum == 24 || m_ballnum == 27 || m_ballnum == 30 || m_ballnum == 33 || m_ballnum == 36)) {
                // Column bets
                winnings = c_TScreen_Casino.m_bet * 3;
            }
        } else if (m_ballnum >= 0 && m_ballnum <= 37 && m_ballnum == c_TScreen_Roulette.m_betzone) {
            // Straight bet on a single number
            winnings = c_TScreen_Casino.m_bet * 35;
        }
        // winnings is the full amount added to the bank. Zones 0 to 37 pay only when they equal
        // the ball number, e.g. zone 17 with ball 17 and a bet of 10 credits 350.
        if (winnings > 0) {
            c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_Roulette", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_globalvalues.g_player.p_GetSocialEventMap_Casino(2));
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(winnings, "Roulette", true);
            bb_globalvalues.g_player.p_CheckAchievement(95);
            bb_globalvalues.g_player.p_UpdateBank(winnings);
            c_TScreen_Casino.m_UpdateTitlePanel();
            bb_globalvalues.g_player.p_QuickSave();
            c_NamedChannel.m_Play(c_Channels.m_UI, "GameWin", 1.0f, 0);
            c_NamedChannel.m_Play(c_Channels.m_CASINO, "Cash", 1.0f, 0);
            c_TQuickMessage.m_Create("splashmessagecards", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("casino_Win")), c_TScreen_Casino.m_msgspeed);
            bb_std_lang.print("ROULETTE WIN " + String.valueOf(c_TScreen_Casino.m_msgspeed));
            bb_generated.g_tSplashMessage_SplashOutcome.m_value = 1;
            bb_generated.g_tCasino_Outcome.m_value = 1;
            bb_generated.g_tCasino_Winnings.m_value = winnings;
        } else {
            c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_Roulette", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_globalvalues.g_player.p_GetSocialEventMap_Casino(0));
            c_NamedChannel.m_Play(c_Channels.m_UI, "GameLose", 1.0f, 0);
            bb_generated.g_tSplashMessage_SplashOutcome.m_value = -1;
            bb_generated.g_tCasino_Outcome.m_value = 0;
        }
        c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Roulette", winnings);
        // The roulette screen is reset after both outcomes.
        c_TScreen_Roulette.m_ResetGame();
        return 0;
    }

    /**
     * Runs its body only once, so later spins reuse the same wheel and ball.
     */
    public static int m_SetUp() {
        if (m_wheel != null) {
            return 0;
        }
        m_wheel = c_TRouletteWheel.m_Create();
        m_roulball = c_TRouletteBall.m_Create();
        return 0;
    }

    /**
     * Ignored while a spin is live (m_result 0), so m_result must have been set to 1 first. It
     * then clears the flag, which lets m_Update settle this spin exactly once.
     */
    public static int m_Spin() {
        if (m_result == 0) {
            return 0;
        }
        m_result = 0;
        m_wheel.p_Reset();
        m_roulball.p_Reset3(m_wheel);
        return 0;
    }

    /**
     * The wheel steps before the ball because the ball reads the wheel's rotation and speed.
     * Settling needs all three: no result yet, the ball's stop flag at 1 and wheel speed below
     * 0.2.
     */
    public static int m_Update() {
        m_wheel.p_Update();
        m_roulball.p_Update5(m_wheel);
        if (m_result != 0 || m_roulball.m_bStopped != 1 || m_wheel.m_fSpeed >= 0.2f) {
            return 0;
        }
        m_GetResult();
        return 0;
    }
}
