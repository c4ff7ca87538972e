/*
 * Sets a 0/1 upgrade-available flag for each of five kit categories and five skill categories. It
 * does this by scanning their card lists for an owned card that either comes after the player's
 * owned kit entry or has a bonus above the skill threshold. The result goes into the c_Serial_Int
 * passed in, and each method returns 0.
 */
package uk.seltedor.baseball;

class bb_availableupgrades {
    public static int g_RefreshAvailableUpgrades() {
        g_RefreshKit(bb_generated.g_tCards_Bat,bb_generated.g_tPlayer_OwnedBat.p_PointingAt(),bb_generated.g_tUpgradeAvail_Bat);
        g_RefreshKit(bb_generated.g_tCards_Mitt,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt(),bb_generated.g_tUpgradeAvail_Mitt);
        g_RefreshKit(bb_generated.g_tCards_Boots,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt(),bb_generated.g_tUpgradeAvail_Boots);
        g_RefreshKit(bb_generated.g_tCards_Agent,bb_generated.g_tPlayer_OwnedAgent.p_PointingAt(),bb_generated.g_tUpgradeAvail_Agent);
        g_RefreshKit(bb_generated.g_tCards_Trainer,bb_generated.g_tPlayer_OwnedTrainer.p_PointingAt(),bb_generated.g_tUpgradeAvail_Trainer);
        g_RefreshSkill(bb_generated.g_tCards_Batting,bb_generated.g_tSkills_Batting,bb_generated.g_tUpgradeAvail_Batting);
        g_RefreshSkill(bb_generated.g_tCards_Pitching,bb_generated.g_tSkills_Pitching,bb_generated.g_tUpgradeAvail_Pitching);
        g_RefreshSkill(bb_generated.g_tCards_Running,bb_generated.g_tSkills_Running,bb_generated.g_tUpgradeAvail_Running);
        g_RefreshSkill(bb_generated.g_tCards_Catching,bb_generated.g_tSkills_Catching,bb_generated.g_tUpgradeAvail_Catching);
        g_RefreshSkill(bb_generated.g_tCards_Throwing,bb_generated.g_tSkills_Throwing,bb_generated.g_tUpgradeAvail_Throwing);
        return 0;
    }

    /**
     * Walks entries in order; once it meets the entry identical by reference to t_ownedGUID, the
     * first later entry with card data that is owned sets the result to 1. Example: entries
     * [A,B,C] with A as owned and C owned gives 1. If the owned entry is last or absent, the
     * result is 0.
     */
    public static int g_RefreshKit(c_CardCat t_category,c_Expression t_ownedGUID,c_Serial_Int t_updateResult) {
        boolean t_found=false;
        int t_numEntries=bb_std_lang.length(t_category.m_entries);
        for(int t_idx=0;t_idx<t_numEntries;t_idx=t_idx+1){
            if(t_category.m_entries[t_idx]==t_ownedGUID){
                t_found=true;
                continue;
            }
            // Entries before the owned one are never considered, even if owned.
            if(t_found){
                c_CardData t_pCard=t_category.p_GetCardData(t_idx);
                if(((t_pCard)!=null) && t_pCard.p_Owned()>0){
                    t_updateResult.m_value=1;
                    return 0;
                }
            }
        }
        t_updateResult.m_value=0;
        return 0;
    }

    public static int g_RefreshSkill(c_CardCat t_category,c_SkillSlots t_skills,c_Serial_Int t_updateResult) {
        // The threshold is the lowest bonus of the four slots, e.g. bonuses 5, 2, 8, 3 give 2, so
        // any owned card with a bonus above 2 counts.
        float t_minBonus=bb_math2.g_Min2(bb_math2.g_Min2(t_skills.p_Slot0().p_Bonus(),t_skills.p_Slot1().p_Bonus()),bb_math2.g_Min2(t_skills.p_Slot2().p_Bonus(),t_skills.p_Slot3().p_Bonus()));
        // With skill slots off, the threshold drops to 0, and a raw skill of 100 or more yields 0
        // without scanning.
        if(bb_generated.g_tSettings_UseSkillSlots.m_value==0){
            t_minBonus=0.0f;
            if(t_skills.p_Raw()>=100){
                t_updateResult.m_value=0;
                return 0;
            }
        }
        int t_numEntries=bb_std_lang.length(t_category.m_entries);
        for(int t_idx=0;t_idx<t_numEntries;t_idx=t_idx+1){
            c_CardData t_pCard=t_category.p_GetCardData(t_idx);
            if(((t_pCard)!=null) && t_pCard.p_Bonus()>t_minBonus && t_pCard.p_Owned()>0){
                t_updateResult.m_value=1;
                return 0;
            }
        }
        // The general skill card list is also checked against the same threshold after the
        // category list finds nothing.
        int t_numEntries2=bb_std_lang.length(bb_generated.g_tCards_Skill.m_entries);
        for(int t_idx2=0;t_idx2<t_numEntries2;t_idx2=t_idx2+1){
            c_CardData t_pCard2=bb_generated.g_tCards_Skill.p_GetCardData(t_idx2);
            if(((t_pCard2)!=null) && t_pCard2.p_Bonus()>t_minBonus && t_pCard2.p_Owned()>0){
                t_updateResult.m_value=1;
                return 0;
            }
        }
        t_updateResult.m_value=0;
        return 0;
    }

}
