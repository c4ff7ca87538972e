/*
 * Runs one simulated baseball match between the player's team and an opponent, holding the score,
 * the inning state, the base occupancy and the pacing of match commentary. m_Match_new builds both
 * teams from a fixture, decides whether the player starts or sits on the bench, and fills the
 * text-injection map that every commentary line is passed through. p_Begin must be called after
 * construction: it zeroes runs and outs, empties the bases and starts at the top of inning one.
 * The commentary methods localise text, substitute tokens and queue the result on the shared
 * c_CommentaryCreator instance. p_AddRuns credits the side that is batting, and p_UpdateTweaks
 * mirrors that side into shared avatar and colour globals.
 */
package uk.seltedor.baseball;

class c_Match {
	/**
	 * Rich-commentary throttles: while one is high, a rich comment of that kind is more likely to
	 * be skipped, and each skip lowers it by one.
	 */
	int m_negativeCommentCount;
	int m_positiveCommentCount;
	c_MatchTeam m_homeTeam;
	c_MatchTeam m_visitorTeam;
	boolean m_playerAtHome;
	c_MatchTeam m_playerTeam;
	c_MatchTeam m_oppTeam;
	c_TextInjectionMap m_tim;
	/**
	 * Five slots, one or two of which are set to 1 at random when the match is built.
	 */
	int[] m_batOrRun;
	int m_offensiveChanceCount;
	int m_inning;
	boolean m_usedBat;
	boolean m_usedMitt;
	boolean m_usedBoots;
	boolean m_playedBuff;
	/**
	 * Indexed 1 to 9; an entry of -1 means that player is on no base.
	 */
	int[] m_playerBases;
	/**
	 * Bases 0 to 3, each holding the index of its occupant in m_playerBases, or 0 when empty.
	 */
	int[] m_bases;
	/**
	 * True while the visitors bat, which is the top half of an inning.
	 */
	boolean m_top;
	int m_totalCom;
	int m_inningRuns;
	int m_visitorInning;
	int m_homeInning;
	/**
	 * Each topic of rich commentary is said at most once per match; these flags remember which
	 * ones have been used.
	 */
	boolean m_mentionedBat;
	boolean m_mentionedCoach;
	boolean m_mentionedTeam;
	boolean m_mentionedFans;
	boolean m_mentionedSponsors;
	boolean m_mentionedPartner;
	boolean m_mentionedShoes;
	boolean m_mentionedMitt;
	c_Match() {
		this.m_negativeCommentCount = 0;
		this.m_positiveCommentCount = 0;
		this.m_homeTeam = null;
		this.m_visitorTeam = null;
		this.m_playerAtHome = false;
		this.m_playerTeam = null;
		this.m_oppTeam = null;
		this.m_tim = null;
		this.m_batOrRun = new int[5];
		this.m_offensiveChanceCount = 0;
		this.m_inning = 0;
		this.m_usedBat = false;
		this.m_usedMitt = false;
		this.m_usedBoots = false;
		this.m_playedBuff = false;
		this.m_playerBases = new int[10];
		this.m_bases = new int[4];
		this.m_top = false;
		this.m_totalCom = 0;
		this.m_inningRuns = 0;
		this.m_visitorInning = 0;
		this.m_homeInning = 0;
		this.m_mentionedBat = false;
		this.m_mentionedCoach = false;
		this.m_mentionedTeam = false;
		this.m_mentionedFans = false;
		this.m_mentionedSponsors = false;
		this.m_mentionedPartner = false;
		this.m_mentionedShoes = false;
		this.m_mentionedMitt = false;
	}
	/**
	 * Sets up both teams from the fixture's ids and seats the player's team at home when its id
	 * matches the home id. For $teamwins the home team is used only with strictly more series
	 * wins, so a tie, including 0 to 0, names the visitor. If the fixture is already played its
	 * stored scores are copied into the teams, though p_Begin later resets both to zero.
	 */
	public final c_Match m_Match_new(c_Fixture t_fix) {
		this.m_negativeCommentCount = bb_generated.g_tCommentary_NegStart.m_value;
		this.m_positiveCommentCount = bb_generated.g_tCommentary_PosStart.m_value;
		this.m_homeTeam = (new c_MatchTeam()).m_MatchTeam_new(c_BaseballComps.m_GetTeam(t_fix.m_homeId));
		this.m_visitorTeam = (new c_MatchTeam()).m_MatchTeam_new(c_BaseballComps.m_GetTeam(t_fix.m_visitorId));
		this.m_playerAtHome = t_fix.m_playerTeamId == t_fix.m_homeId;
		if (this.m_playerAtHome) {
			this.m_playerTeam = this.m_homeTeam;
			this.m_oppTeam = this.m_visitorTeam;
		} else {
			this.m_playerTeam = this.m_visitorTeam;
			this.m_oppTeam = this.m_homeTeam;
		}
		c_MatchTeam t_teamWins=null;
		if (t_fix.m_seriesWinsHome > t_fix.m_seriesWinsVisitor) {
			t_teamWins = this.m_homeTeam;
		} else {
			t_teamWins = this.m_visitorTeam;
		}
		this.m_tim = (new c_TextInjectionMap()).m_TextInjectionMap_new2(new String[]{"$playername",
		bb_generated.g_tPlayer_ShortName.m_value,
		"$teamname",
		this.m_playerTeam.m_team.p_getShortName(),
		"$oppname",
		this.m_oppTeam.m_team.p_getShortName(),
		"$hometeam",
		this.m_homeTeam.m_team.p_getShortName(),
		"$visitorteam",
		this.m_visitorTeam.m_team.p_getShortName(),
		"$stadiumname",
		this.m_homeTeam.m_team.p_getStadium(),
		"$teamwins",
		t_teamWins.m_team.p_getShortName()});
		boolean t_starts;
		int t_status=bb_globalvalues.g_player.m_selectionstatus;
		// Selection statuses 2, 3 and 4 start the match on the bench
		t_starts=t_status!=2 && t_status!=4 && t_status!=3;
		if (t_starts) {
			this.m_playerTeam.m_playerIndex = 4;
			bb_generated.g_tMatch_SubStatus.m_value = 0;
			bb_generated.g_tMatch_StartBenched.m_value = 0;
		} else {
			this.m_playerTeam.m_playerIndex = 20;
			bb_generated.g_tMatch_SubStatus.m_value = 1;
			bb_generated.g_tMatch_StartBenched.m_value = 1;
		}
		// The two draws can land on the same slot, so either one or two of the five slots end up
		// as 1.
		this.m_batOrRun[bb_functions.g_Rand2(bb_std_lang.length(this.m_batOrRun))] = 1;
		this.m_batOrRun[bb_functions.g_Rand2(bb_std_lang.length(this.m_batOrRun))] = 1;
		this.m_offensiveChanceCount = 0;
		if (t_fix.p_isPlayed()) {
			this.m_homeTeam.m_runs = t_fix.m_homeScore;
			this.m_visitorTeam.m_runs = t_fix.m_visitorScore;
		}
		this.m_playerTeam.p_ScaleSkills(1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
		this.m_oppTeam.p_ScaleSkills(1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
		return this;
	}
	public final c_Match m_Match_new2() {
		return this;
	}
	static int m_fudge;
	/**
	 * Passes the text through locale lookup, then the $-token map, then global token replacement.
	 * A "Standard" comment is relabelled "Home" or "Visitor" by comparing t_t by reference, so a
	 * null or unrelated team keeps "Standard". The pre and text delays go onto the comment itself,
	 * an optional decoration is applied to the last queued comment, and the post delay is queued
	 * last.
	 */
	public final int p_AddComment(String t_type,String t_text,c_CommentDelay t_delays,c_MatchTeam t_t) {
		t_text = m_tim.p_Apply10(bb_locale.g_GetLocaleTextMulti(t_text));
		t_text = c_TLocale.m_ReplaceTokens(t_text);
		if (t_type.compareTo("Standard") == 0) {
			if (t_t == this.m_homeTeam) {
				t_type = "Home";
			}
			if (t_t == this.m_visitorTeam) {
				t_type = "Visitor";
			}
		}
		c_CommentaryCreator.m_Instance2().p_queueCommentary2((new c_BBComment()).m_BBComment_new(t_type,t_text,t_delays.p_Pre(),t_delays.p_Txt()));
		// An empty decoration string means the comment needs no decoration.
		if (t_delays.p_Decoration().compareTo("") != 0) {
			c_CommentaryCreator.m_Instance2().p_DecorateLastComment(t_delays.p_Decoration());
		}
		c_CommentaryCreator.m_Instance2().p_Delay(t_delays.p_Post());
		return 0;
	}
	/**
	 * Unlike p_AddComment, this may drop the line entirely when Rnd() exceeds t_chance. Its delay
	 * is t_del scaled by 0.9 plus a random term drawn from Rnd3(0.1), and only half of that is
	 * used as the pre-delay, with no decoration and no post-delay. For example, t_del 2.0 and a
	 * term of 0.05 give 1.9, so 0.95 is queued.
	 */
	public final int p_AddComment2(String t_type,String t_text,float t_del,float t_chance,c_MatchTeam t_t) {
		float t_fdel=0.0f;
		if (bb_random.g_Rnd() <= t_chance) {
			t_fdel = t_del * (0.9f + bb_random.g_Rnd3(0.1f));
		} else {
			return 0;
		}
		t_text = m_tim.p_Apply10(bb_locale.g_GetLocaleTextMulti(t_text));
		t_text = c_TLocale.m_ReplaceTokens(t_text);
		if (t_type.compareTo("Standard") == 0) {
			if (t_t == this.m_homeTeam) {
				t_type = "Home";
			}
			if (t_t == this.m_visitorTeam) {
				t_type = "Visitor";
			}
		}
		c_CommentaryCreator.m_Instance2().p_queueCommentary2((new c_BBComment()).m_BBComment_new(t_type,t_text,t_fdel * 0.5f,0.0f));
		return 0;
	}
	/**
	 * Nothing is produced while the first-time-user flag is 1. The first draw is compared with
	 * m_negativeCommentCount: below it, the count drops by one and no comment is made; otherwise
	 * both counters get their knockback amounts. For example, with a count of 3 a draw of 2 only
	 * lowers the count to 2. A second draw then picks the topic.
	 */
	public final int p_AddNegativeRichComment() {
		if (bb_generated.g_tFtue_Enabled.m_value == 1) {
			return 0;
		}
		int t_chosen=bb_functions.g_Rand(0, 5);
		if (t_chosen < this.m_negativeCommentCount) {
			this.m_negativeCommentCount -= 1;
			return 0;
		} else {
			this.m_negativeCommentCount += bb_generated.g_tCommentary_NegKnockbackNeg.m_value;
			this.m_positiveCommentCount += bb_generated.g_tCommentary_NegKnockbackPos.m_value;
		}
		c_CommentDelay t_typev=null;
		String t_type="";
		String t_mes="";
		t_chosen = bb_functions.g_Rand(0, 5);
		if (t_chosen == 0) {
			if (this.m_mentionedCoach) {
				return 0;
			}
			this.m_mentionedCoach = true;
			t_typev = bb_generated.g_tCommentDelays_Feedback;
			t_type = "Coach";
			t_mes = "COM_Coach_Negative";
		} else {
			if (t_chosen == 1) {
				if (this.m_mentionedTeam) {
					return 0;
				}
				this.m_mentionedTeam = true;
				t_typev = bb_generated.g_tCommentDelays_Feedback;
				t_type = "Team";
				t_mes = "COM_Team_Negative";
			} else {
				if (t_chosen == 2) {
					if (this.m_mentionedFans) {
						return 0;
					}
					this.m_mentionedFans = true;
					t_typev = bb_generated.g_tCommentDelays_Feedback;
					t_type = "Fans";
					t_mes = "COM_Fans_Negative";
				} else {
					if (t_chosen == 3) {
						if (this.m_mentionedSponsors) {
							return 0;
						}
						// Sponsor lines need at least one sponsor, and partner lines need a
						// nonzero relationship value.
						if (c_TPlayer.m_CountSponsors() == 0) {
							return 0;
						}
						this.m_mentionedSponsors = true;
						t_typev = bb_generated.g_tCommentDelays_Feedback;
						t_type = "Sponsors";
						t_mes = "COM_Sponsors_Negative";
					} else {
						if (t_chosen == 4) {
							if (this.m_mentionedPartner) {
								return 0;
							}
							if (bb_generated.g_tPlayer_RelationPartner.m_value == 0.0f) {
								return 0;
							}
							this.m_mentionedPartner = true;
							t_typev = bb_generated.g_tCommentDelays_Feedback;
							t_type = "Partner";
							t_mes = "COM_Partner_Negative";
						} else {
							// Any draw outside 0 to 4 ends without a comment and leaves the
							// knockback already applied.
							return 0;
						}
					}
				}
			}
		}
		// No team is passed, so a "Standard" type would stay unchanged; the types used here are
		// never "Standard" anyway.
		this.p_AddComment(t_type,t_mes,t_typev,null);
		return 0;
	}
	/**
	 * Uses the same gating as the negative version but with the positive counter and knockbacks.
	 * Here the first-time-user flag only blocks the sponsor and partner topics, and those checks
	 * come after the knockback has been applied.
	 */
	public final int p_AddPositiveRichComment() {
		int t_chosen=bb_functions.g_Rand(0, 5);
		if (t_chosen < this.m_positiveCommentCount) {
			this.m_positiveCommentCount -= 1;
			return 0;
		} else {
			this.m_positiveCommentCount += bb_generated.g_tCommentary_PosKnockbackPos.m_value;
			this.m_negativeCommentCount += bb_generated.g_tCommentary_PosKnockbackNeg.m_value;
		}
		c_CommentDelay t_typev=null;
		String t_type="";
		String t_mes="";
		t_chosen = bb_functions.g_Rand(0, 5);
		if (t_chosen == 0) {
			if (this.m_mentionedCoach) {
				return 0;
			}
			this.m_mentionedCoach = true;
			t_typev = bb_generated.g_tCommentDelays_Feedback;
			t_type = "Coach";
			t_mes = "COM_Coach_Positive";
		} else {
			if (t_chosen == 1) {
				if (this.m_mentionedTeam) {
					return 0;
				}
				this.m_mentionedTeam = true;
				t_typev = bb_generated.g_tCommentDelays_Feedback;
				t_type = "Team";
				t_mes = "COM_Team_Positive";
			} else {
				if (t_chosen == 2) {
					if (this.m_mentionedFans) {
						return 0;
					}
					this.m_mentionedFans = true;
					t_typev = bb_generated.g_tCommentDelays_Feedback;
					t_type = "Fans";
					t_mes = "COM_Fans_Positive";
				} else {
					if (t_chosen == 3) {
						if (bb_generated.g_tFtue_Enabled.m_value == 1) {
							return 0;
						}
						if (this.m_mentionedSponsors) {
							return 0;
						}
						if (c_TPlayer.m_CountSponsors() == 0) {
							return 0;
						}
						this.m_mentionedSponsors = true;
						t_typev = bb_generated.g_tCommentDelays_Feedback;
						t_type = "Sponsors";
						t_mes = "COM_Sponsors_Positive";
					} else {
						if (t_chosen == 4) {
							if (bb_generated.g_tFtue_Enabled.m_value == 1) {
								return 0;
							}
							if (this.m_mentionedPartner) {
								return 0;
							}
							if (bb_generated.g_tPlayer_RelationPartner.m_value == 0.0f) {
								return 0;
							}
							this.m_mentionedPartner = true;
							t_typev = bb_generated.g_tCommentDelays_Feedback;
							t_type = "Partner";
							t_mes = "COM_Partner_Positive";
						} else {
							return 0;
						}
					}
				}
			}
		}
		this.p_AddComment(t_type,t_mes,t_typev,null);
		return 0;
	}
	/**
	 * Runs go to the visitors in the top half and to the home team in the bottom half. Both the
	 * per-inning total and that side's running inning tally are increased.
	 */
	public final int p_AddRuns(int t_r) {
		this.m_inningRuns += t_r;
		if (this.m_top) {
			this.m_visitorTeam.m_runs += t_r;
			this.m_visitorInning += t_r;
			return 0;
		} else {
			this.m_homeTeam.m_runs += t_r;
			this.m_homeInning += t_r;
			return 0;
		}
	}
	/**
	 * Clears the occupancy of all nine players before p_ClearBases, which then needs no occupant
	 * to reset.
	 */
	public final int p_Begin() {
		for(int t_i=1;
		t_i<=9;
		t_i=t_i+1){
			this.m_playerBases[t_i] = -1;
		}
		this.m_homeTeam.m_runs = 0;
		this.m_homeTeam.m_outs = 0;
		this.m_visitorTeam.m_runs = 0;
		this.m_visitorTeam.m_outs = 0;
		this.p_ClearBases();
		this.m_inning = 1;
		// Visitors bat first, so the display globals are set for the top half.
		this.m_top = true;
		this.m_totalCom = 0;
		this.p_UpdateTweaks();
		return 0;
	}
	public final int p_CheckTeamBoost(float t_amt) {
		return 0;
	}
	/**
	 * The occupant's m_playerBases entry is reset before the base is zeroed, so that player's
	 * record stays in step with the base.
	 */
	public final int p_ClearBase(int t_b) {
		if (this.m_bases[t_b] != 0) {
			this.m_playerBases[this.m_bases[t_b]] = -1;
		}
		this.m_bases[t_b] = 0;
		return 0;
	}
	public final int p_ClearBases() {
		this.p_ClearBase(0);
		this.p_ClearBase(1);
		this.p_ClearBase(2);
		this.p_ClearBase(3);
		return 0;
	}
	public final int p_ConsumeTeamBuffs(c_MatchTeam t_t1,c_MatchTeam t_t2) {
		return 0;
	}
	public final int p_DecorateComment(String t_macro) {
		c_CommentaryCreator.m_Instance2().p_DecorateLastComment(t_macro);
		return 0;
	}
	/**
	 * Applies only while the player is on the field, that is when the substitution status is 0.
	 * The change is added and then clamped at zero, so a negative t_amt drains energy; for example
	 * 3.0 with -5.0 leaves 0.0.
	 */
	public final int p_DepletePlayerEnergy(float t_amt) {
		if (bb_generated.g_tMatch_SubStatus.m_value != 0) {
			return 0;
		}
		bb_generated.g_tPlayer_Energy.m_value = bb_math2.g_Max2(0.0f, bb_generated.g_tPlayer_Energy.m_value + t_amt);
		return 0;
	}
	/**
	 * Returns 1, 0 or -1. Every mask1 letter adds a flat 50 per unit of weight, with capitals
	 * counting double, so the own average is always 50 and myChance is 50 times t_weighting. Mask2
	 * letters average the t2-minus-t1 skill gaps offset by 50. For example, weighting 1 and mask2
	 * "b" with batting 60 against 50 gives an opponent average of 60 and a draw over 110; a draw
	 * below 40 returns 1, above 60 returns -1, and anything between returns 0.
	 */
	public final int p_GetMatchupOutcome(c_MatchTeam t_t1,String t_mask1,c_MatchTeam t_t2,String t_mask2,float t_weighting) {
		float t_own=0.0f;
		float t_opp=0.0f;
		float t_ownaccum=0.0f;
		float t_oppaccum=0.0f;
		// Reseeds the global generator that every caller shares. Adding the growing static m_fudge
		// makes calls within the same millisecond use different seeds.
		bb_random.g_Seed = bb_app.g_Millisecs() + m_fudge;
		m_fudge += bb_app.g_Millisecs();
		float t_batDiff=t_t2.m_batting - t_t1.m_batting + 50.0f;
		float t_runDiff=t_t2.m_running - t_t1.m_running + 50.0f;
		float t_pitDiff=t_t2.m_pitching - t_t1.m_pitching + 50.0f;
		float t_catDiff=t_t2.m_catching - t_t1.m_catching + 50.0f;
		float t_throDiff=t_t2.m_throwing - t_t1.m_throwing + 50.0f;
		if (t_mask1.indexOf("b",0) != -1) {
			t_ownaccum += 50.0f;
			t_own += 1.0f;
		}
		if (t_mask1.indexOf("p",0) != -1) {
			t_ownaccum += 50.0f;
			t_own += 1.0f;
		}
		if (t_mask1.indexOf("r",0) != -1) {
			t_ownaccum += 50.0f;
			t_own += 1.0f;
		}
		if (t_mask1.indexOf("c",0) != -1) {
			t_ownaccum += 50.0f;
			t_own += 1.0f;
		}
		if (t_mask1.indexOf("t",0) != -1) {
			t_ownaccum += 50.0f;
			t_own += 1.0f;
		}
		if (t_mask1.indexOf("B",0) != -1) {
			t_ownaccum += 100.0f;
			t_own += 2.0f;
		}
		if (t_mask1.indexOf("P",0) != -1) {
			t_ownaccum += 100.0f;
			t_own += 2.0f;
		}
		if (t_mask1.indexOf("R",0) != -1) {
			t_ownaccum += 100.0f;
			t_own += 2.0f;
		}
		if (t_mask1.indexOf("C",0) != -1) {
			t_ownaccum += 100.0f;
			t_own += 2.0f;
		}
		if (t_mask1.indexOf("T",0) != -1) {
			t_ownaccum += 100.0f;
			t_own += 2.0f;
		}
		if (t_mask2.indexOf("b",0) != -1) {
			t_oppaccum += t_batDiff;
			t_opp += 1.0f;
		}
		if (t_mask2.indexOf("p",0) != -1) {
			t_oppaccum += t_pitDiff;
			t_opp += 1.0f;
		}
		if (t_mask2.indexOf("r",0) != -1) {
			t_oppaccum += t_runDiff;
			t_opp += 1.0f;
		}
		if (t_mask2.indexOf("c",0) != -1) {
			t_oppaccum += t_catDiff;
			t_opp += 1.0f;
		}
		if (t_mask2.indexOf("t",0) != -1) {
			t_oppaccum += t_throDiff;
			t_opp += 1.0f;
		}
		if (t_mask2.indexOf("B",0) != -1) {
			t_oppaccum += t_batDiff * 2.0f;
			t_opp += 2.0f;
		}
		if (t_mask2.indexOf("P",0) != -1) {
			t_oppaccum += t_pitDiff * 2.0f;
			t_opp += 2.0f;
		}
		if (t_mask2.indexOf("R",0) != -1) {
			t_oppaccum += t_runDiff * 2.0f;
			t_opp += 2.0f;
		}
		if (t_mask2.indexOf("C",0) != -1) {
			t_oppaccum += t_catDiff * 2.0f;
			t_opp += 2.0f;
		}
		if (t_mask2.indexOf("T",0) != -1) {
			t_oppaccum += t_throDiff * 2.0f;
			t_opp += 2.0f;
		}
		// An empty mask1 makes 0/0 NaN, so both comparisons below are false and the result is 0.
		float t_myChance=(t_ownaccum / t_own) * t_weighting;
		float t_testRand=bb_random.g_Rnd3(t_myChance + (t_oppaccum / t_opp));
		if (t_testRand > t_myChance + 10.0f) {
			return -1;
		}
		if (t_testRand < t_myChance - 10.0f) {
			return 1;
		}
		return 0;
	}
	/**
	 * In the top half the visitor avatar is cloned into the batting slot and the home avatar into
	 * the fielding slot; the bottom half swaps them. In both halves the home team uses its normal
	 * commentary colour and the visitors use their alternate one.
	 */
	public final int p_UpdateTweaks() {
		if (this.m_top) {
			bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tBattingAvatar, bb_generated.g_tVisitorAvatar);
			bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tFieldingAvatar, bb_generated.g_tHomeAvatar);
			bb_generated.g_tMatch_FieldingIconCol.p_Set11(this.m_homeTeam.m_team.p_getCommentaryBackgroundColour());
			bb_generated.g_tMatch_BattingIconCol.p_Set11(this.m_visitorTeam.m_team.p_getAltCommentaryBackgroundColour());
		} else {
			bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tBattingAvatar, bb_generated.g_tHomeAvatar);
			bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tFieldingAvatar, bb_generated.g_tVisitorAvatar);
			bb_generated.g_tMatch_BattingIconCol.p_Set11(this.m_homeTeam.m_team.p_getCommentaryBackgroundColour());
			bb_generated.g_tMatch_FieldingIconCol.p_Set11(this.m_visitorTeam.m_team.p_getAltCommentaryBackgroundColour());
		}
		return 0;
	}
	public final boolean p_WasLastChanceAdded() {
		return false;
	}
}
