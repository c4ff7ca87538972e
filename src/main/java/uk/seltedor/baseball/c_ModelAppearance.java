/*
 * Generates shirt numbers, skin names and hair colours for nine slots on each of two teams, then
 * hands them to the batting and fielding minigame tables. m_SetupEthnicitiesAndKitNumbers has to
 * run first. It fills the six static arrays, which must already hold at least nine entries each,
 * and it records which side the player is on. m_SetupSkinsAndNums then only points the generated
 * tables at those same arrays, pairing them by m_playerAtHome and by whether the player is
 * batting. Because the tables share the arrays, running setup again changes what they already
 * reference.
 */
package uk.seltedor.baseball;

class c_ModelAppearance {

    static c_GColour[] m_visitorHair;
    static c_GColour[] m_homeHair;
    static String[] m_visitorSkins;
    static String[] m_homeSkins;
    static String[] m_visitorNums;
    static String[] m_homeNums;
    /**
     * Set by the setup method and read by m_SetupSkinsAndNums to tell which side belongs to the
     * player.
     */
    static boolean m_playerAtHome;

    /**
     * Always returns 0. Apart from slot 3 of the player's side, the result depends only on the two
     * seeds, so the same pair of seeds rebuilds the same teams.
     */
    public static int m_SetupEthnicitiesAndKitNumbers(int p_visitorTeamSeed,int p_homeTeamSeed,boolean p_playerAtHome){
        m_playerAtHome=p_playerAtHome;
        String[] t_skins = new String[]{"Skin_W","Skin_H","Skin_B","Skin_A"};
        // Light and dark hair ends for each skin index; each generated hair colour is placed
        // between the two entries that share that index.
        c_GColour[] t_hairLights = new c_GColour[]{new c_GColour().m_GColour_new("FFFFFFFF"),new c_GColour().m_GColour_new("604020FF"),new c_GColour().m_GColour_new("403020FF"),new c_GColour().m_GColour_new("403020FF")};
        c_GColour[] t_hairDarks = new c_GColour[]{new c_GColour().m_GColour_new("202020FF"),new c_GColour().m_GColour_new("101010FF"),new c_GColour().m_GColour_new("101010FF"),new c_GColour().m_GColour_new("101010FF")};
        for(int t_q = 0;t_q<9;t_q = t_q+1){
            // Shirt numbers start as "1".."9" for both sides; the visitor array gets the same
            // strings and is shuffled separately below.
            m_homeNums[t_q]=""+(t_q+1);m_visitorNums[t_q]=m_homeNums[t_q];
            // Hair colours are fresh objects per slot because the loops below change them in place
            // with p_LerpCol.
            m_homeHair[t_q]=new c_GColour().m_GColour_new7();
            m_visitorHair[t_q]=new c_GColour().m_GColour_new7();
        }
        // The home side is generated from the visitor seed, and the visitor side from the home
        // seed; changing either seed changes the other team's look.
        bb_random.g_Seed=p_visitorTeamSeed;
        c_RandUtils.m_Shuffle2(m_homeNums,100);
        // About half the time, slot 1 gets a random number in place of its shuffled one, so two
        // slots can end up sharing no number from 1 to 9.
        if(bb_random.g_Rnd()>0.5f){
            // For example, if slot 1 held "4" after the shuffle and Rand returns 55, slot 1
            // becomes "55" and no slot shows 4.
            m_homeNums[1]=""+bb_functions.g_Rand(50,60);
        }
        for(int t_q2 = 0;t_q2<9;t_q2 = t_q2+1){
            // The index picks from the four-entry skin and hair tables, so it has to stay within
            // 0..3.
            int t_skin=bb_functions.g_Rand(0,4);
            m_homeSkins[t_q2]=t_skins[t_skin];
            // A fresh random fraction sets where between the dark and light entries this slot's
            // own colour object lands.
            m_homeHair[t_q2].p_LerpCol(t_hairDarks[t_skin],t_hairLights[t_skin],bb_random.g_Rnd());
        }
        bb_random.g_Seed=p_homeTeamSeed;
        // Same steps as the home side, now driven by p_homeTeamSeed.
        c_RandUtils.m_Shuffle2(m_visitorNums,100);
        if(bb_random.g_Rnd()>0.5f){
            m_visitorNums[1]=""+bb_functions.g_Rand(50,60);
        }
        for(int t_q3 = 0;t_q3<9;t_q3 = t_q3+1){
            int t_skin2=bb_functions.g_Rand(0,4);
            m_visitorSkins[t_q3]=t_skins[t_skin2];
            m_visitorHair[t_q3].p_LerpCol(t_hairDarks[t_skin2],t_hairLights[t_skin2],bb_random.g_Rnd());
        }
        // Slot 3 of the player's own side always takes the player's number and ethnicity,
        // overwriting the generated values.
        if(m_playerAtHome){
            bb_std_lang.print("Setting HOME data 3 with player data");
            // This overwrites whatever the shuffle or the random replacement put in slot 3, so the
            // player's number can also appear in another slot.
            m_homeNums[3]=String.valueOf(bb_generated.g_tPlayer_Number.m_value);
            // The ethnicity string is stored as the skin name even when it matches none of the
            // four table entries.
            m_homeSkins[3]=bb_generated.g_tPlayer_Avatar_Ethnicity.m_value;
            String t_2 = bb_generated.g_tPlayer_Avatar_Ethnicity.m_value;
            // If the ethnicity matches none of the four skin names, the hair in slot 3 keeps its
            // generated colour.
            if(t_2.compareTo(t_skins[0])==0){
                // The first skin takes the light hair entry, the others take the dark entry.
                m_homeHair[3]=t_hairLights[0];
            }else{
                if(t_2.compareTo(t_skins[1])==0){
                    m_homeHair[3]=t_hairDarks[1];
                }else{
                    if(t_2.compareTo(t_skins[2])==0){
                        m_homeHair[3]=t_hairDarks[2];
                    }else{
                        if(t_2.compareTo(t_skins[3])==0){
                            m_homeHair[3]=t_hairDarks[3];
                        }
                    }
                }
            }
        }else{
            // Mirrors the home branch for a player on the visiting side.
            bb_std_lang.print("Setting VISITOR data 3 with player data");
            m_visitorNums[3]=String.valueOf(bb_generated.g_tPlayer_Number.m_value);
            m_visitorSkins[3]=bb_generated.g_tPlayer_Avatar_Ethnicity.m_value;
            String t_3 = bb_generated.g_tPlayer_Avatar_Ethnicity.m_value;
            if(t_3.compareTo(t_skins[0])==0){
                m_visitorHair[3]=t_hairLights[0];
            }else{
                if(t_3.compareTo(t_skins[1])==0){
                    m_visitorHair[3]=t_hairDarks[1];
                }else{
                    if(t_3.compareTo(t_skins[2])==0){
                        m_visitorHair[3]=t_hairDarks[2];
                    }else{
                        if(t_3.compareTo(t_skins[3])==0){
                            m_visitorHair[3]=t_hairDarks[3];
                        }
                    }
                }
            }
        }
        // Reseeding from the clock stops later random calls from repeating the team-seeded
        // sequence.
        bb_random.g_Seed=bb_app.g_Millisecs();
        return 0;
    }
    /**
     * Only hands out arrays that setup filled, so it must run after
     * m_SetupEthnicitiesAndKitNumbers. With the player at home and p_batting true, the home data
     * goes to the batting tables. With the player away and p_batting true, the visitor data bats.
     */
    public static int m_SetupSkinsAndNums(boolean p_batting){
        // The player's side bats when p_batting matches m_playerAtHome; the arrays are handed over
        // by reference, not copied.
        if(p_batting==m_playerAtHome){
            bb_std_lang.print(p_batting ? "SKINS FOR PLAYER BATTING (HOME)" : "SKINS FOR PLAYER FIELDING (VISITOR)");
            bb_generated.g_tMinigame_BATTINGNum.m_values=m_homeNums;
            bb_generated.g_tMinigame_BATTINGSkin.m_values=m_homeSkins;
            bb_generated.g_tMinigame_BATTINGHair.m_values=m_homeHair;
            bb_generated.g_tMinigame_FIELDINGNum.m_values=m_visitorNums;
            bb_generated.g_tMinigame_FIELDINGSkin.m_values=m_visitorSkins;
            bb_generated.g_tMinigame_FIELDINGHair.m_values=m_visitorHair;
        }else{
            // Reached when the batting flag and the player's side differ, so the home arrays go to
            // the fielding tables.
            bb_std_lang.print(p_batting ? "SKINS FOR PLAYER BATTING (VISITOR)" : "SKINS FOR PLAYER FIELDING (HOME)");
            bb_generated.g_tMinigame_FIELDINGNum.m_values=m_homeNums;
            bb_generated.g_tMinigame_FIELDINGSkin.m_values=m_homeSkins;
            bb_generated.g_tMinigame_FIELDINGHair.m_values=m_homeHair;
            bb_generated.g_tMinigame_BATTINGNum.m_values=m_visitorNums;
            bb_generated.g_tMinigame_BATTINGSkin.m_values=m_visitorSkins;
            bb_generated.g_tMinigame_BATTINGHair.m_values=m_visitorHair;
        }
        return 0;
    }
}
