/*
 * Refreshes player tweak values from game state and snapshots progress values.
 * g_ResetProgressTweaks runs the energy, skill and relationship updates in reset mode, then copies
 * the current float of seven player tweaks into their displayed content, which is keyed by
 * g_sDisplayed. g_UpdatePlayerTeamTweaks and g_UpdateTitlePanel copy the player's club identity,
 * kit colours and age into tweaks.
 */
package uk.seltedor.baseball;

class bb_tweakinterface {
    /**
     * Key passed to p_GetContent2 to select the content entry that g_ResetProgressSerial writes
     * into.
     */
    static String g_sDisplayed;

    public static int g_InitialiseTweakInterface() {
        return 0;
    }

    /**
     * Writes the serialisable's own current value, read as a float, into its content entry under
     * g_sDisplayed.
     */
    public static int g_ResetProgressSerial(c_Serialisable c_serialisable) {
        c_serialisable.p_GetContent2(g_sDisplayed).p_Set10(c_serialisable.p_AsFloat());
        return 0;
    }

    /**
     * The updates run first, then each of the seven values is copied in turn; the method returns
     * 0.
     */
    public static int g_ResetProgressTweaks() {
        g_UpdatePlayerEnergy(true);
        g_UpdatePlayerSkillTweaks(true);
        g_UpdatePlayerRelationships(true);
        g_ResetProgressSerial(bb_generated.g_tPlayer_Energy);
        g_ResetProgressSerial(bb_generated.g_tPlayer_RelationBoss);
        g_ResetProgressSerial(bb_generated.g_tPlayer_RelationTeam);
        g_ResetProgressSerial(bb_generated.g_tPlayer_RelationFans);
        g_ResetProgressSerial(bb_generated.g_tPlayer_RelationSponsors);
        g_ResetProgressSerial(bb_generated.g_tPlayer_RelationPartner);
        g_ResetProgressSerial(bb_generated.g_tPlayer_LevelProgress);
        return 0;
    }

    public static int g_UpdateMainBars() {
        return 0;
    }

    public static int g_UpdatePlayerBasicTweaks() {
        return 0;
    }

    public static int g_UpdatePlayerEnergy(boolean reset) {
        return 0;
    }

    public static int g_UpdatePlayerProfileTweaks() {
        return 0;
    }

    public static int g_UpdatePlayerRelationships(boolean reset) {
        // Recounts the sponsors on every call, whatever the value of reset.
        bb_generated.g_tSponsors_Count.m_value = c_TPlayer.m_CountSponsors();
        return 0;
    }

    public static int g_UpdatePlayerSkillTweaks(boolean reset) {
        return 0;
    }

    public static int g_UpdatePlayerStats() {
        return 0;
    }

    public static void g_UpdatePlayerTeamTweaks() {
        // Every value is read from the current player's club, so g_player and its m_myclub must be
        // set before this runs, or a NullPointerException follows.
        bb_generated.g_tPlayer_Team.m_value = bb_globalvalues.g_player.m_myclub.p_getShortName();
        bb_generated.g_tPlayer_TeamBadgeName.m_value = bb_globalvalues.g_player.m_myclub.p_getBadgeShortName();
        bb_generated.g_tPlayer_TeamUIColour1.p_Set11(bb_globalvalues.g_player.m_myclub.p_getCommentaryBackgroundColour());
        bb_generated.g_tPlayer_ShirtColour1.p_Set11(bb_globalvalues.g_player.m_myclub.p_getPrimaryShirtColour());
        bb_generated.g_tPlayer_TrimColour1.p_Set11(bb_globalvalues.g_player.m_myclub.p_getPrimaryTrimColour());
        bb_generated.g_tPlayer_PantsColour1.p_Set11(bb_globalvalues.g_player.m_myclub.p_getPrimaryShortsColour());
        bb_generated.g_tPlayer_ShirtColour2.p_Set11(bb_globalvalues.g_player.m_myclub.p_getSecondaryShirtColour());
        bb_generated.g_tPlayer_TrimColour2.p_Set11(bb_globalvalues.g_player.m_myclub.p_getSecondaryTrimColour());
        bb_generated.g_tPlayer_PantsColour2.p_Set11(bb_globalvalues.g_player.m_myclub.p_getSecondaryShortsColour());
    }

    public static int g_UpdateTitlePanel() {
        bb_generated.g_tPlayer_Age.m_value = bb_globalvalues.g_player.p_GetAge();
        return 0;
    }

    public static void g_updatePlayerProductTweaks() {
    }
}
