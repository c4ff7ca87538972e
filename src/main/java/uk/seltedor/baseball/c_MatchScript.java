/*
 * Plans a whole match's scoring in advance and then answers in-play questions about runs, runners
 * and outs from that plan. The constructor rolls a target scoreline from team strengths and league
 * levels, splits each side's runs into commentary runs and stake runs, and spreads them over
 * innings 1 to 9 with p_AddRuns2. The four ten-slot arrays are the shared state, with slot 0 never
 * filled or logged. The getters read those arrays for innings up to 9 and fall back to small
 * random values beyond. p_PlayerBatting, p_PlayerFielding and the pinch methods move runs between
 * innings as play goes on.
 */
package uk.seltedor.baseball;

class c_MatchScript {
    /**
     * Per-inning counts indexed 1 to 9. Team stakes decide how many team runners the getters put
     * on base, while opponent stakes decide the opponent's runners and outs.
     */
    int[] m_teamStakes = new int[10];
    int[] m_teamComInning = new int[10];
    int[] m_oppComInning = new int[10];
    int[] m_oppStakes = new int[10];

    public final c_MatchScript m_MatchScript_new(c_MatchTeam arg_team, c_MatchTeam arg_opp, boolean arg_isHome) {
        bb_disclog.g_DiscLog("-------- MATCH SCRIPT --------");
        int t_teamMax = bb_functions.g_Rand(6, 11);
        int t_threeLevel = c_BaseballComps.m_GetLeagueLevelFromTeamIndex(arg_team.m_ind);
        // The opponent's ideal total starts from the team's own roll plus a per-level modifier,
        // then moves one run per league level of difference between the two sides.
        int t_oppBaseMax = bb_generated.g_tSettings_DiffModForLevel.m_values[t_threeLevel] + t_teamMax;
        int t_leagueLevelDifference = t_threeLevel - c_BaseballComps.m_GetLeagueLevelFromTeamIndex(arg_opp.m_ind);
        int t_bonusForOppMax = bb_generated.g_tSettings_BaseTeamStrengthForRolls.p_AsInt();
        bb_disclog.g_DiscLog("League Difference: " + String.valueOf(t_leagueLevelDifference));
        int t_oppMax = t_oppBaseMax + t_leagueLevelDifference;
        bb_disclog.g_DiscLog("Team Strengths: " + String.valueOf(arg_team.p_Strength()) + " - " + String.valueOf(arg_opp.p_Strength()));
        int t_teamStrengthDiff = arg_team.p_Strength() - arg_opp.p_Strength();
        // Both weights start from the same base, and each side's strength margin goes only to its
        // own weight. With a base of 5 and strengths of 60 and 50, the weights are 15 and 5, so
        // each of the six draws below favours cutting an opponent run about three to one.
        int t_bonusForTeamHomoge = t_bonusForOppMax;
        int t_bonusForOppIdealOuts = t_bonusForOppMax;
        t_bonusForTeamHomoge += bb_math2.g_Max(0, t_teamStrengthDiff);
        t_bonusForOppIdealOuts += bb_math2.g_Max(0, -t_teamStrengthDiff);
        // Each successful draw takes one run off the opponent, so its total drops by between zero
        // and six.
        for (int t_att = 0; t_att < 6; t_att = t_att + 1) {
            if (bb_functions.g_Rand(0, t_bonusForTeamHomoge + t_bonusForOppIdealOuts) < t_bonusForTeamHomoge) {
                t_oppMax = t_oppMax - 1;
            }
        }
        bb_disclog.g_DiscLog("Perfect scoreline: " + String.valueOf(t_teamMax) + " - " + String.valueOf(t_oppMax));
        // Starts at 5 at home and 4 away, then gains up to six from the weighted draws below.
        int t_teamCurrentStakes = 5;
        if (arg_isHome) {
            t_teamCurrentStakes = 5;
        } else {
            t_teamCurrentStakes = 4;
        }
        // Opponent attack (batting counted three times, plus running) minus team defence (pitching
        // counted twice, plus catching and throwing). A positive result favours the opponent, and
        // that margin plus twice the base bonus weights each draw toward one more opponent stake
        // run.
        float t_diff = arg_opp.m_batting * 3.0f + arg_opp.m_running - (arg_team.m_pitching * 2.0f + arg_team.m_catching + arg_team.m_throwing);
        int t_oppBonusForMoreStake = (int)(bb_math2.g_Max2(0.0f, t_diff) + t_bonusForOppMax * 2);
        int t_teamBonusForMoreStake = (int)(bb_math2.g_Max2(0.0f, -t_diff) + t_bonusForOppMax * 2);
        for (int t_i = 0; t_i < 6; t_i = t_i + 1) {
            if (bb_functions.g_Rand2(t_oppBonusForMoreStake + t_teamBonusForMoreStake) < t_oppBonusForMoreStake) {
                t_teamCurrentStakes = t_teamCurrentStakes + 1;
            }
        }
        bb_disclog.g_DiscLog("Potential extra runs conceded: " + String.valueOf(t_teamCurrentStakes));
        // Same comparison with the sides swapped; it is used to decide how many of the team's own
        // runs are put at stake.
        t_diff = arg_team.m_batting * 3.0f + arg_team.m_running - (arg_opp.m_pitching * 2.0f + arg_opp.m_catching + arg_opp.m_throwing);
        int t_teamBonusForComRuns = (int)(bb_math2.g_Max2(0.0f, t_diff) + t_bonusForOppMax * 2);
        int t_oppBonusForComRuns = (int)(bb_math2.g_Max2(0.0f, -t_diff) + t_bonusForOppMax * 2);
        int[] t_teamStakeLocs = bb_std_lang.emptyIntArray;
        int[] t_teamComLocs = bb_std_lang.emptyIntArray;
        // The team's stake innings and commentary innings alternate. The opponent's runs are later
        // placed on the opposite pattern, so each side's stake innings line up with the other
        // side's commentary innings.
        if (arg_isHome) {
            bb_disclog.g_DiscLog("HOME game");
            t_teamStakeLocs = new int[]{2, 4, 6, 8, 9};
            t_teamComLocs = new int[]{1, 3, 5, 7, 9};
            // Each team stake inning is seeded with 1 before p_AddRuns2 adds more, so those
            // innings hold at least one stake even if no run lands there.
            int[] t_stakes = this.m_teamStakes;
            t_stakes[2] = 1;
            t_stakes[4] = 1;
            t_stakes[6] = 1;
            t_stakes[8] = 1;
            t_stakes[9] = 1;
        } else {
            bb_disclog.g_DiscLog("VISITOR game");
            t_teamComLocs = new int[]{2, 4, 6, 8};
            t_teamStakeLocs = new int[]{1, 3, 5, 7, 9};
            int[] t_stakes = this.m_teamStakes;
            t_stakes[1] = 1;
            t_stakes[3] = 1;
            t_stakes[5] = 1;
            t_stakes[7] = 1;
            t_stakes[9] = 1;
        }
        int t_teamCurrentStakeRuns = 5;
        // An increment is allowed only while the count is below t_teamMax + t_att2 - 4. With
        // t_teamMax 6, the limits are 2, 3, 4, 5 and 6, so only the last attempt can lift 5 to 6.
        // The stake runs therefore never exceed t_teamMax.
        for (int t_att2 = 0; t_att2 < 5; t_att2 = t_att2 + 1) {
            if (bb_functions.g_Rand2(t_teamBonusForComRuns + t_oppBonusForComRuns) < t_oppBonusForComRuns) {
                if (t_teamCurrentStakeRuns < t_teamMax + t_att2 - 4) {
                    t_teamCurrentStakeRuns = t_teamCurrentStakeRuns + 1;
                }
            }
        }
        bb_disclog.g_DiscLog("Team runs at stake: " + String.valueOf(t_teamCurrentStakeRuns) + " / " + String.valueOf(t_teamMax));
        int t_teamStakeRuns = t_teamCurrentStakeRuns;
        // Fixed scoreline during the first-time user experience
        if ((bb_generated.g_tFtue_Enabled.m_value == 1) && bb_generated.g_tFtue_Step.m_value < 20) {
            t_teamMax = 10;
            t_oppMax = 2;
            t_teamCurrentStakes = 5;
            t_teamStakeRuns = 5;
        }
        // This is never negative, because the cap above keeps stake runs at or below t_teamMax.
        // The fixed first-time scoreline gives 10 - 5 = 5.
        int t_teamComRuns = t_teamMax - t_teamStakeRuns;
        // Seed from the opponent so its strong/weak pattern is the same every match
        bb_random.g_Seed = arg_opp.m_ind * 12543;
        int t_whichSort = bb_functions.g_Rand(-1, 2);
        // The clock seed is restored straight away, so only t_whichSort repeats per opponent and
        // the later draws do not.
        bb_random.g_Seed = bb_app.g_Millisecs();
        if (t_whichSort == -1) {
            bb_disclog.g_DiscLog("Opp starts weak and finishes strong.");
        } else {
            if (t_whichSort == 1) {
                bb_disclog.g_DiscLog("Opp starts strong and finishes weak.");
            }
        }
        // The team's arrays get the opposite sort of the opponent's. When the opponent is set to
        // finish strong, the team's runs lean toward the early innings.
        p_AddRuns2(t_teamComRuns, this.m_teamComInning, t_teamComLocs, -t_whichSort);
        p_AddRuns2(t_oppMax, this.m_oppComInning, t_teamStakeLocs, t_whichSort);
        p_AddRuns2(t_teamStakeRuns, this.m_teamStakes, t_teamStakeLocs, -t_whichSort);
        p_AddRuns2(t_teamCurrentStakes, this.m_oppStakes, t_teamComLocs, t_whichSort);
        String t_s1 = "Team Com Runs : ";
        String t_s2 = "Team Stakes   : ";
        String t_s3 = "Opp Com Runs  : ";
        String t_s4 = "Opp Stakes    : ";
        // Builds four debug lines showing innings 1 to 9 for each array.
        for (int t_ii = 1; t_ii <= 9; t_ii = t_ii + 1) {
            t_s1 = t_s1 + String.valueOf(this.m_teamComInning[t_ii]) + " ";
            t_s2 = t_s2 + String.valueOf(this.m_teamStakes[t_ii]) + " ";
            t_s3 = t_s3 + String.valueOf(this.m_oppComInning[t_ii]) + " ";
            t_s4 = t_s4 + String.valueOf(this.m_oppStakes[t_ii]) + " ";
        }
        bb_disclog.g_DiscLog(t_s1);
        bb_disclog.g_DiscLog(t_s2);
        bb_disclog.g_DiscLog(t_s3);
        bb_disclog.g_DiscLog(t_s4);
        return this;
    }

