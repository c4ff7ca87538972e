/*
 * Drives the blackjack screen's card gadgets and button values through static fields, so only one
 * screen's gadgets are bound at a time. p_Clone4 runs m_SetUp, which binds five player slots, five
 * dealer slots and a hidden flip card to the new screen, and p_Shelve releases them. During play
 * m_ResetCards empties the slots and m_Hit drops a card face into a slot and animates it.
 * m_FlipDealerCard covers the second dealer slot with a flipping card, and the button methods
 * write the hit and hold values in bb_generated.
 */
package uk.seltedor.baseball;

class c_AScreen_BlackJack extends c_GScreen {
    /**
     * Returned by p__Inst_Pool; nothing in this class assigns it.
     */
    static c_AScreen_BlackJack m__inst_pool;
    /**
     * Indexed 0 to 4 by position in hand minus one; m_SetUp fills it and p_Shelve nulls it.
     */
    static c_GGadget[] m_dealerCards;
    static c_GGadget m_flippedCard;
    /**
     * Tracks whether the hit and hold values are on, so m_EnableHoldHitButtons and
     * m_DisableHoldHitButtons write only when the state changes.
     */
    static boolean m_holdHitEnabled;
    static c_GGadget[] m_playerCards;

    public final c_AScreen_BlackJack m_AScreen_BlackJack_new() {
        super.m_GScreen_new();
        return this;
    }

    public static c_AScreen_BlackJack m__Inst_CreatePool() {
        return new c_AScreen_BlackJack().m_AScreen_BlackJack_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_AScreen_BlackJack().m_AScreen_BlackJack_new();
    }

    /**
     * This also clears m_holdHitEnabled, so a later EnableHoldHitButtons shows the buttons again.
     */
    public static int m_HideGameButtons() {
        bb_generated.g_tBlackJack_HitEnabled.m_value = 0;
        bb_generated.g_tBlackJack_HoldEnabled.m_value = 0;
        m_holdHitEnabled = false;
        return 0;
    }

    /**
     * Gadgets are looked up by name, PlayerCard1 to PlayerCard5 and DealerCard1 to DealerCard5,
     * and both arrays must already hold at least five elements.
     */
    public static int m_SetUp(c_GScreen t_screen) {
        for (int i = 1; i <= 5; i++) {
            m_playerCards[i - 1] = c_GGadget.m_CreateDurable(t_screen, "PlayerCard" + String.valueOf(i), 0, 0);
            m_dealerCards[i - 1] = c_GGadget.m_CreateDurable(t_screen, "DealerCard" + String.valueOf(i), 0, 0);
        }
        m_flippedCard = c_GGadget.m_CreateDurable(t_screen, "DealerCardToFlip", 0, 0);
        // The flip card starts hidden and the buttons off, so a newly set-up screen shows no hand
        // in play.
        m_flippedCard.p_Hide();
        m_HideGameButtons();
        return 0;
    }

    @Override
    public final c_Instantiatable p_Clone4() {
        // Setup runs on the clone, not on this instance, so the static card fields point at the
        // clone's gadgets.
        c_AScreen_BlackJack t_n = bb_std_lang.as(c_AScreen_BlackJack.class, super.p_Clone4());
        m_SetUp(t_n);
        return t_n;
    }

    @Override
    public final int p_Shelve() {
        // Clears the static references before the base shelving, so the shelved screen's gadgets
        // are no longer reached through them. m_SetUp must run again before any card method is
        // used.
        for (int i = 0; i <= 4; i++) {
            m_dealerCards[i] = null;
            m_playerCards[i] = null;
        }
        m_flippedCard = null;
        super.p_Shelve();
        return 0;
    }

    public static void m_DisableHoldHitButtons() {
        if (m_holdHitEnabled) {
            bb_generated.g_tBlackJack_HitEnabled.m_value = 0;
            bb_generated.g_tBlackJack_HoldEnabled.m_value = 0;
            m_holdHitEnabled = false;
        }
    }

    public static int m_ShowScores(String t_playerS, String t_dealerS) {
        bb_generated.g_tBlackJack_DealerTotal.m_value = t_dealerS;
        bb_generated.g_tBlackJack_PlayerTotal.m_value = t_playerS;
        return 0;
    }

    /**
     * Unlike m_EnableHoldHitButtons, it leaves m_holdHitEnabled unchanged, so a later
     * m_DisableHoldHitButtons clears these values only if the flag was already true.
     */
    public static int m_ShowGameButtons() {
        bb_generated.g_tBlackJack_HitEnabled.m_value = 1;
        bb_generated.g_tBlackJack_HoldEnabled.m_value = 1;
        return 0;
    }

    public static void m_EnableHoldHitButtons() {
        if (!m_holdHitEnabled) {
            bb_generated.g_tBlackJack_HitEnabled.m_value = 1;
            bb_generated.g_tBlackJack_HoldEnabled.m_value = 1;
            m_holdHitEnabled = true;
        }
    }

