/*
 * Runs contract renegotiation with the player's current club. The constructor fetches an offer,
 * shows it on the contract screen, and fills the shared negotiation table. Each term in that table
 * holds the player's current value and the gap to the offer. The constructor also seeds the random
 * generator and shuffles the negotiation cards. Accept signs the contract. Negotiate hands off to
 * a negotiation flow whose result comes back through p_Resume. A confirmed reject is only flagged
 * in p_OnMessage and is carried out later by p_Pump once no screen transition is running.
 */
package uk.seltedor.baseball;

class c_F_RenegotiateContract extends c_Flow
{

    public final c_F_RenegotiateContract m_F_RenegotiateContract_new() {
        super.m_Flow_new();
        // The offer is built for the player's current club.
        m_offer = c_TContractOffer.m_GetOffer(bb_globalvalues.g_player.m_myclub,false,true);
        c_TScreen_Contract.m_SetUpScreen(m_offer,true,true,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
        bb_generated.g_tNegotiation_Wage.m_value = bb_generated.g_tPlayer_Wage.m_value;
        // Each term stores the current value and a signed gap: a wage of 1000 with an offer of
        // 1200 gives WageDiff 200, and an offer of 900 would give -100.
        bb_generated.g_tNegotiation_WageDiff.m_value = m_offer.m_wage - bb_generated.g_tPlayer_Wage.m_value;
        bb_generated.g_tNegotiation_Homerun.m_value = bb_generated.g_tPlayer_HomerunBonus.m_value;
        bb_generated.g_tNegotiation_HomerunDiff.m_value = m_offer.m_homerunbonus - bb_generated.g_tPlayer_HomerunBonus.m_value;
        bb_generated.g_tNegotiation_Catch.m_value = bb_generated.g_tPlayer_CatchBonus.m_value;
        bb_generated.g_tNegotiation_CatchDiff.m_value = m_offer.m_catchbonus - bb_generated.g_tPlayer_CatchBonus.m_value;
        bb_generated.g_tNegotiation_Strikeout.m_value = bb_generated.g_tPlayer_StrikeoutsBonus.m_value;
        bb_generated.g_tNegotiation_StrikeoutDiff.m_value = m_offer.m_strikeoutbonus - bb_generated.g_tPlayer_StrikeoutsBonus.m_value;
        bb_generated.g_tNegotiation_BasesRun.m_value = bb_generated.g_tPlayer_BasesRunBonus.m_value;
        bb_generated.g_tNegotiation_BasesRunDiff.m_value = m_offer.m_basesrunbonus - bb_generated.g_tPlayer_BasesRunBonus.m_value;
        bb_generated.g_tNegotiation_Success.m_value = 0;
        // The club's negotiation relationship is a float truncated to an int, so 47.8 becomes 47;
        // the displayed value starts equal to it.
        bb_generated.g_tNegotiation_BossRel.m_value = (int)(m_offer.m_club.m_negotiateBossRel);
        bb_generated.g_tNegotiation_BossRelDisplayed.m_value = bb_generated.g_tNegotiation_BossRel.m_value;
        // Seeding from the millisecond clock gives each renegotiation a different card order.
        bb_random.g_Seed = bb_app.g_Millisecs();
        p_ShuffleCards();
        bb_generated.g_tNegotiation_Stage.m_value = 0;
        m_rejectConfirmed = false;
        return this;
    }
    c_TContractOffer m_offer = null;
    public final c_Flow p_ButtonAccept() {
        m_offer.p_SignContract();
        // The offer is signed before the confirmation flow is built, so it receives an offer that
        // is already signed.
        return new c_F_RenegotiateContract_ShowMessage().m_F_RenegotiateContract_ShowMessage_new(m_offer);
    }
    public final c_Flow p_ButtonDecline() {
        // Reject only shows a warning and keeps this flow active; the decline itself waits for the
        // RejectConfirmed message.
        m_offer.p_ShowDeclineWarning();
        return (c_Flow)(this);
    }
    public final c_Flow p_ButtonDeclineConfirmed() {
        float t_newRel = bb_generated.g_tPlayer_RelationBoss.m_value;
        // Records the date of this negotiation in the cooldown table, then copies the club's
        // negotiation relationship into the player's boss relationship before a quick save and a
        // reset of progress tweaks.
        bb_generated.g_tCooldowns_LastNegotiations.m_value = bb_globalvalues.g_player.p_FullDate();
        bb_generated.g_tPlayer_RelationBoss.m_value = m_offer.m_club.m_negotiateBossRel;
        bb_globalvalues.g_player.p_QuickSave();
        bb_tweakinterface.g_ResetProgressTweaks();
        return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
    }
    public final c_Flow p_ButtonNegotiate() {
        bb_std_lang.print("Club boss relationship: " + String.valueOf(m_offer.m_club.m_negotiateBossRel));
        // Negotiation is refused below a relationship of 40: a message names the club, the splash
        // outcome is set to -1, and this flow stays active.
        if (m_offer.m_club.m_negotiateBossRel < 40.0f) {
            bb_messageflow.g_ShowAsyncSimpleMessage("message",c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("CMESSAGE_NONEGOTIATING"),m_offer.m_club.p_getShortName()),"",true);
            bb_generated.g_tSplashMessage_SplashOutcome.m_value = -1;
            return (c_Flow)this;
        } else {
            return new c_F_RenegotiateContract_DoNegotiations().m_F_RenegotiateContract_DoNegotiations_new(this,m_offer);
        }
    }
    boolean m_rejectConfirmed = false;
    public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
        bb_std_lang.print("RECEIvING: " + t_mess.m_name);
        // Once a reject is confirmed, every message is ignored until p_Pump has left this flow.
        if (m_rejectConfirmed) {
            return (c_Flow)(this);
        }
        String t_name = t_mess.m_name;
        if (t_name.compareTo("contract.btn_Accept") == 0) {
            return p_ButtonAccept();
        } else {
            if (t_name.compareTo("contract.btn_Reject") == 0) {
                return p_ButtonDecline();
            } else {
                if (t_name.compareTo("contract.btn_Negotiate") == 0) {
                    return p_ButtonNegotiate();
                } else {
                    if (t_name.compareTo("header.buxshop") == 0) {
                        return new c_F_BuxShop().m_F_BuxShop_new(this);
                    } else {
                        if (t_name.compareTo("header.nrgshop") == 0) {
                            return new c_F_NRGShop().m_F_NRGShop_new(this);
                        } else {
                            if (t_name.compareTo("header.btn_Options") == 0) {
                                return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
                            } else {
                                if (t_name.compareTo("contract.btn_RejectConfirmed") == 0) {
                                    // This only sets the flag; leaving for the game menu happens
                                    // in p_Pump.
                                    m_rejectConfirmed = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return (c_Flow)this;
    }
    public final c_Flow p_Pump() {
        // The confirmed decline runs only when no transition is in progress, and the flag is
        // cleared first so the decline runs just once.
        if (m_rejectConfirmed && !c_TransitionManager.m_IsTransitioning()) {
            m_rejectConfirmed = false;
            return p_ButtonDeclineConfirmed();
        }
        return (c_Flow)(this);
    }
    public final c_Flow p_Resume(c_FlowPacket t_pack) {
        if (t_pack.m_name.compareTo("negotiationdone") == 0) {
            // A finished negotiation shows the signed-contract message if the offer was signed,
            // otherwise returns to the game menu.
            if (m_offer.m_signed) {
                return new c_F_RenegotiateContract_ShowMessage().m_F_RenegotiateContract_ShowMessage_new(m_offer);
            } else {
                return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
            }
        } else {
            if (t_pack.m_name.compareTo("negotiationfailed") == 0) {
                // Each failed round costs 5 relationship points and restarts the card stage. For
                // example 42 drops to 37, and because 37 is below 40, the next Negotiate press is
                // refused.
                m_offer.m_club.m_negotiateBossRel -= 5.0f;
                bb_generated.g_tNegotiation_Stage.m_value = 0;
                bb_generated.g_tNegotiation_ActiveCard.m_value = 1;
                bb_generated.g_tNegotiation_BossRel.m_value = (int)(m_offer.m_club.m_negotiateBossRel);
                p_ShuffleCards();
            } else {
                // Any other packet, such as returning from a shop or the options menu, redraws the
                // contract screen with the offer.
                c_TScreen_Contract.m_SetUpScreen(m_offer,false,false,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
            }
        }
        return (c_Flow)this;
    }
    /**
     * Shuffles the card values in the negotiation table, then marks for each card whether guessing
     * up or down is allowed.
     */
    public final void p_ShuffleCards() {
        c_RandUtils.m_Shuffle(bb_generated.g_tNegotiation_Cards.m_values,100);
        for (int t_idx = 0; t_idx < bb_generated.g_tNegotiation_Cards.p_Size(); t_idx = t_idx + 1) {
            int t_card = bb_generated.g_tNegotiation_Cards.p_AsInt2(t_idx);
            bb_generated.g_tNegotiation_CanPressUp.m_values[t_idx] = 1;
            bb_generated.g_tNegotiation_CanPressDown.m_values[t_idx] = 1;
            // A card of 1 can never go down and a card of 9 can never go up, whatever other cards
            // are present.
            if (t_card == 1) {
                bb_generated.g_tNegotiation_CanPressDown.m_values[t_idx] = 0;
            }
            if (t_card == 9) {
                bb_generated.g_tNegotiation_CanPressUp.m_values[t_idx] = 0;
            }
            boolean t_foundHigher = false;
            boolean t_foundLower = false;
            // Only cards after this index are checked, together with the card at index 0; at index
            // 0 that card compares with itself and changes nothing.
            for (int t_idx2 = t_idx + 1; t_idx2 < bb_generated.g_tNegotiation_Cards.p_Size(); t_idx2 = t_idx2 + 1) {
                int t_testCard = bb_generated.g_tNegotiation_Cards.p_AsInt2(t_idx2);
                if (t_testCard > t_card) {
                    t_foundHigher = true;
                }
                if (t_testCard < t_card) {
                    t_foundLower = true;
                }
            }
            int t_zeroCard = bb_generated.g_tNegotiation_Cards.p_AsInt2(0);
            if (t_zeroCard > t_card) {
                t_foundHigher = true;
            }
            if (t_zeroCard < t_card) {
                t_foundLower = true;
            }
            // A direction stays allowed only if some checked card lies that way. For example, with
            // cards 5, 3, 7 the flags are up 1, 1, 0 and down 1, 0, 1, because 3 sees only 7 and
            // 5, and 7 sees only 5.
            if (!t_foundLower) {
                bb_generated.g_tNegotiation_CanPressDown.m_values[t_idx] = 0;
            }
            if (!t_foundHigher) {
                bb_generated.g_tNegotiation_CanPressUp.m_values[t_idx] = 0;
            }
        }
        // The rest prints the up flags, card values and down flags as three aligned rows to the
        // log.
        bb_std_lang.print("ShuffleCards __________________");
        String t_upStr = "Up:    ";
        for (int t_idx3 = 0; t_idx3 < bb_generated.g_tNegotiation_Cards.p_Size(); t_idx3 = t_idx3 + 1) {
            t_upStr = t_upStr + (String.valueOf(bb_generated.g_tNegotiation_CanPressUp.p_AsInt2(t_idx3)) + ", ");
        }
        bb_std_lang.print(t_upStr);
        String t_cardStr = "Cards: ";
        for (int t_idx4 = 0; t_idx4 < bb_generated.g_tNegotiation_Cards.p_Size(); t_idx4 = t_idx4 + 1) {
            t_cardStr = t_cardStr + (String.valueOf(bb_generated.g_tNegotiation_Cards.p_AsInt2(t_idx4)) + ", ");
        }
        bb_std_lang.print(t_cardStr);
        String t_downStr = "Down:  ";
        for (int t_idx5 = 0; t_idx5 < bb_generated.g_tNegotiation_Cards.p_Size(); t_idx5 = t_idx5 + 1) {
            t_downStr = t_downStr + (String.valueOf(bb_generated.g_tNegotiation_CanPressDown.p_AsInt2(t_idx5)) + ", ");
        }
        bb_std_lang.print(t_downStr);
        bb_std_lang.print("__________________ ShuffleCards");
    }
    public final String p___GetClassName() {
        return "F_RenegotiateContract";
    }
}
