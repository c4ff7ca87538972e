/*
 * Chooses which post-match screen flow comes next from shared match state. The possible screens
 * are news, star player, review, bribe outcome, reward choice, a level-up card pack, or results.
 * Each entry point returns a new flow object, and some fall back to others: level-up goes to
 * news-or-results, which currently always ends at the results view. The level-up path also credits
 * the pack's cards to the player before the pack-opening screen is shown.
 */
package uk.seltedor.baseball;

class bb_postmatchflow {
    public static c_Flow g_CheckResultNewsOrLeague(c_Fixture t_msFixture) {
        // A non-empty headline means there is news to show first. Otherwise control falls through
        // to the results.
        if (c_News.m_headline.compareTo("") != 0) {
            return new c_F_PostMatchResultNews().m_F_PostMatchResultNews_new(t_msFixture, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
        }
        return g_ShowLeagueOrContinue(t_msFixture);
    }

    public static c_Flow g_ContinueAfterResults(c_Fixture t_fix) {
        // The order is star player first, then headline, then review. Only the first matching
        // screen is returned, and the others are left for that flow to reach.
        if (bb_generated.g_tMatchStats_StarMan.m_value != 0) {
            return new c_F_StarMan().m_F_StarMan_new(t_fix);
        }
        if (c_News.m_headline.compareTo("") != 0) {
            return new c_F_PostMatchHeadline().m_F_PostMatchHeadline_new(t_fix);
        }
        return new c_F_MatchReview().m_F_MatchReview_new(t_fix);
    }

    public static c_Flow g_EnterFlow_BribeCheck(boolean t_showAd, c_Fixture t_fix) {
        // Bribe states 3, 2 and 4 each have their own screen. Any other value, including 0, goes
        // to the reward choice.
        int t_bribed = bb_generated.g_tPlayer_Bribed.m_value;
        if (t_bribed == 3) {
            return new c_F_CaughtMatchfixing_News().m_F_CaughtMatchfixing_News_new(t_fix);
        }
        if (t_bribed == 2) {
            return new c_F_BribeFailed().m_F_BribeFailed_new();
        }
        if (t_bribed == 4) {
            return new c_F_BribeComplete().m_F_BribeComplete_new();
        }
        return new c_F_RewardChoice().m_F_RewardChoice_new(t_showAd);
    }

    public static c_Flow g_Enter_AwardLevelUp(c_Fixture t_msFixture) {
        c_CardPackData t_pack = null;
        // Packs for star level N are stored at index N + 100. The bounds check keeps lookups past
        // the end from happening; for example, level 5 with 100 entries is skipped.
        if (bb_generated.g_tPlayer_StarLevel.p_AsInt() + 100 < bb_std_lang.length(bb_generated.g_tCardPacks.m_entries)) {
            t_pack = bb_generated.g_tCardPacks.p_GetCardPackData(bb_generated.g_tPlayer_StarLevel.p_AsInt() + 100);
        }
        if (t_pack == null) {
            // With no pack and no fixture, control returns to the game menu instead of the
            // results.
            if (t_msFixture == null) {
                return bb_gamemenuflow.g_EnterFlow_GameMenu(true, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
            }
            return g_CheckResultNewsOrLeague(t_msFixture);
        }
        c_TScreen.m_SetActive("levelupaward", false, false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
        c_F_CardShop.m_ParseCardPacks();
        bb_generated.g_tPackOpen_PackName.p_Set12(bb_std_lang.replace(bb_locale.g_GetLocaleText("LEVELUP_REWARD"), "$num", String.valueOf(bb_generated.g_tPlayer_StarLevel.p_AsInt())));
        bb_generated.g_tPackOpen_NumberOfCards.p_Set18(t_pack.p_Qty());
        int t_typeQty = t_pack.p_TypeQty();
        bb_generated.g_tPackOpen_NumberOfTypes.p_Set18(t_typeQty);
        // A pack with zero types is logged and stops in debug. Execution then continues, and none
        // of the card slots below are filled.
        if (t_pack.p_TypeQty() == 0) {
            bb_disclog.g_DiscLog("BOOM! Card pack trying to deliver zero types of card.");
            bb_std_lang.debugStop();
        }
        // The spread layout name comes from the type count, for example 3 gives "3CardSpread".
        bb_generated.g_tPackOpen_CardSpread.p_Set12(String.valueOf(t_pack.p_TypeQty()) + "CardSpread");
        bb_generated.g_tPackOpen_PurchasedItemImage.p_Set12(t_pack.p_Type());
        bb_generated.g_tPackOpen_IsCardPack.m_value = 1;
        // Up to six card slots are filled, one for each type, in order. Types beyond six are not
        // shown or credited.
        if (t_typeQty > 0) {
            c_CardData t_card = t_pack.p_Card1();
            bb_generated.g_tPackOpen_Card1.p_Set9(t_card);
            bb_generated.g_tPackOpen_Qty1.p_Set18(t_pack.p_Qty1());
            // Negative owned counts are treated as 0 before the pack quantity is added. For
            // example, owned -1 with Qty1 3 gives 3.
            t_card.p_Owned2(bb_math2.g_Max(t_card.p_Owned(), 0) + bb_generated.g_tPackOpen_Qty1.m_value);
        }
        if (t_typeQty > 1) {
            c_CardData t_card = t_pack.p_Card2();
            bb_generated.g_tPackOpen_Card2.p_Set9(t_card);
            bb_generated.g_tPackOpen_Qty2.p_Set18(t_pack.p_Qty22());
            t_card.p_Owned2(bb_math2.g_Max(t_card.p_Owned(), 0) + bb_generated.g_tPackOpen_Qty2.m_value);
        }
        if (t_typeQty > 2) {
            c_CardData t_card = t_pack.p_Card3();
            bb_generated.g_tPackOpen_Card3.p_Set9(t_card);
            bb_generated.g_tPackOpen_Qty3.p_Set18(t_pack.p_Qty3());
            t_card.p_Owned2(bb_math2.g_Max(t_card.p_Owned(), 0) + bb_generated.g_tPackOpen_Qty3.m_value);
        }
        if (t_typeQty > 3) {
            c_CardData t_card = t_pack.p_Card4();
            bb_generated.g_tPackOpen_Card4.p_Set9(t_card);
            bb_generated.g_tPackOpen_Qty4.p_Set18(t_pack.p_Qty4());
            t_card.p_Owned2(bb_math2.g_Max(t_card.p_Owned(), 0) + bb_generated.g_tPackOpen_Qty4.m_value);
        }
        if (t_typeQty > 4) {
            c_CardData t_card = t_pack.p_Card5();
            bb_generated.g_tPackOpen_Card5.p_Set9(t_card);
            bb_generated.g_tPackOpen_Qty5.p_Set18(t_pack.p_Qty5());
            t_card.p_Owned2(bb_math2.g_Max(t_card.p_Owned(), 0) + bb_generated.g_tPackOpen_Qty5.m_value);
        }
        if (t_typeQty > 5) {
            c_CardData t_card = t_pack.p_Card6();
            bb_generated.g_tPackOpen_Card6.p_Set9(t_card);
            bb_generated.g_tPackOpen_Qty6.p_Set18(t_pack.p_Qty6());
            t_card.p_Owned2(bb_math2.g_Max(t_card.p_Owned(), 0) + bb_generated.g_tPackOpen_Qty6.m_value);
        }
        // The relay carries the fixture so the flow can continue once the pack-opening screen is
        // done.
        return new c_F_CardPackOpen().m_F_CardPackOpen_new(new c_R_MoveOnAfterLevelUpAward().m_R_MoveOnAfterLevelUpAward_new(t_msFixture));
    }

    public static c_Flow g_ShowLeagueOrContinue(c_Fixture t_fix) {
        return g_ViewResults(t_fix);
    }

    public static c_Flow g_ViewResults(c_Fixture t_f) {
        return new c_F_ShowResults().m_F_ShowResults_new(t_f);
    }
}