    public final c_MatchScript m_MatchScript_new2() {
        return this;
    }

    /**
     * Drops arg_numToAdd runs one at a time into the innings listed in arg_idealBins, adding to
     * whatever the array already holds. A sort type of 0 (or any value other than 1 or -1) takes a
     * plain random bin. A sort type of -1 takes the square root of a draw below the square of the
     * bin count, which leans toward later bins. A sort type of 1 mirrors this toward earlier bins.
     */
    public final int p_AddRuns2(int arg_numToAdd, int[] arg_runArray, int[] arg_idealBins, int arg_sortType) {
        bb_random.g_Seed = bb_app.g_Millisecs();
        int[] t_bins = arg_idealBins;
        int t_maxBins = bb_std_lang.length(t_bins);
        t_bins = (int[]) bb_std_lang.resize(t_bins, t_maxBins, int.class);
        int t_paramRange = t_maxBins * t_maxBins;
        for (int t_i = 0; t_i < arg_numToAdd; t_i = t_i + 1) {
            int t_bin = bb_functions.g_Rand(0, t_maxBins);
            if (arg_sortType == 1) {
                // With 5 bins, draws of 0, 1-3, 4-8, 9-15 and 16-24 give roots 0 to 4. Subtracting
                // each root from 4 makes bin 0 the most likely here.
                t_bin = t_maxBins - 1 - (int)(float)(Math.sqrt((float)bb_functions.g_Rand(0, t_paramRange)));
            }
            if (arg_sortType == -1) {
                t_bin = (int)(float)(Math.sqrt((float)bb_functions.g_Rand(0, t_paramRange)));
            }
            arg_runArray[t_bins[t_bin]] = arg_runArray[t_bins[t_bin]] + 1;
            // An inning that reaches exactly 7 is taken out of the pattern and the weighting is
            // recomputed for the remaining bins. Once no bins remain, the loop stops and any runs
            // not yet placed are dropped.
            if (arg_runArray[t_bins[t_bin]] == 7) {
                t_bins = p_RemoveFromPattern(t_bins, t_bin);
                t_maxBins = t_maxBins - 1;
                t_paramRange = t_maxBins * t_maxBins;
                if (t_maxBins == 0) {
                    break;
                }
            }
        }
        return 0;
    }

