/*
 * Turns a finished race into a payout and on-screen results. m_SetUpScreen writes each runner's
 * final place into the result display and into a place-to-runner table. It then calls
 * m_SetUpResultTable, which pays either a bet or an owned horse's prize, banks and saves it, and
 * sets the outcome fields the casino screens read. Sort key 29 is left in effect afterwards.
 */
package uk.seltedor.baseball;

class c_TRacingResult {
    public static int m_SetUpResultTable() {
        // In sort key 29 order, i is each runner's rank. A bet pays bet times odds only when the
        // backed horse ranks first, e.g. a bet of 50 at odds 4 pays 200.
        c_THorse.m_sortby = 29;
        c_THorse.m_runners.p_Sort2(false, null);
        c_IDepEnumerator6 enumerator = c_THorse.m_runners.p_ObjectEnumerator();
        int i = 1;
        c_THorse ownedHorse = null;
        int winnings = 0;
        int selectedResult = 0;
        while (enumerator.p_HasNext()) {
            c_THorse horse = enumerator.p_NextObject();
            // selectedResult ends as the rank of the last runner in this order that was bet on or
            // owned.
            if (horse.m_betamount > 0) {
                if (i == 1) {
                    winnings = horse.m_betamount * horse.m_odds;
                }
                selectedResult = i;
            } else if (bb_generated.g_tHorses_Owned.m_values[horse.m_id] != 0) {
                ownedHorse = horse;
                selectedResult = i;
            }
            i++;
        }
        // An owned horse's prize, looked up by its race position, replaces any bet winnings. Its
        // win is reported under MyHorse here, so the block below skips the Horses report, the bet
        // social event and the achievement.
        if (ownedHorse != null) {
            winnings = c_THorse.m_GetOwnedHorsePrize(ownedHorse.m_raceposition);
            if (winnings > 0) {
                c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(winnings, "MyHorse", true);
                bb_generated.g_tSplashMessage_SplashOutcome.m_value = 1;
                c_TQuickMessage.m_Create("splashmessagecards", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("casino_Win")), c_TScreen_Casino.m_msgspeed);
                c_THorse.m_GetOwnedHorsePrize(1);
            } else {
                bb_generated.g_tSplashMessage_SplashOutcome.m_value = -1;
            }
        }
        // Banking, saving, sounds and the casino outcome fields apply to both kinds of win.
        if (winnings > 0) {
            if (ownedHorse == null) {
                c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(winnings, "Horses", true);
            }
            bb_globalvalues.g_player.p_UpdateBank(winnings);
            bb_generated.g_tHorseRacing_Winnings.m_value = winnings;
            bb_generated.g_tHorseRacing_WinningsStr.m_value = "" + String.valueOf(winnings);
            bb_globalvalues.g_player.p_QuickSave();
            c_NamedChannel.m_Play(c_Channels.m_UI, "Success", 1.0f, 0);
            c_NamedChannel.m_Play(c_Channels.m_CASINO, "Cash", 1.0f, 0);
            bb_generated.g_tCasino_Outcome.m_value = 1;
            bb_generated.g_tSplashMessage_SplashOutcome.m_value = 1;
            c_TQuickMessage.m_Create("splashmessagecards", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("casino_Win")), c_TScreen_Casino.m_msgspeed);
            bb_generated.g_tCasino_Winnings.m_value = winnings;
            if (ownedHorse == null) {
                c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_HorseRacing", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_globalvalues.g_player.p_GetSocialEventMap_Casino(2));
                bb_globalvalues.g_player.p_CheckAchievement(98);
            }
        } else {
            bb_generated.g_tHorseRacing_Winnings.m_value = 0;
            if (ownedHorse == null) {
                c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_HorseRacing", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_globalvalues.g_player.p_GetSocialEventMap_Casino(0));
                bb_generated.g_tCasino_Outcome.m_value = 0;
                bb_generated.g_tSplashMessage_SplashOutcome.m_value = -1;
            }
        }
        bb_generated.g_tHorseRacing_SelectedHorseResult.m_value = selectedResult;
        c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Horses", winnings);
        return 0;
    }

    /**
     * Sorting by key 1 walks the runners in slot order, so i matches the runner display used
     * during the race. Each m_raceposition must be a valid index into the PlaceId table.
     */
    public static int m_SetUpScreen() {
        c_THorse.m_sortby = 1;
        c_THorse.m_runners.p_Sort2(false, null);
        c_IDepEnumerator6 enumerator = c_THorse.m_runners.p_ObjectEnumerator();
        int i = 1;
        while (enumerator.p_HasNext()) {
            c_THorse horse = enumerator.p_NextObject();
            // PlaceId inverts the placing: if runner 3 finished first, PlaceId[1] becomes 3.
            bb_generated.g_tHorseRacing_PlaceId.m_values[horse.m_raceposition] = i;
            bb_generated.g_tHorseRacing.p_GetRunner(i).p_Place2(horse.m_raceposition);
            i++;
        }
        m_SetUpResultTable();
        bb_generated.g_tHorseRacing_GameStage.m_value = 2;
        return 0;
    }
}
