/*
 * Runs the on-screen part of a horse race from static fields that m_SetUp fills, m_Update reads
 * every frame and m_Clear empties. m_SetUp binds the runners, in sort key 1 order, to cloned horse
 * and badge gadgets, then starts the track animation and the commentary. m_Update moves the
 * horses, scrolls the field, recomputes running positions and reports true once the track clip
 * reaches frame 1350. m_EndRace calls m_Clear and then returns the result flow, so m_Clear must
 * come after a completed m_SetUp because it dereferences all six horse slots.
 */
package uk.seltedor.baseball;

class c_TRacing {
    static c_HorseRaceCommentaryEngine m_commentary;
    static int m_crowdambience1;
    static int m_crowdambience2;
    static c_GGadget[] m_horseBadges;
    static c_GGadget[] m_horses;
    static boolean m_ownHorseRace;
    static c_GGadget m_raceClip;
    static boolean m_standingsReady;

    /**
     * Unlinks every runner before shelving the roots; slots 0 to 5 must all be filled, as m_SetUp
     * leaves them, and a second call would hit a null slot.
     */
    public static int m_Clear() {
        c_IDepEnumerator6 enumerator = c_THorse.m_runners.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_THorse horse = enumerator.p_NextObject();
            horse.m_aHorse = null;
            horse.m_badge = null;
        }
        for (int i = 0; i <= 5; i++) {
            m_horses[i].p_ShelveRoot();
            m_horses[i] = null;
            m_horseBadges[i] = null;
        }
        m_raceClip = null;
        return 0;
    }

    public static c_Flow m_EndRace() {
        m_Clear();
        return new c_F_Casino_Racing_Result().m_F_Casino_Racing_Result_new();
    }

    /**
     * m_horses and m_horseBadges must already hold at least six entries, because this method only
     * fills them. Setting game stage 1 marks the race as running.
     */
    public static int m_SetUp(boolean ownHorseRace) {
        int next;
        bb_generated.g_tHorseRacing_GameStage.m_value = 1;
        c_GGadget horsesGadget = c_GGadget.m_CreateDisposable3("Horses", 0, 0);
        for (int i = 0; i <= 5; i = next) {
            c_GGadget[] horses = m_horses;
            next = i + 1;
            // Slot i uses the gadget named Horse(i+1), so slot 0 is Horse1 and slot 5 is Horse6;
            // each durable clone is parented under the shared Horses gadget.
            horses[i] = c_GGadget.m_CreateDisposable3("Horse" + String.valueOf(next), 0, 0).p_CloneDurable();
            m_horses[i].p_SetParent2(horsesGadget);
            m_horses[i].p_Show();
            m_horseBadges[i] = c_GGadget.m_CreateDurable3("Horse" + String.valueOf(next) + "Badge", 0, 0);
        }
        m_raceClip = c_GGadget.m_CreateDurable3("RacetrackAnimInst", 0, 0);
        m_raceClip.p_AnimInst(0).p_SetAnimationTimeFloat(0.0f);
        m_raceClip.p_AnimInst(0).p_SetSpeed(1.0f);
        m_crowdambience1 = 0;
        m_crowdambience2 = 0;
        m_standingsReady = false;
        m_commentary = new c_HorseRaceCommentaryEngine().m_HorseRaceCommentaryEngine_new();
        c_THorse.m_sortby = 1;
        c_THorse.m_runners.p_Sort2(false, null);
        c_IDepEnumerator6 enumerator = c_THorse.m_runners.p_ObjectEnumerator();
        // Runners take slots in sort key 1 order, one each, so there must be no more runners than
        // the six slots filled above.
        int nextSlot = 0;
        while (true) {
            int slot = nextSlot;
            if (!enumerator.p_HasNext()) {
                break;
            }
            c_THorse horse = enumerator.p_NextObject();
            horse.m_aHorse = m_horses[slot];
            horse.m_badge = m_horseBadges[slot];
            nextSlot = slot + 1;
            // Commentary only follows horses the player owns or has bet on
            if (bb_generated.g_tHorses_Owned.m_values[horse.m_id] != 0 || horse.m_betamount != 0) {
                m_commentary.p_Start3(horse);
            }
        }
        float pace = bb_generated.g_tHorseRacing_PaceMultiplier.m_value;
        // The pace multiplier scales this animation instance's speed, e.g. a multiplier of 2 gives
        // 1.75 × 2 = 3.5.
        c_GGadget.m_CreateDisposable3("RacetrackAnimInst", 0, 0).p_AnimInst(0).m_speed = 1.75f * pace;
        // Every runner display starts at place 0 until m_Update computes positions.
        for (int runner = 1; runner <= 6; runner++) {
            bb_generated.g_tHorseRacing.p_GetRunner(runner).p_Place2(0);
        }
        m_ownHorseRace = ownHorseRace;
        return 0;
    }

    /**
     * Returns false while the race clip is before frame 1350 and true from then on; positions,
     * displayed places and commentary update only while it returns false.
     */
    public static boolean m_Update() {
        c_THorse.m_UpdateAll();
        // scroll becomes the furthest any horse has passed x = 350, e.g. horses at 380 and 360
        // give 30.
        float scroll = 0.0f;
        c_IDepEnumerator6 enumerator = c_THorse.m_runners.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_THorse horse = enumerator.p_NextObject();
            if (horse.m_aHorse != null) {
                float x = horse.m_aHorse.m_root.m_trans.m_x;
                if (x > 350.0f && x - 350.0f > scroll) {
                    scroll = bb_math2.g_Max2(scroll, x - 350.0f);
                }
            }
        }
        // Shift all horses back so the leader stays on screen
        if (scroll > 0.0f) {
            c_IDepEnumerator6 enumerator2 = c_THorse.m_runners.p_ObjectEnumerator();
            while (enumerator2.p_HasNext()) {
                c_THorse horse2 = enumerator2.p_NextObject();
                if (horse2.m_aHorse != null) {
                    // Every horse shifts by the same amount, -scroll in x and a fifth of that in y
                    // (30 gives -30 and -6), so the gaps between horses stay unchanged.
                    horse2.m_aHorse.p_Move(-scroll, (-scroll) * 0.2f, true);
                }
            }
        }
        // From frame 1200 the race is finishing, and the displayed places receive one final write
        // below.
        boolean finishing = m_raceClip.p_AnimInst(0).m_frame >= 1200.0f;
        if (!(m_raceClip.p_AnimInst(0).m_frame >= 1350.0f)) {
            // Sort key 7 gives the running order; each runner's rank in it becomes
            // m_currentPosition, and the old rank is kept in m_previousPosition.
            c_THorse.m_sortby = 7;
            c_THorse.m_runners.p_Sort2(false, null);
            c_IDepEnumerator6 enumerator3 = c_THorse.m_runners.p_ObjectEnumerator();
            int i = 1;
            while (enumerator3.p_HasNext()) {
                c_THorse horse3 = enumerator3.p_NextObject();
                horse3.m_previousPosition = horse3.m_currentPosition;
                horse3.m_currentPosition = i;
                i++;
            }
            // Restoring sort key 1 returns the runners to the order m_SetUp used for slots, so
            // runner display i2 matches the same horse as before.
            c_THorse.m_sortby = 1;
            c_THorse.m_runners.p_Sort2(false, null);
            if (!finishing) {
                c_IDepEnumerator6 enumerator4 = c_THorse.m_runners.p_ObjectEnumerator();
                int i2 = 1;
                while (enumerator4.p_HasNext()) {
                    c_THorse horse4 = enumerator4.p_NextObject();
                    bb_generated.g_tHorseRacing.p_GetRunner(i2).p_Place2(horse4.m_currentPosition);
                    i2++;
                }
            }
            // Runs once. A runner's m_raceposition is taken from its rank at the first finishing
            // frame unless it is already non-zero, and m_standingsReady blocks repeats.
            if (finishing && !m_standingsReady) {
                c_IDepEnumerator6 enumerator5 = c_THorse.m_runners.p_ObjectEnumerator();
                int i3 = 1;
                while (enumerator5.p_HasNext()) {
                    c_THorse horse5 = enumerator5.p_NextObject();
                    if (horse5.m_raceposition == 0) {
                        horse5.m_raceposition = horse5.m_currentPosition;
                    }
                    bb_generated.g_tHorseRacing.p_GetRunner(i3).p_Place2(horse5.m_currentPosition);
                    i3++;
                }
                m_standingsReady = true;
            }
            m_commentary.p_Update();
            return false;
        }
        return true;
    }
}
