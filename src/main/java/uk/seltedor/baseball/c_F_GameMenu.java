/*
 * Runs the main career menu as a flow. The constructor prepares tweaks, may quick-save, builds the
 * menu screen and may enable one contract or relationship hint. p_OnMessage maps button and
 * console message names to handlers, each returning either a new flow to switch to or this flow to
 * stay put. p_Pump checks on each update for pending career work and debug shortcuts, and p_Resume
 * refreshes profile tweaks when control comes back. The contract button and the contract tip test
 * the same conditions on shared bb_generated values, so they must be changed together.
 */
package uk.seltedor.baseball;

class c_F_GameMenu extends c_Flow {
    /**
     * Order matters here. The tab position is reset to 0 and the tweaks are updated before the
     * screen is built. The tip checks run afterwards, so the contract tip can move the tab to 2,
     * and the relationship tips can see whether the contract hint was just turned on.
     */
    public final c_F_GameMenu m_F_GameMenu_new(boolean quick_save, c_Transition_Base trans) {
        super.m_Flow_new();
        bb_drinknrgflow.g_UpdateNRGPreviewButton();
        // Either reward type being enabled is enough to trigger the preload.
        if (bb_ads.g_EnableRewardedAdsBUX() || bb_ads.g_EnableRewardedAdsNRG()) {
            c_SocialHub.m_Instance2().p_ForcePreloadRewardedAd();
        }
        bb_generated.g_tMenu_TabPos.m_value = 0.0f;
        bb_tweakinterface.g_UpdateTitlePanel();
        bb_tweakinterface.g_UpdatePlayerBasicTweaks();
        // The save runs before the screen is set up and before this constructor changes any hint
        // flags.
        if (quick_save) {
            bb_globalvalues.g_player.p_QuickSave();
        }
        c_TScreen_GameMenu.m_SetUpScreen(0, true, trans);
        p_CheckForContractTip();
        p_CheckForRelationshipTips();
        // The permission request is made only when the career apps value is exactly 4 and the
        // first-time tutorial flag is 0. Any other combination skips it.
        if (bb_generated.g_tPlayer_Career_Apps.m_value == 4) {
            if (bb_generated.g_tFtue_Enabled.m_value == 0) {
                c_GameNotifications.m_Get().p_RequestPermision();
            }
        }
        return this;
    }

    /**
     * Bare constructor that runs only the base flow setup, with none of the screen building,
     * saving or hint checks of the other constructor.
     */
    public final c_F_GameMenu m_F_GameMenu_new2() {
        super.m_Flow_new();
        return this;
    }