    /**
     * Only innings up to 9 are changed; later innings ignore the call.
     */
    public final int p_AmendTeamStakes(int arg_innings, int arg_amount) {
        if (arg_innings > 9) {
            return 0;
        }
        this.m_teamStakes[arg_innings] = this.m_teamStakes[arg_innings] + arg_amount;
        return 0;
    }

    /**
     * For innings 1 to 9, returns the opponent's commentary runs plus its stakes. Extra innings
     * instead sum two draws, each floored at zero.
     */
    public final int p_GetOppCommentaryRuns(int arg_innings) {
        if (arg_innings > 9) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        return this.m_oppComInning[arg_innings] + this.m_oppStakes[arg_innings];
    }

    /**
     * More opponent stake means fewer outs. A stake of 5 or more gives none, 4 gives a draw from
     * -3 floored at zero, and lower stakes draw from progressively wider ranges.
     */
    public final int p_GetOppOuts(int arg_innings) {
        if (arg_innings > 9) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        int t_currentStake = this.m_oppStakes[arg_innings];
        if (t_currentStake >= 5) {
            return 0;
        }
        if (t_currentStake >= 4) {
            return bb_math2.g_Max(bb_functions.g_Rand(-3, 2), 0);
        }
        if (t_currentStake == 3) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        return bb_math2.g_Max(bb_functions.g_Rand(-1, 3), 0);
    }

