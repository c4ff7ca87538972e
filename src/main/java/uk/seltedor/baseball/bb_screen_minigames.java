/*
 * Registers eight screen objects with c_GScreen in a fixed order. Each object is built through its
 * own chained m_..._new call and is handed to m_RegisterClass2 together with an array of string
 * keys.
 */
package uk.seltedor.baseball;

class bb_screen_minigames {
    /**
     * Returns 0 in every case, so the result carries no success or failure status. Any exception
     * from a constructor or from m_RegisterClass2 stops the remaining registrations.
     */
    public static int g_RegisterMinigameScreens() {
        c_Screen_Dribbling dribbling = new c_Screen_Dribbling().m_Screen_Dribbling_new();
        // The dribbling screen gets two keys in one call, so both names are passed with the same
        // single instance.
        c_GScreen.m_RegisterClass2(dribbling, new String[]{"dribblingchance3d", "dribblingtraining"});
        c_Screen_Passing passing = new c_Screen_Passing().m_Screen_Passing_new();
        c_GScreen.m_RegisterClass2(passing, new String[]{"passingchance3d", "passingtraining"});
        c_Screen_Rebound rebound = new c_Screen_Rebound().m_Screen_Rebound_new();
        c_GScreen.m_RegisterClass2(rebound, new String[]{"reboundchance", "reboundtraining"});
        c_Screen_Blocking blocking = new c_Screen_Blocking().m_Screen_Blocking_new();
        c_GScreen.m_RegisterClass2(blocking, new String[]{"blockingchance3d", "blockingtraining"});
        c_Screen_SlamDunk slamDunk = new c_Screen_SlamDunk().m_Screen_SlamDunk_new();
        c_GScreen.m_RegisterClass2(slamDunk, new String[]{"slamdunkchance", "slamdunktraining"});
        c_Screen_PlaygroundHorse playgroundHorse = new c_Screen_PlaygroundHorse().m_Screen_PlaygroundHorse_new();
        // Each playground screen gets a single key rather than a pair.
        c_GScreen.m_RegisterClass2(playgroundHorse, new String[]{"playground_horse"});
        c_Screen_PlaygroundATW playgroundAtw = new c_Screen_PlaygroundATW().m_Screen_PlaygroundATW_new();
        c_GScreen.m_RegisterClass2(playgroundAtw, new String[]{"playground_atw"});
        c_Screen_Minigame minigame = new c_Screen_Minigame().m_Screen_Minigame_new();
        // The generic minigame screen goes last and takes one key, "matchminigame".
        c_GScreen.m_RegisterClass2(minigame, new String[]{"matchminigame"});
        return 0;
    }
}