    /**
     * Back is ignored while the SimpleMessage pipe has contents or a context hint is active, so
     * the options menu never opens over either. Otherwise the options flow is entered with this
     * flow passed in.
     */
    public final c_Flow p_BackPressed() {
        if ((c_PumpStation.m_main.p_PipeContents("SimpleMessage") != null) || (bb_generated.g_tFtue_ContextHintActive.m_value != 0)) {
            return this;
        }
        return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, true);
    }

    public final c_Flow p_ButtonAchievements() {
        return new c_F_Achievements().m_F_Achievements_new();
    }

    public final c_Flow p_ButtonBadgeEditor() {
        return new c_F_BadgeEditor().m_F_BadgeEditor_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
    }

    public final c_Flow p_ButtonBadgeViewer() {
        return new c_F_BadgeViewer().m_F_BadgeViewer_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
    }

    /**
     * The checks run in a fixed order and the first one that fails wins: retired, boss
     * relationship below the minimum, cooldown, team, fans, then the wage comparison. Only the
     * boss-minimum refusal leaves the relationship unchanged. The other refusals cost 5 boss
     * points, or 3 when the offer only matches the wage. Example: last negotiation at 100 and
     * FullDate 150 gives 150 < 156, so the too-soon message shows and the boss relationship drops
     * by 5.
     */
    public final c_Flow p_ButtonContract() {
        if (bb_generated.g_tPlayer_Retired.m_value == 1) {
            c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Retired"), 1500);
            return this;
        }
        float relboss = bb_generated.g_tPlayer_RelationBoss.m_value;
        if (bb_generated.g_tPlayer_RelationBoss.m_value < bb_generated.g_tSettings_MinBossRelForNeg.p_AsInt()) {
            bb_messageflow.g_ShowAsyncSimpleMessage("message", bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSRELATIONSHIPBOSS"), "B", true);
        } else if (bb_globalvalues.g_player.p_FullDate() < bb_generated.g_tCooldowns_LastNegotiations.m_value + 56) {
            // Extras are set before each messageboss screen is shown; the boss-minimum branch
            // above uses the plain message screen and sets none.
            c_SetMessageScreen.m_SetExtras(1, bb_empty.g_emptyString, 0, bb_std_lang.emptyBoolArray);
            bb_messageflow.g_ShowAsyncSimpleMessage("messageboss", bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSTOOSOON"), "B", true);
            bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -5.0f, false);
        } else if (bb_generated.g_tPlayer_RelationTeam.m_value < bb_generated.g_tSettings_MinTeamRelForNeg.p_AsInt()) {
            c_SetMessageScreen.m_SetExtras(1, bb_empty.g_emptyString, 0, bb_std_lang.emptyBoolArray);
            bb_messageflow.g_ShowAsyncSimpleMessage("messageboss", bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSRELATIONSHIPTEAM"), "TB", true);
            bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -5.0f, false);
        } else if (bb_generated.g_tPlayer_RelationFans.m_value < bb_generated.g_tSettings_MinFansRelForNeg.p_AsInt()) {
            c_SetMessageScreen.m_SetExtras(1, bb_empty.g_emptyString, 0, bb_std_lang.emptyBoolArray);
            bb_messageflow.g_ShowAsyncSimpleMessage("messageboss", bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSRELATIONSHIPFANS"), "FB", true);
            bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -5.0f, false);
        } else {
            c_TContractOffer offer = c_TContractOffer.m_GetOffer(bb_globalvalues.g_player.m_myclub, false, true);
            // Renegotiation opens only when the offer's wage is strictly above the current wage. A
            // lower offer gets the lucrative refusal, and an equal offer gets the star-rating
            // refusal.
            if (bb_generated.g_tPlayer_Wage.m_value > offer.m_wage) {
                c_SetMessageScreen.m_SetExtras(1, bb_empty.g_emptyString, 0, bb_std_lang.emptyBoolArray);
                bb_messageflow.g_ShowAsyncSimpleMessage("messageboss", bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSLUCRATIVE"), "B", true);
                bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -5.0f, false);
            } else if (offer.m_wage == bb_generated.g_tPlayer_Wage.m_value) {
                c_SetMessageScreen.m_SetExtras(1, bb_empty.g_emptyString, 0, bb_std_lang.emptyBoolArray);
                bb_messageflow.g_ShowAsyncSimpleMessage("messageboss", bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSSTARRATING"), "B", true);
                bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -3.0f, false);
            } else {
                return new c_F_RenegotiateContract().m_F_RenegotiateContract_new();
            }
        }
        return this;
    }

    public final c_Flow p_ButtonEvents() {
        return new c_F_EventsFlow().m_F_EventsFlow_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
    }

    public final c_Flow p_ButtonLife() {
        return new c_F_Relationships().m_F_Relationships_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
    }

    /**
     * Forced diversions are always checked. Optional ones are checked only when nothing is forced
     * and the straight-into-match flag is false. The flag is set true after every press, so the
     * next press skips optional diversions unless the flag was set false in between. With no
     * diversion, the fixtures flow leads into the match.
     */
    public final c_Flow p_ButtonPlay() {
        if (bb_generated.g_tPlayer_Retired.m_value == 1) return new c_F_Retired().m_F_Retired_new();
        c_Fixture fix = bb_globalvalues.g_player.p_GetNextFixture();
        if (fix == null)
            bb_std_lang.error("We're in the game menu without a fixture to play. Should have gone on to next season!");
        c_Flow to = bb_playdiversions.g_CheckPlayDiversionsForced(fix);
        if (to == null && !bb_gamemenuflow.g_straightIntoMatch)
            to = bb_playdiversions.g_CheckPlayDiversions(fix);
        else bb_std_lang.print("Skipping CheckPlayDiversions straightIntoMatch:" + String.valueOf(bb_gamemenuflow.g_straightIntoMatch ? 1 : 0));
        bb_gamemenuflow.g_straightIntoMatch = true;
        if (to != null) return to;
        return p_CheckEnergyAndPlayMatch();
    }

    public final c_Flow p_ButtonSnapFeed() {
        return new c_F_SnapFeed().m_F_SnapFeed_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true), false, -1);

    }

    public final c_Flow p_ButtonTeamViewer() {
        return new c_F_TeamViewer().m_F_TeamViewer_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
    }

    /**
     * Only opens the fixtures-into-match flow with a slide from the right; this method makes no
     * check of its own.
     */
    public final c_Flow p_CheckEnergyAndPlayMatch() {
        return new c_F_ShowFixturesIntoMatch().m_F_ShowFixturesIntoMatch_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
    }

    /**
     * Follows the gates of p_ButtonContract: the tip is wanted only when every refusal there would
     * be passed. That means not retired, past the cooldown, all three relationships at or above
     * their minimums, and an offer wage strictly above the current wage. The hint is enabled only
     * when it is still 0, and only then is the tab moved to position 2. Always returns 0.
     */
    public final int p_CheckForContractTip() {
        boolean contractoffertip = false;
        if (bb_generated.g_tPlayer_Retired.m_value != 1) {
            if (bb_globalvalues.g_player.p_FullDate() >= bb_generated.g_tCooldowns_LastNegotiations.m_value + 56)
                if (bb_generated.g_tPlayer_RelationBoss.m_value >= bb_generated.g_tSettings_MinBossRelForNeg.p_AsInt())
                    if (bb_generated.g_tPlayer_RelationTeam.m_value >= bb_generated.g_tSettings_MinTeamRelForNeg.p_AsInt())
                        if (bb_generated.g_tPlayer_RelationFans.m_value >= bb_generated.g_tSettings_MinFansRelForNeg.p_AsInt()) {
                            c_TContractOffer offer = c_TContractOffer.m_GetOffer(bb_globalvalues.g_player.m_myclub, false, true);
                            // Taken together, these two tests mean current wage < offer wage, so
                            // equal wages give no tip, matching the star-rating refusal.
                            if (bb_generated.g_tPlayer_Wage.m_value <= offer.m_wage) if (offer.m_wage != bb_generated.g_tPlayer_Wage.m_value)
                                contractoffertip = true;
                        }
        }
        if (contractoffertip)
            if (bb_generated.g_tContextHint_ContractEnabled.m_value == 0) {
                bb_generated.g_tContextHint_ContractEnabled.m_value = 1;
                bb_generated.g_tMenu_TabPos.m_value = 2.0f;
            }
        return 0;
    }

    public final int p_CheckForRelationshipTips() {
        // An enabled contract hint blocks all relationship hints in the same call. Hints are only
        // switched on here, never off, and a hint that is already on lets the next category in
        // line be tested. Sponsors and partner qualify only above 0, so a value of 0 never
        // triggers those two.
        if (bb_generated.g_tContextHint_ContractEnabled.m_value == 1) return 0;
        // Enable at most one low-relationship hint, in priority order
        if (bb_generated.g_tContextHint_CoachLowEnabled.m_value == 0
                && bb_generated.g_tPlayer_RelationBoss.m_value < bb_generated.g_tSettings_MinBossRelForTip.p_AsInt())
            bb_generated.g_tContextHint_CoachLowEnabled.m_value = 1;
        else if (bb_generated.g_tContextHint_TeamLowEnabled.m_value == 0
                && bb_generated.g_tPlayer_RelationTeam.m_value < bb_generated.g_tSettings_MinTeamRelForTip.p_AsInt())
            bb_generated.g_tContextHint_TeamLowEnabled.m_value = 1;
        else if (bb_generated.g_tContextHint_FansLowEnabled.m_value == 0
                && bb_generated.g_tPlayer_RelationFans.m_value < bb_generated.g_tSettings_MinFansRelForTip.p_AsInt())
            bb_generated.g_tContextHint_FansLowEnabled.m_value = 1;
        else if (bb_generated.g_tContextHint_SponsorsLowEnabled.m_value == 0
                && bb_generated.g_tPlayer_RelationSponsors.m_value > 0
                && bb_generated.g_tPlayer_RelationSponsors.m_value < bb_generated.g_tSettings_MinSponsorsRelForTip.p_AsInt())
            bb_generated.g_tContextHint_SponsorsLowEnabled.m_value = 1;
        else if (bb_generated.g_tContextHint_PartnerLowEnabled.m_value == 0
                && bb_generated.g_tPlayer_RelationPartner.m_value > 0
                && bb_generated.g_tPlayer_RelationPartner.m_value < bb_generated.g_tSettings_MinPartnerRelForTip.p_AsInt())
            bb_generated.g_tContextHint_PartnerLowEnabled.m_value = 1;
        return 0;
    }

    /**
     * Walks every entry of c_Phrase.m_words and zeroes those whose key contains both "_Cards" and
     * "Owned_" and whose value comes back as a c_Serial_Int. Example: a key with "Owned_" but no
     * "_Cards" is left unchanged. Always returns 0.
     */
    public final int p_NukeAllCards() {
        c_NodeEnumerator iter = c_Phrase.m_words.p_ObjectEnumerator();
        while (iter.p_HasNext()) {
            c_Node5 n = iter.p_NextObject();
            if (n.m_key.indexOf("_Cards") != -1 && n.m_key.indexOf("Owned_") != -1) {
                c_Serial_Int shpst = (bb_std_lang.as(c_Serial_Int.class, n.m_value));
                if (shpst != null)
                    shpst.m_value = 0;
            }
        }
        return 0;
    }

    /**
     * Names are matched in sequence and the first match returns. Unmatched names, the consent
     * clear and the pitching refresh all reach the final return of this, which keeps the menu
     * active.
     */
    @Override
    public final c_Flow p_OnMessage(c_FlowPacket mess) {
        String s = mess.m_name;
        if (s.compareTo("gamemenu.btn_Play") == 0) return p_ButtonPlay();
        if (s.compareTo("gamemenu.btn_Skills") == 0)
            return new c_F_ViewSkills().m_F_ViewSkills_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
        if (s.compareTo("gamemenu.btn_DrinkNRG") == 0) return bb_drinknrgflow.g_EnterFlow_DrinkNextNRGCan(this);
        if (s.compareTo("gamemenu.btn_Life") == 0) return p_ButtonLife();
        if (s.compareTo("gamemenu.btn_Contract") == 0) return p_ButtonContract();
        if (s.compareTo("gamemenu.btn_Achievements") == 0) return p_ButtonAchievements();
        if (s.compareTo("gamemenu.btn_event") == 0) return p_ButtonEvents();
        if (s.compareTo("upsell.shownrg") == 0)
            return bb_drinknrgflow.g_EnterFlow_NotEnoughEnergy(this, "Match", 50.0f, false, bb_generated.g_tRewardEnergyForMatch);
        if (s.compareTo("showmessage.subform") == 0) return new c_F_SubFormIntoRelationships().m_F_SubFormIntoRelationships_new();
        // The console's skipweeks and skiptoday commands: the career advances day by day to the target.
        if (s.compareTo("skipweeks") == 0)
            return c_F_SkipToSeasonEnd.m_SkipToDay(bb_generated.g_tPlayer_Date.m_value + 7 * bb_numberparser.g_TryStrToInt(((c_String_Packet) mess).m_str));
        // Both skip commands cast the packet to c_String_Packet, so a packet of another type
        // carrying these names throws ClassCastException. skiptoday uses the parsed text as an
        // absolute day, while skipweeks adds seven per week to the current Date: Date 30 with text
        // "2" targets day 44.
        if (s.compareTo("skiptoday") == 0) return c_F_SkipToSeasonEnd.m_SkipToDay(bb_numberparser.g_TryStrToInt(((c_String_Packet) mess).m_str));
        if (s.compareTo("gamemenu.btn_SnapFeed") == 0) return p_ButtonSnapFeed();
        if (s.compareTo("gamemenu.btn_BadgeEditor") == 0) return p_ButtonBadgeEditor();
        if (s.compareTo("gamemenu.btn_BadgeViewer") == 0) return p_ButtonBadgeViewer();
        if (s.compareTo("gamemenu.btn_TeamViewer") == 0) return p_ButtonTeamViewer();
        if (s.compareTo("gamemenu.btn_Practice") == 0) return bb_chanceselectmenuflow.g_EnterFlow_ChanceSelect();
        if (s.compareTo("gamemenu.btn_Preload") == 0)
            return new c_F_GeneratePreload().m_F_GeneratePreload_new(this);

        if (s.compareTo("gamemenu.btn_SimSeries") == 0)
            return new c_F_SimSeries().m_F_SimSeries_new(this, true);

        if (s.compareTo("gamemenu.btn_Ads") == 0)
            return bb_adsdebugflow.g_EnterFlow_AdsDebug();

        if (s.compareTo("gamemenu.btn_ClearConsent") == 0) {
            // Consent is cleared and global data saved straight away, and the menu stays open.
            c_ConsentManager.m_ClearConsent();
            c_TPlayer.m_SaveGlobalData();
        } else if (s.compareTo("gamemenu.btn_SkipSeasonEnd") == 0) {
            return new c_F_SkipToSeasonEnd().m_F_SkipToSeasonEnd_new();
        } else if (s.compareTo("cardbtn_Agent") == 0) {
            return new c_F_GameMenuCardCarousel().m_F_GameMenuCardCarousel_new(this, bb_generated.g_tCards_Agent, bb_generated.g_tPlayer_OwnedAgent);
        } else if (s.compareTo("cardbtn_Trainer") == 0) {
            return new c_F_GameMenuCardCarousel().m_F_GameMenuCardCarousel_new(this, bb_generated.g_tCards_Trainer, bb_generated.g_tPlayer_OwnedTrainer);
        } else if (s.compareTo("cardbtn_Bat") == 0) {
            return new c_F_GameMenuCardCarousel().m_F_GameMenuCardCarousel_new(this, bb_generated.g_tCards_Bat, bb_generated.g_tPlayer_OwnedBat);
        } else if (s.compareTo("cardbtn_Boots") == 0) {
            return new c_F_GameMenuCardCarousel().m_F_GameMenuCardCarousel_new(this, bb_generated.g_tCards_Boots, bb_generated.g_tPlayer_OwnedBoots);
        } else if (s.compareTo("cardbtn_Mitt") == 0) {
            return new c_F_GameMenuCardCarousel().m_F_GameMenuCardCarousel_new(this, bb_generated.g_tCards_Mitt, bb_generated.g_tPlayer_OwnedMitt);
        } else if (s.compareTo("cardbtn_NRG") == 0) {
            // The NRG carousel gets null for its owned value, unlike every other card type here.
            return new c_F_GameMenuCardCarousel().m_F_GameMenuCardCarousel_new(this, bb_generated.g_tCards_NRG, null);
        } else if (s.compareTo("gamemenu.btn_RefreshPitchingEnabled") == 0) {
            // Language gender is checked again before the screen is rebuilt with a null
            // transition.
            c_TPlayer.m_CheckLanguageGender();
            c_TScreen_GameMenu.m_SetUpScreen(0, true, null);
        } else if (s.compareTo("header.buxshop") == 0) {
            return new c_F_BuxShop().m_F_BuxShop_new(this);
        } else if (s.compareTo("header.nrgshop") == 0) {
            return new c_F_NRGShop().m_F_NRGShop_new(this);
        } else if (s.compareTo("header.inventory") == 0) {
            return new c_F_Inventory().m_F_Inventory_new(this);
        } else if (s.compareTo("header.btn_Options") == 0 || s.compareTo("back-pressed") == 0) {
            return p_BackPressed();
        }
        return this;
    }

    @Override
    public final c_Flow p_Pump() {
        bb_availableupgrades.g_RefreshAvailableUpgrades();
        if (bb_generated.g_tDebug_MatchesToSkip.m_value > 0 || bb_globalvalues.g_player.m_queuedTrophies.p_Size() > 0) {
            return new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
        } else {
            // Debug shortcuts: Ctrl+R, Ctrl+E, Ctrl+P, Ctrl+X, Ctrl+N
            if (bb_input.g_KeyHit(82) != 0 && bb_input.g_KeyDown(17) != 0) {
                return new c_F_RewardChoice().m_F_RewardChoice_new(false);
            }
            if (bb_input.g_KeyHit(69) != 0 && bb_input.g_KeyDown(17) != 0) {
                return new c_F_SkipToSeasonEnd().m_F_SkipToSeasonEnd_new();
            }
            if (bb_input.g_KeyHit(80) != 0 && bb_input.g_KeyDown(17) != 0) {
                return new c_F_SkipToPlayoffs().m_F_SkipToPlayoffs_new();
            }
            if (bb_input.g_KeyHit(88) != 0 && bb_input.g_KeyDown(17) != 0) {
                return new c_F_SkipToExhibition().m_F_SkipToExhibition_new();
            }
            if (bb_input.g_KeyHit(78) != 0 && bb_input.g_KeyDown(17) != 0) {
                // Unlike the other shortcuts, this one stays on the menu after zeroing owned
                // cards.
                p_NukeAllCards();
            }
        }
        return this;
    }

    @Override
    public final c_Flow p_Resume(c_FlowPacket pack) {
        bb_std_lang.print(" --- Resuming F_GameMenu");
        bb_tweakinterface.g_UpdatePlayerProfileTweaks();
        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        return this;
    }

    @Override
    public final String p___GetClassName() {
        return "F_GameMenu";
    }
}