    /**
     * Any positive out correction means the opponent scores nothing. A correction of -1 takes one
     * run off the total. For example, 2 commentary runs plus 3 stakes, with a correction of -1 and
     * a minimum of 1, returns 5 - 1 - 1 = 3.
     */
    public final int p_GetOppPostChanceRuns(int arg_innings, int arg_outCorrection, int arg_minForChance) {
        if (arg_outCorrection > 0) {
            return 0;
        }
        if (arg_innings > 9) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        int t_result = this.m_oppComInning[arg_innings] + this.m_oppStakes[arg_innings];
        if (arg_outCorrection == -1) {
            t_result = t_result - 1;
        }
        return bb_math2.g_Max(0, t_result - arg_minForChance);
    }

    /**
     * Maps opponent stake to runners on base. A stake of 5 or more fills all three bases, 4 gives
     * at least two, 3 gives at least one, 2 gives zero or more, and anything lower gives none.
     */
    public final int p_GetOppRunners(int arg_innings) {
        if (arg_innings > 9) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        int t_currentStake = this.m_oppStakes[arg_innings];
        if (t_currentStake >= 5) {
            return 3;
        }
        if (t_currentStake >= 4) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + 2;
        }
        if (t_currentStake == 3) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + 1 + bb_math2.g_Max(bb_functions.g_Rand(-2, 2), 0);
        }
        if (t_currentStake == 2) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        return 0;
    }

    public final int p_GetTeamCommentaryRuns(int arg_innings) {
        if (arg_innings > 9) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        return this.m_teamComInning[arg_innings];
    }

    /**
     * Commentary runs count only while outs are below 3. A correction of 3 adds a run and a
     * correction of 1 removes one. A positive correction also adds the inning's stakes with a
     * floor of 1. For example, 2 commentary runs, 3 stakes, 1 out, a correction of 3 and a minimum
     * of 2 gives (2 + 1 + 3) - 2 = 4.
     */
    public final int p_GetTeamPostChanceRuns(int arg_innings, int arg_outs, int arg_outCorrection, int arg_minForChance) {
        if (arg_innings > 9) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        int t_result = 0;
        if (arg_outs < 3) {
            t_result = this.m_teamComInning[arg_innings];
        } else {
            t_result = 0;
        }
        if (arg_outCorrection == 3) {
            t_result = t_result + 1;
        }
        if (arg_outCorrection == 1) {
            t_result = t_result - 1;
        }
        int t_result2 = t_result;
        if (arg_outCorrection > 0) {
            t_result2 = bb_math2.g_Max(1, t_result + this.m_teamStakes[arg_innings]);
        }
        return bb_math2.g_Max(0, t_result2 - arg_minForChance);
    }

    /**
     * Uses the same stake-to-runners table as p_GetOppRunners, but reads the team's stakes.
     */
    public final int p_GetTeamRunners(int arg_innings) {
        if (arg_innings > 9) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        int t_currentStake = this.m_teamStakes[arg_innings];
        if (t_currentStake >= 5) {
            return 3;
        }
        if (t_currentStake >= 4) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + 2;
        }
        if (t_currentStake == 3) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0) + 1 + bb_math2.g_Max(bb_functions.g_Rand(-2, 2), 0);
        }
        if (t_currentStake == 2) {
            return bb_math2.g_Max(bb_functions.g_Rand(-1, 2), 0);
        }
        return 0;
    }

    /**
     * Gives an inning with no team stake a stake rolled between 2 and 4, so the batting player
     * always has something at stake. Existing stakes are left unchanged.
     */
    public final int p_PlayerBatting(int arg_innings) {
        if (arg_innings > 9) {
            return 0;
        }
        if (this.m_teamStakes[arg_innings] == 0) {
            this.m_teamStakes[arg_innings] = bb_functions.g_Rand(2, 4);
        }
        return 0;
    }

    /**
     * Ensures the opponent has runs at stake in an inning the player fields. Existing commentary
     * runs for that inning are moved into stakes first. If there are none, 2 to 4 runs are taken
     * from later innings. If nothing can be taken, 2 stakes are created and balanced by 2 extra
     * team commentary runs in the next inning; in the ninth inning, where there is no next inning,
     * a lone stake is set instead.
     */
    public final int p_PlayerFielding(int arg_innings) {
        if (arg_innings > 9) {
            return 0;
        }
        if (this.m_oppStakes[arg_innings] == 0) {
            if (this.m_oppComInning[arg_innings] > 0) {
                this.m_oppStakes[arg_innings] = this.m_oppComInning[arg_innings];
                this.m_oppComInning[arg_innings] = 0;
                return 0;
            }
            int t_desiredPinched = bb_functions.g_Rand(2, 4);
            int t_possible = p_TryToPinchRuns(arg_innings, t_desiredPinched);
            if (t_possible > 0) {
                this.m_oppStakes[arg_innings] = t_possible;
            } else if (arg_innings < 9) {
                int[] t_teamCom = this.m_teamComInning;
                t_teamCom[arg_innings + 1] = t_teamCom[arg_innings + 1] + 2;
                this.m_oppStakes[arg_innings] = 2;
            } else {
                this.m_oppStakes[arg_innings] = 1;
            }
        }
        return 0;
    }

    /**
     * Returns a new array without the element at arg_removeBin. arg_removeBin must lie inside the
     * array, otherwise the copy loop writes past the shorter result. Arrays of length 0 or 1 give
     * an empty array.
     */
    public final int[] p_RemoveFromPattern(int[] arg_pattern, int arg_removeBin) {
        int t_len = bb_std_lang.length(arg_pattern);
        if (t_len <= 1) {
            return new int[0];
        }
        int[] t_result = new int[t_len - 1];
        int t_outBin = 0;
        for (int t_inBin = 0; t_inBin < t_len; t_inBin = t_inBin + 1) {
            if (t_inBin != arg_removeBin) {
                t_result[t_outBin] = arg_pattern[t_inBin];
                t_outBin = t_outBin + 1;
            }
        }
        return t_result;
    }

    /**
     * Scans the innings from arg_innings to 9 for a run to take: a commentary run, or a stake from
     * an inning holding more than one, so at least one stake always stays. The first candidate is
     * always taken, and each later one replaces it with a chance of one over the number of picks
     * so far plus one.
     */
    public final boolean p_TryToPinchRun(int arg_innings) {
        if (arg_innings > 9) {
            return false;
        }
        int t_chosenInnings = 0;
        float t_chanceBonus = 1.0f;
        for (int t_i = arg_innings; t_i <= 9; t_i = t_i + 1) {
            if (this.m_oppComInning[t_i] > 0) {
                if (bb_random.g_Rnd() <= 1.0f / t_chanceBonus) {
                    t_chosenInnings = t_i;
                    t_chanceBonus = t_chanceBonus + 1.0f;
                }
            }
            if (this.m_oppStakes[t_i] > 1) {
                if (bb_random.g_Rnd() <= 1.0f / t_chanceBonus) {
                    // The sign records which array to take from: positive means commentary,
                    // negative means stakes, and 0 means nothing was chosen.
                    t_chosenInnings = -t_i;
                    t_chanceBonus = t_chanceBonus + 1.0f;
                }
            }
        }
        if (t_chosenInnings > 0) {
            this.m_oppComInning[t_chosenInnings] = this.m_oppComInning[t_chosenInnings] - 1;
            return true;
        }
        if (t_chosenInnings < 0) {
            this.m_oppStakes[-t_chosenInnings] = this.m_oppStakes[-t_chosenInnings] - 1;
            return true;
        }
        return false;
    }

    /**
     * Takes runs one at a time until the desired count is reached or a pick fails. Returns the
     * number actually taken, which may be 0.
     */
    public final int p_TryToPinchRuns(int arg_innings, int arg_desiredRuns) {
        int t_runsRemoved = 0;
        int t_att = 0;
        while (t_att < arg_desiredRuns && p_TryToPinchRun(arg_innings)) {
            t_runsRemoved = t_runsRemoved + 1;
            t_att = t_att + 1;
        }
        return t_runsRemoved;
    }
}
