/*
 * Fills avatar appearance settings, either by copying them from another c_AvatarDetails or from a
 * team's kit colour tables. The team path finds the team's row by its ID in the sorted ID table.
 * It then reads each colour at that row from the home, alternate-home or away tables.
 */
package uk.seltedor.baseball;

class bb_avatardetails {
    /**
     * Copies thirteen fields from t_b into t_a through getter and setter pairs; the first argument
     * is the destination.
     */
    public static int g_CloneAvatarDetails(c_AvatarDetails t_a,c_AvatarDetails t_b) {
        t_a.p_Trim2(t_b.p_Trim());
        t_a.p_Shirt2(t_b.p_Shirt());
        t_a.p_Socks2(t_b.p_Socks());
        t_a.p_Pants2(t_b.p_Pants());
        t_a.p_HatFront2(t_b.p_HatFront());
        t_a.p_HatSide2(t_b.p_HatSide());
        t_a.p_HatPeak2(t_b.p_HatPeak());
        t_a.p_NumOutline2(t_b.p_NumOutline());
        t_a.p_Num2(t_b.p_Num());
        t_a.p_Ethnicity2(t_b.p_Ethnicity());
        t_a.p_SkinTone2(t_b.p_SkinTone());
        t_a.p_Gender2(t_b.p_Gender());
        t_a.p_BatHand2(t_b.p_BatHand());
        return 0;
    }

    /**
     * Only kit colours are set here; ethnicity, skin tone, gender and bat hand in t_cfg keep their
     * values. One index, t_teamIdx, reads every colour table, so they must share the row order of
     * g_tTeams_ID.
     */
    public static int g_SetAvatarDetails(c_AvatarDetails t_cfg,c_Team t_team,boolean t_isAway,boolean t_checkSecondary) {
        int t_teamID=t_team.p_getId();
        int t_teamIdx=bb_generated.g_tTeams_ID.p_FindSorted2(t_teamID);
        c_Serial_ColArray t_ptr;
        if(t_isAway){
            t_cfg.p_Trim2(bb_generated.g_tTeams_Trim2.p_AsColour2(t_teamIdx));
            t_cfg.p_Pants2(bb_generated.g_tTeams_Pants2.p_AsColour2(t_teamIdx));
            t_cfg.p_Socks2(bb_generated.g_tTeams_Socks2.p_AsColour2(t_teamIdx));
            t_cfg.p_HatFront2(bb_generated.g_tTeams_HatFront2.p_AsColour2(t_teamIdx));
            t_cfg.p_HatSide2(bb_generated.g_tTeams_HatSide2.p_AsColour2(t_teamIdx));
            t_cfg.p_HatPeak2(bb_generated.g_tTeams_HatPeak2.p_AsColour2(t_teamIdx));
            t_cfg.p_Shirt2(bb_generated.g_tTeams_Shirt2.p_AsColour2(t_teamIdx));
            t_cfg.p_NumOutline2(bb_generated.g_tTeams_NumOutCol2.p_AsColour2(t_teamIdx));
            t_ptr=bb_generated.g_tTeams_NumCol2;
        }else{
            t_cfg.p_Trim2(bb_generated.g_tTeams_Trim1.p_AsColour2(t_teamIdx));
            t_cfg.p_Pants2(bb_generated.g_tTeams_Pants1.p_AsColour2(t_teamIdx));
            t_cfg.p_Socks2(bb_generated.g_tTeams_Socks1.p_AsColour2(t_teamIdx));
            t_cfg.p_HatFront2(bb_generated.g_tTeams_HatFront1.p_AsColour2(t_teamIdx));
            t_cfg.p_HatSide2(bb_generated.g_tTeams_HatSide1.p_AsColour2(t_teamIdx));
            t_cfg.p_HatPeak2(bb_generated.g_tTeams_HatPeak1.p_AsColour2(t_teamIdx));
            // t_checkSecondary only affects the home kit: it swaps shirt and number colours to the
            // alternate set, while trim, pants, socks and hat stay primary. The away kit ignores
            // it.
            if(t_checkSecondary){
                t_cfg.p_Shirt2(bb_generated.g_tTeams_AltShirt1.p_AsColour2(t_teamIdx));
                t_cfg.p_NumOutline2(bb_generated.g_tTeams_AltNumOutCol1.p_AsColour2(t_teamIdx));
                t_ptr=bb_generated.g_tTeams_AltNumCol1;
            }else{
                t_cfg.p_Shirt2(bb_generated.g_tTeams_Shirt1.p_AsColour2(t_teamIdx));
                t_cfg.p_NumOutline2(bb_generated.g_tTeams_NumOutCol1.p_AsColour2(t_teamIdx));
                t_ptr=bb_generated.g_tTeams_NumCol1;
            }
        }
        // t_ptr holds whichever number-colour table the branch picked, so the number colour is set
        // once for all three cases.
        t_cfg.p_Num2(t_ptr.p_AsColour2(t_teamIdx));
        return 0;
    }

}
