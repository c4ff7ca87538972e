/*
 * Drives the main game menu. m_SetUpScreen activates the "gamemenu" screen, resets its tab
 * position, refreshes every panel, optionally quick-saves and hooks the player's club badge.
 * m_UpdatePanels is the shared refresh path, run both from setup and from p_OnActive. It pushes
 * sponsor income, bars, selection status and product tweaks into generated tweak values. p_Clone4
 * also refreshes product tweaks as part of cloning.
 */
package uk.seltedor.baseball;

class c_TScreen_GameMenu extends c_GScreen{
    static boolean m_firstUpdate;
    
    public final c_TScreen_GameMenu m_TScreen_GameMenu_new(){
        super.m_GScreen_new();

        return this;
    }
    static c_TScreen_GameMenu m__inst_pool;
    
    static public c_TScreen_GameMenu m__Inst_CreatePool(){
        return new c_TScreen_GameMenu().m_TScreen_GameMenu_new();
    }
    
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_TScreen_GameMenu().m_TScreen_GameMenu_new();
    }
    
    /**
     * Clones through the base class, casts the copy back to this type, refreshes product tweaks
     * and then hands the copy to p_Setup4.
     */
    @Override public final c_Instantiatable p_Clone4(){
        c_TScreen_GameMenu t_r = bb_std_lang.as(c_TScreen_GameMenu.class, super.p_Clone4());
        bb_tweakinterface.g_updatePlayerProductTweaks();
        p_Setup4(t_r);
        return t_r;
    }
    
    public final int p_Setup4(c_TScreen_GameMenu t_clone){
        return 0;
    }
    static public int m_UpdateMainSponsors(){
        bb_generated.g_tSponsors_IncomeTotal.m_value=bb_globalvalues.g_player.p_GetSponsorAmount();
        return 0;
    }
    static public int m_UpdateMainNRG(){
        return 0;
    }
    /**
     * The next fixture is fetched before the player's selection status is recomputed. Status codes
     * map to a team status (0 first team, 1 substitute, 2 not picked) and a reason (0 none, 1
     * energy, 2 form, 3 relationship). For example, code 4 gives team status 1 with reason 2.
     * Codes other than 1 to 6 leave both values as they were.
     */
    static public int m_UpdateSelectionStatus(){
        bb_globalvalues.g_player.p_GetNextFixture();
        bb_globalvalues.g_player.p_UpdateSelectionStatus();
        if(bb_globalvalues.g_player.m_selectionstatus==1){
            bb_std_lang.print("1st team");
            bb_generated.g_tPlayer_TeamStatus.m_value=0;
            bb_generated.g_tPlayer_TeamStatusReason.m_value=0;
        }else if(bb_globalvalues.g_player.m_selectionstatus==5){
            bb_std_lang.print("Not Picked (energy)");
            bb_generated.g_tPlayer_TeamStatus.m_value=2;
            bb_generated.g_tPlayer_TeamStatusReason.m_value=1;
        }else if(bb_globalvalues.g_player.m_selectionstatus==6){
            bb_std_lang.print("Not Picked (relationship)");
            bb_generated.g_tPlayer_TeamStatus.m_value=2;
            bb_generated.g_tPlayer_TeamStatusReason.m_value=3;
        }else if(bb_globalvalues.g_player.m_selectionstatus==2){
            bb_std_lang.print("Sub (Energy)");
            bb_generated.g_tPlayer_TeamStatus.m_value=1;
            bb_generated.g_tPlayer_TeamStatusReason.m_value=1;
        }else if(bb_globalvalues.g_player.m_selectionstatus==4){
            bb_std_lang.print("Sub (Form)");
            bb_generated.g_tPlayer_TeamStatus.m_value=1;
            bb_generated.g_tPlayer_TeamStatusReason.m_value=2;
        }else if(bb_globalvalues.g_player.m_selectionstatus==3){
            bb_std_lang.print("Sub (Relationship)");
            bb_generated.g_tPlayer_TeamStatus.m_value=1;
            bb_generated.g_tPlayer_TeamStatusReason.m_value=3;
        }
        return 0;
    }
    static String m_socialText;
    /**
     * The license and NRG steps return 0 without side effects, so the work here is the title
     * panel, sponsor income, bars, selection status and product tweaks.
     */
    static public int m_UpdatePanels(){
        bb_tweakinterface.g_UpdateTitlePanel();
        m_UpdateMainSponsors();
        bb_tweakinterface.g_UpdateMainBars();
        m_UpdateSelectionStatus();
        m_UpdateLicenseInfo();
        m_UpdateMainNRG();
        bb_tweakinterface.g_updatePlayerProductTweaks();
        return 0;
    }
    static public int m_UpdateLicenseInfo(){
        return 0;
    }

    @Override public final int p_OnActive(){
        m_UpdatePanels();
        return 0;
    }
    /**
     * The title panel is updated before the screen is activated and again inside m_UpdatePanels.
     * The badge is hooked under the club id as a string, with its X and Y tweak values truncated
     * to int for the position.
     */
    static public int m_SetUpScreen(int t_pan,boolean t_doquicksave,c_Transition_Base t_transition){
        bb_globalvalues.g_Applog("TScreen_GameMenu.SetUpScreen");
        m_firstUpdate=true;
        bb_generated.g_tMenu_TabPos.m_value=0.0f;
        bb_tweakinterface.g_UpdateTitlePanel();
        c_TScreen.m_SetActive("gamemenu",false,false,t_transition);
        m_UpdatePanels();
        if(t_doquicksave){
            bb_globalvalues.g_player.p_QuickSave();
        }
        bb_tweakinterface.g_updatePlayerProductTweaks();
        c_ATeamBadge.m_Hook3DBadge("ClubBadgeParent",String.valueOf(bb_globalvalues.g_player.m_myclub.p_getId()),(int)(bb_generated.g_tGameMenu_BadgeXPos.m_value),(int)(bb_generated.g_tGameMenu_BadgeYPos.m_value),bb_generated.g_tGameMenu_BadgeRotY.m_value,bb_generated.g_tGameMenu_BadgeXPos.m_value,bb_generated.g_tGameMenu_BadgeScaleMod.m_value,null,0);
        
        return 0;
    }
    /**
     * Posts m_socialText through the SocialHub instance with an empty second argument.
     */
    static public int m_ButtonFacebook(){
        c_SocialHub.m_Instance2().p_PostFacebookMessage(m_socialText,"");
        return 0;
    }

}