    /**
     * Builds a template name from rank and suit: m_num 1 to 13 maps to Ace through King, and any
     * other value leaves the rank empty. For example, with m_suit "Spades", m_num 12 gives
     * "QueenOfSpades".
     */
    public static String m_GetCardRef(c_TCard t_card) {
        String t_card_ref;
        int i;
        // A card that has not finished flipping shows its back
        if (t_card.m_desflip < 1.0f) {
            return "FlippedCard";
        }
        // Each rank test sets i to 1 or 0 and the next if reads it, so the whole block is one
        // chain of equality checks on m_num.
        if (t_card.m_num == 1) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            t_card_ref = "Ace";
        } else {
            if (t_card.m_num == 2) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                t_card_ref = "Two";
            } else {
                if (t_card.m_num == 3) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    t_card_ref = "Three";
                } else {
                    if (t_card.m_num == 4) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        t_card_ref = "Four";
                    } else {
                        if (t_card.m_num == 5) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (i != 0) {
                            t_card_ref = "Five";
                        } else {
                            if (t_card.m_num == 6) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                            if (i != 0) {
                                t_card_ref = "Six";
                            } else {
                                if (t_card.m_num == 7) {
                                    i = 1;
                                } else {
                                    i = 0;
                                }
                                if (i != 0) {
                                    t_card_ref = "Seven";
                                } else {
                                    if (t_card.m_num == 8) {
                                        i = 1;
                                    } else {
                                        i = 0;
                                    }
                                    if (i != 0) {
                                        t_card_ref = "Eight";
                                    } else {
                                        if (t_card.m_num == 9) {
                                            i = 1;
                                        } else {
                                            i = 0;
                                        }
                                        if (i != 0) {
                                            t_card_ref = "Nine";
                                        } else {
                                            if (t_card.m_num == 10) {
                                                i = 1;
                                            } else {
                                                i = 0;
                                            }
                                            if (i != 0) {
                                                t_card_ref = "Ten";
                                            } else {
                                                if (t_card.m_num == 11) {
                                                    i = 1;
                                                } else {
                                                    i = 0;
                                                }
                                                if (i != 0) {
                                                    t_card_ref = "Jack";
                                                } else {
                                                    if (t_card.m_num == 12) {
                                                        i = 1;
                                                    } else {
                                                        i = 0;
                                                    }
                                                    if (i != 0) {
                                                        t_card_ref = "Queen";
                                                    } else {
                                                        if (t_card.m_num == 13) {
                                                            i = 1;
                                                        } else {
                                                            i = 0;
                                                        }
                                                        if (i != 0) {
                                                            t_card_ref = "King";
                                                        } else {
                                                            t_card_ref = "";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return t_card_ref + "Of" + t_card.m_suit;
    }

    /**
     * The card face is parented under the flip gadget's first graphical element. That gadget is
     * then shown while the second dealer slot is hidden beneath it, and animation 1 plays from 0
     * to 1. m_ResetCards shows that slot again.
     */
    public static int m_FlipDealerCard(c_TCard t_card) {
        c_GTemplate.m_CreateDisposable3(m_GetCardRef(t_card), 0, 0).p_CloneDisposable().m_root.p_SetParent(m_flippedCard.m_graphicalElements.p_Get4(0));
        m_flippedCard.p_Show();
        m_dealerCards[1].p_Hide();
        m_flippedCard.p_AnimInst(1).p_Play2(0.0f, 1.0f);
        return 0;
    }

    /**
     * For each of the five slot pairs the card faces are removed, and animation 1 is played from 0
     * to 0, which returns it to its start. m_SetUp must have run first, because every slot is
     * dereferenced.
     */
    public static int m_ResetCards() {
        for (int i = 1; i <= 5; i++) {
            m_playerCards[i - 1].m_graphicalElements.p_Get4(0).p_ClearChildren();
            m_playerCards[i - 1].p_AnimInst(1).p_Play2(0.0f, 0.0f);
            m_dealerCards[i - 1].m_graphicalElements.p_Get4(0).p_ClearChildren();
            m_dealerCards[i - 1].p_AnimInst(1).p_Play2(0.0f, 0.0f);
        }
        // Restores the second dealer slot hidden by m_FlipDealerCard and zeroes the dealer card
        // count raised by m_Hit.
        m_dealerCards[1].p_Show();
        m_flippedCard.m_graphicalElements.p_Get4(0).p_ClearChildren();
        m_flippedCard.p_Hide();
        bb_generated.g_tBlackJack_DealerCards.m_value = 0;
        return 0;
    }

    /**
     * Position 0 is ignored before any gadget is built. Positions are one-based, so a dealer card
     * at position 3 goes into m_dealerCards[2] and a player card at position 5 into
     * m_playerCards[4].
     */
    public static int m_Hit(c_TCard t_card) {
        c_GGadget t_cardgadget;
        if (t_card.m_posinhand == 0) {
            return 0;
        }
        c_GGadget t_g = c_GTemplate.m_CreateDisposable3(m_GetCardRef(t_card), 0, 0).p_CloneDisposable();
        // Only dealer cards raise g_tBlackJack_DealerCards; any owner other than g_BJ_DEALER is
        // treated as the player.
        if (t_card.m_owner.compareTo(bb_screen_casinoblackjack.g_BJ_DEALER) == 0) {
            t_cardgadget = m_dealerCards[t_card.m_posinhand - 1];
            bb_generated.g_tBlackJack_DealerCards.m_value++;
        } else {
            t_cardgadget = m_playerCards[t_card.m_posinhand - 1];
        }
        t_g.m_root.p_SetParent(t_cardgadget.m_graphicalElements.p_Get4(0));
        t_cardgadget.p_AnimInst(1).p_Play2(0.0f, 1.0f);
        return 0;
    }
}
