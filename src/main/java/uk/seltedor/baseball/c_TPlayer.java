/*
 * Holds the player's career state in the generated bb_generated tables and gives one c_TPlayer
 * instance, kept in bb_globalvalues.g_player, the methods that read and change it: money, energy,
 * relationships, skills, star rating, awards and achievements. Saving goes through p_SaveCareer.
 * It writes a comma-joined global record to slot 0 of c_GameSave.m_loadstring and per-slot entries
 * indexed from saveslot * 5, then serialises the career and news. m_LoadCareer reads that slot
 * back, rebuilds leagues and skill slots, and replaces g_player with a new instance. m_Create
 * starts a fresh career, and p_NewSeason resets season stats, advances the year, then saves and
 * reloads. Many instance methods call through bb_globalvalues.g_player rather than this, so they
 * assume this object is that global player.
 */
package uk.seltedor.baseball;

class c_TPlayer {
	/**
	 * Restores serialised globals, then parses a comma-separated global record and reads a single
	 * field from it. Fields are counted from index 0, and every field except the catalogue flag is
	 * stepped over unread.
	 */
	public static int m_LoadGlobalData(String t_str) {
		bb_serialhelper.g_Serial_LoadGlobals("Globals");
		final int m_value = bb_generated.g_tGlobals_Language.m_value;
		final String[] split = bb_std_lang.split(t_str, ",");
		// Step over the unused leading fields; the catalogue flag sits at field 28
		int i = bb_std_lang.length(split) > 0 ? 1 : 0;
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		bb_std_lang.length(split);
		// This step is taken whatever the length of split, so a record with fewer fields leaves i
		// at or past its end, and the checks below then skip the read.
		i++;
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			i++;
		}
		// Integer.parseInt throws NumberFormatException when the field is blank or not an integer.
		// A value of exactly 1 sets m_SafeToFail true, and any other integer sets it false.
		if (bb_std_lang.length(split) > i) {
			c_CatalogueManager.m_Get().m_SafeToFail = Integer.parseInt(split[i].trim().trim()) == 1;
			i++;
		}
		if (bb_std_lang.length(split) > i) {
			final int next = i + 1;
		}
		bb_std_lang.length(split);
		return 0;
	}

	/**
	 * Builds the record that m_LoadGlobalData parses: three leading commas plus 24 more, then one
	 * more comma and the flag, so the flag is field 28, followed by two trailing empty fields.
	 */
	public static String m_GetGlobalData() {
		final String str = new StringBuilder().append(",").append(",").toString() + ",";
		final String str1 = str + ",";
		final String str2 = str1 + ",";
		final String str3 = str2 + ",";
		final String str4 = str3 + ",";
		final String str5 = str4 + ",";
		final String str6 = str5 + ",";
		final String str7 = str6 + ",";
		final String str8 = str7 + ",";
		final String str9 = str8 + ",";
		final String str10 = str9 + ",";
		final String str11 = str10 + ",";
		final String str12 = str11 + ",";
		final String str13 = str12 + ",";
		final String str14 = str13 + ",";
		final String str15 = str14 + ",";
		final String str16 = str15 + ",";
		final String str17 = str16 + ",";
		final String str18 = str17 + ",";
		final String str19 = str18 + ",";
		final String str20 = str19 + ",";
		final String str21 = str20 + ",";
		final String str22 = str21 + ",";
		final String str23 = str22 + ",";
		final String str24 = str23 + ",";
		// The saved digit is 0 when m_BlockMode is true and 1 when it is false. Loading it back
		// therefore sets m_SafeToFail to the opposite of the m_BlockMode value that was saved.
		final String str25 = str24 + "," + String.valueOf(c_CatalogueManager.m_Get().m_BlockMode ? 0 : 1);
		final String str26 = str25 + ",";
		return str26 + ",";
	}

	/**
	 * Stores the global record in slot 0 of the shared load-string array before writing the game
	 * string, so the write includes it. The serialised globals are saved afterwards under the
	 * "Globals" key, which is the same key m_LoadGlobalData reads.
	 */
	public static int m_SaveGlobalData() {
		c_GameSave.m_loadstring[0] = m_GetGlobalData();
		c_GameSave.m_SaveGameString();
		bb_serialhelper.g_Serial_SaveGlobals("Globals");
		bb_std_lang.print("SAVING GLOBAL DATA - Autoload saveslot: " + String.valueOf(bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value) + " - AdsRemoved: " + String.valueOf(bb_generated.g_tGlobals_AdsRemoved.m_value));
		return 0;
	}

	/**
	 * True only when a global player exists and has a club assigned. m_LoadCareer and p_moveToTeam
	 * are where m_myclub gets set.
	 */
	public static boolean m_IsPlayerInCareerMode() {
		return (bb_globalvalues.g_player != null) && bb_globalvalues.g_player.m_myclub != null;
	}

	/**
	 * The club this player belongs to. p_GetNextFixture, p_GetPreviousFixture and p_moveToTeam
	 * read it through getId, so it must be non-null before any of them runs.
	 */
	c_Team m_myclub = null;
	/**
	 * Result of p_UpdateSelectionStatus: 1 when selected, 2 to 6 for the reasons that method
	 * checks in order.
	 */
	int m_selectionstatus = 0;
	/**
	 * Holds the status a get-out card overrode, and 1 otherwise. p_UpdateSelectionStatus resets it
	 * to 1 on each call.
	 */
	int m_selectioncaveat = 0;
	int m_bribeamount = 0;
	int m_tempShowFreq = 0;
	int m_tempShowCumulative = 0;
	String m_tempfacebookmessage = "";
	String m_temptwittermessage = "";
	/**
	 * League indices queued by p_Award for trophies that have a trophy macro.
	 */
	c_IntArrayList m_queuedTrophies = new c_IntArrayList().m_IntArrayList_new();

	/**
	 * -1 means bets are not being counted. p_Bet only increments the count once it is 0 or more,
	 * and resets it to -1 when a bet is refused.
	 */
	int m_teammatescasinobetcount = -1;
	/**
	 * Gambling points summed across bets until they pass g_tSettings_EnergyDropBetCount. The total
	 * then resets to 0 and the player loses energy.
	 */
	int m_betcount = 0;

	/**
	 * Sums owned counts of every energy-can card from index 1 upward, so entry 0 never counts.
	 * Null entries are skipped and negative counts are clamped to 0.
	 */
	public final int p_GetTotalNRG() {
		int i = 0;
		for (int i2 = 1; i2 < bb_std_lang.length(bb_generated.g_tCards_NRG.m_entries); i2++) {
			c_CardData cardData = bb_generated.g_tCards_NRG.p_GetCardData(i2);
			if (cardData != null) {
				i += bb_math2.g_Max(cardData.p_Owned(), 0);
			}
		}
		return i;
	}

	/**
	 * A t_rating of 0 means the player's current star rating. Each 100 points is one level,
	 * starting at level 1: for example 99 gives 1, 100 gives 2 and 250 gives 3.
	 */
	public final int p_GetStarLevel(final int t_rating) {
		final int rating = t_rating == 0 ? bb_generated.g_tPlayer_StarRating.m_value : t_rating;
		return (rating / 100) + 1;
	}

	/**
	 * Looks up the first fixture for the player's club from the current day. The result can be
	 * null, which p_GetRestDays and p_UpdateSelectionStatus both handle.
	 */
	public final c_Fixture p_GetNextFixture() {
		return c_BaseballComps.m_GetNextFixture(m_myclub.p_getId(), bb_generated.g_tPlayer_Date.m_value);
	}

	/**
	 * Year 0 of a career is age 17, so every later year adds one.
	 */
	public final int p_GetAge() {
		return bb_generated.g_tPlayer_Year.m_value + 17;
	}

	/**
	 * Reads exactly sponsor slots 0 to 9, so the sponsor table must hold at least ten values.
	 */
	public final int p_GetSponsorAmount() {
		int i = 0;
		for (int i2 = 0; i2 <= 9; i2++) {
			i += bb_generated.g_tSponsors.m_values[i2];
		}
		return i;
	}

	/**
	 * Mean of the five form entries that p_AddForm keeps. Five 5s, as set at a season reset, give
	 * 5.0.
	 */
	public final float p_GetForm() {
		final int[] form = bb_generated.g_tPlayer_Season_Form.m_values;
		return (form[0] + form[1] + form[2] + form[3] + form[4]) * 0.2f;
	}

	/**
	 * Works out whether the player is picked for the next fixture. The first failing test decides
	 * the status: 6 for a low boss relationship, 5 for very low energy, 4 for poor form, 3 for a
	 * weak boss relationship and 2 for low energy. Status 1 means picked. A game type of 4 skips
	 * the relationship and form tests, but not the energy tests.
	 */
	public final int p_UpdateSelectionStatus() {
		m_selectionstatus = 1;
		m_selectioncaveat = 1;
		boolean isGameTypeFour = false;
		// The fixture is taken from the global player, not from this.
		c_Fixture nextFixture = bb_globalvalues.g_player.p_GetNextFixture();
		if (nextFixture != null && nextFixture.p_GetGameType() == 4) {
			isGameTypeFour = true;
		}
		float subForm = bb_generated.g_tMatchSelection_SubForm.p_AsFloat();
		// The not-picked thresholds are tested before the substitute thresholds, so a player below
		// both limits gets the harsher status.
		if (bb_generated.g_tPlayer_RelationBoss.m_value < bb_generated.g_tMatchSelection_NotPickedRelationship.m_value && !isGameTypeFour) {
			m_selectionstatus = 6;
		} else if (bb_generated.g_tPlayer_Energy.m_value < bb_generated.g_tMatchSelection_NotPickedEnergy.m_value) {
			m_selectionstatus = 5;
		} else if ((p_GetForm() < subForm && !isGameTypeFour) && bb_generated.g_tFtue_Enabled.m_value == 0) {
			m_selectionstatus = 4;
		} else if (bb_generated.g_tPlayer_Season_Apps.m_value > 4 && bb_generated.g_tPlayer_Season_Form.m_values[3] < 5 && bb_generated.g_tPlayer_Season_Form.m_values[4] < 5 && bb_generated.g_tPlayer_RelationBoss.m_value < 50.0f && !isGameTypeFour && bb_generated.g_tFtue_Enabled.m_value == 0) {
			m_selectionstatus = 4;
		} else if (bb_generated.g_tPlayer_RelationBoss.m_value < bb_generated.g_tMatchSelection_SubRelationship.m_value && !isGameTypeFour) {
			m_selectionstatus = 3;
		} else if (bb_generated.g_tPlayer_Energy.m_value < bb_generated.g_tMatchSelection_SubEnergy.m_value) {
			m_selectionstatus = 2;
		}
		// Owning a get-out card can turn status 6 or 3, when relation overrides are enabled, or
		// status 4, when form overrides are enabled, back into 1. The overridden status is kept in
		// m_selectioncaveat. Energy statuses 5 and 2 are never overridden.
		if (bb_generated.g_tCards_GOOJF.p_Owned() > 0) {
			int status = m_selectionstatus;
			if (status != 6 && status != 3) {
				if (status == 4 && bb_generated.g_tSettings_GOOJFForm.p_AsInt() > 0) {
					m_selectioncaveat = m_selectionstatus;
					m_selectionstatus = 1;
				}
			} else if (bb_generated.g_tSettings_GOOJFRelation.p_AsInt() > 0) {
				m_selectioncaveat = m_selectionstatus;
				m_selectionstatus = 1;
			}
		}
		return m_selectionstatus;
	}

	/**
	 * Counts sponsor slots 0 to 9 that hold a positive value, for example values {300,0,150,...}
	 * give 2.
	 */
	public static int m_CountSponsors() {
		int i = 0;
		for (int i2 = 0; i2 <= 9; i2++) {
			if (bb_generated.g_tSponsors.m_values[i2] > 0) {
				i++;
			}
		}
		return i;
	}

	/**
	 * Flattens the date to a day count with a 364-day year. Year 2, day 10 gives 10 + 728 = 738.
	 */
	public final int p_FullDate() {
		return bb_generated.g_tPlayer_Date.m_value + (bb_generated.g_tPlayer_Year.m_value * 364);
	}

	/**
	 * Stamps the achievement's Done entry with today's full date. It then shows an alert keyed by
	 * the achievement number and forwards the mapped id to the network layer. t_a must be a valid
	 * index in both the Done table and the id mapping.
	 */
	public final int p_UnlockAchievement(final int t_a) {
		bb_generated.g_tAchievements_Done.m_values[t_a] = bb_globalvalues.g_player.p_FullDate();
		c_TQuickMessage.m_CreateAlert(String.valueOf(t_a), 4000, "bottommessageachievement");
		bb_class_network.g_network.p_unlockAchievement(c_Achievements.m_googlePlayAchievements.p_Get4(t_a));
		c_Achievements.m_OnAchievementUnlocked(t_a);
		return 0;
	}

	/**
	 * Returns at once while achievements are inactive. Otherwise it resends the achievement to
	 * bb_gamecenter on every call when a player is available, even when it is already collected,
	 * and unlocks only when the Collected entry is not positive.
	 */
	public final int p_CheckAchievement(final int t_a) {
		bb_std_lang.print(" ----- CheckAchievement: " + String.valueOf(t_a));
		if (bb_generated.g_tAchievements_Active.m_value == 0.0f) {
			return 0;
		}
		if (bb_gamecenter.g_IsPlayerAvailable()) {
			bb_gamecenter.g_SendAchievement("ACH_" + String.valueOf(t_a), 100.0f);
		}
		if (bb_generated.g_tAchievements_Collected.m_values[t_a] > 0) {
			return 0;
		}
		p_UnlockAchievement(t_a);
		return 0;
	}

	/**
	 * The four slot bonuses and the raw value are summed, truncated to int and clamped to 1..184.
	 * For example, bonuses 10, 10, 5 and 0 with raw 20 give 45. Raw 0 with empty slots gives 1.
	 */
	public final int p_GetSkill(final int t_type, final boolean t_withBoots) {
		final c_SkillTable skillTable = bb_generated.g_tSkills;
		c_SkillSlots slots = skillTable.p_GetSkillSlots(t_type);
		return bb_math2.g_Clamp((int) (slots.p_Slot0().p_Bonus() + slots.p_Slot1().p_Bonus() + slots.p_Slot2().p_Bonus() + slots.p_Slot3().p_Bonus() + slots.p_Raw()), 1, 184);
	}

	/**
	 * Each of the five skill types 0 to 4 at 100 or more checks achievements 34 to 38 in turn, and
	 * i counts how many passed.
	 */
	public final int p_CheckSkillAchievements() {
		int i = 0;
		if (p_GetSkill(0, false) >= 100) {
			p_CheckAchievement(34);
			i = 1;
		}
		if (p_GetSkill(1, false) >= 100) {
			p_CheckAchievement(35);
			i++;
		}
		if (p_GetSkill(2, false) >= 100) {
			p_CheckAchievement(36);
			i++;
		}
		if (p_GetSkill(3, false) >= 100) {
			p_CheckAchievement(37);
			i++;
		}
		if (p_GetSkill(4, false) >= 100) {
			p_CheckAchievement(38);
			i++;
		}
		// Achievement 39 needs all five skills at 100 or more in the same call.
		if (i == 5) {
			p_CheckAchievement(39);
		}
		return 0;
	}

	public final int p_KongUpdateStats() {
		p_CheckSkillAchievements();
		return 0;
	}

	/**
	 * Lifestyle table layout: items use indices 0 to 19, vehicles 20 to 39 and properties 40 to
	 * 59. An entry counts as owned while its games-left value is positive.
	 */
	public final int p_CountProperties() {
		int i = 0;
		for (int i2 = 40; i2 < 60; i2++) {
			if (bb_generated.g_tLifestyle_GamesLeft.m_values[i2] > 0) {
				i++;
			}
		}
		return i;
	}

	public final int p_CountVehicles() {
		int i = 0;
		for (int i2 = 20; i2 < 40; i2++) {
			if (bb_generated.g_tLifestyle_GamesLeft.m_values[i2] > 0) {
				i++;
			}
		}
		return i;
	}

	public final int p_CountItems() {
		int i = 0;
		for (int i2 = 0; i2 < 20; i2++) {
			if (bb_generated.g_tLifestyle_GamesLeft.m_values[i2] > 0) {
				i++;
			}
		}
		return i;
	}

	/**
	 * Scales the 0 to 60 owned count onto roughly 0 to 100: 60 entries times 1.6666666 is about
	 * 100, and 6 entries give about 10.
	 */
	public final float p_GetLifestyle() {
		return (p_CountProperties() + p_CountVehicles() + p_CountItems()) * 1.6666666f;
	}

	/**
	 * Mean of the five skill types, each already clamped to 1..184 by p_GetSkill.
	 */
	public final float p_GetSkills(final boolean t_withBoost) {
		float f = 0.0f;
		for (int i = 0; i < 5; i++) {
			f += (float) p_GetSkill(i, t_withBoost);
		}
		return f / 5.0f;
	}

	public final float p_GetHappiness() {
		return bb_generated.g_tPlayer_Happiness.p_AsFloat();
	}

	/**
	 * The star rating is clamped to 1..1000 and added to lifestyle, average skill and happiness.
	 * The total is multiplied by 20, and the multipliers below are applied one after another.
	 */
	public final int p_GetValue() {
		final float total = bb_math2.g_Clamp(bb_generated.g_tPlayer_StarRating.m_value, 1, 1000) + p_GetLifestyle() + p_GetSkills(true) + p_GetHappiness();
		float value = 20.0f * total;
		// Each hundred threshold the total passes multiplies the value again. A total of 250 gives
		// 5000, then 6000 past 100 and 7200 past 200. Past 900 the last step uses 1.75 instead of
		// 1.2.
		if (total > 100.0f) {
			value *= 1.2f;
		}
		if (total > 200.0f) {
			value *= 1.2f;
		}
		if (total > 300.0f) {
			value *= 1.2f;
		}
		if (total > 400.0f) {
			value *= 1.2f;
		}
		if (total > 500.0f) {
			value *= 1.2f;
		}
		if (total > 600.0f) {
			value *= 1.2f;
		}
		if (total > 700.0f) {
			value *= 1.2f;
		}
		if (total > 800.0f) {
			value *= 1.2f;
		}
		if (total > 900.0f) {
			value *= 1.75f;
		}
		// The career star-man count is added after all the multipliers, and the float is
		// truncated.
		return (int) (value + bb_generated.g_tPlayer_Career_StarMan.m_value);
	}

	/**
	 * Always returns an empty string. p_SaveCareer stores it as the slot's player-data entry,
	 * which m_LoadCareer reads but does not use.
	 */
	public final String p_GetPlayerData() {
		bb_std_lang.print("Save:PlayerData");
		return "";
	}

	/**
	 * Saves the current career into c_GameSave.m_saveslot. It refuses while the saved flow point
	 * is "NOSAVE", until the menu flag is 1, and while the first-time-user flow blocks saves; each
	 * refusal returns 0 without writing.
	 */
	public final int p_SaveCareer() {
		if (bb_generated.g_tPlayer_SavedFlowPoint.m_value.compareTo("NOSAVE") == 0) {
			bb_disclog.g_DiscLog("TRYING TO SAVE DURING POST-MATCH. IGNORING");
			return 0;
		} else if (bb_generated.g_tMenu_CanSavePlayer.m_value != 1) {
			bb_std_lang.print("NOT SAVING. Player has not been flagged as safe to save.");
			return 0;
		} else if (bb_generated.g_tFtue_CanSavePlayer.m_value != 1) {
			bb_std_lang.print("NOT SAVING. FTUE has disabled saves.");
			return 0;
		} else {
			bb_disclog.g_DiscLog("SAVING CAREER: FTUE STEP = " + bb_generated.g_tFtue_StepName.m_value + " " + String.valueOf(bb_generated.g_tFtue_Step.m_value) + " - Autoload saveslot: " + String.valueOf(bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value));
			bb_globalvalues.g_Applog("SaveCareer");
			// Remembers the slot for autoloading and marks that a career exists, before anything
			// is written.
			bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value = c_GameSave.m_saveslot;
			bb_generated.g_tGlobals_AnyCareerStarted.m_value = 1;
			bb_globalvalues.g_player.p_KongUpdateStats();
			if (bb_gamecenter.g_IsPlayerAvailable()) {
				bb_gamecenter.g_SendScore(bb_globalvalues.g_player.p_GetValue(), "PLAYERVALUE_1");
			}
			// Slot s owns entries 5s+1 for player data and 5s+2 for the competition string. The
			// array is grown to 5(s+1) for slots 0 to 2, so slot 1 uses indices 6 and 7 in an
			// array of at least 10.
			final int i = c_GameSave.m_saveslot * 5;
			switch (c_GameSave.m_saveslot) {
				case 0 -> {
					if (bb_std_lang.length(c_GameSave.m_loadstring) < 5) {
						c_GameSave.m_loadstring = bb_std_lang.resize(c_GameSave.m_loadstring, 5);
					}
				}
				case 1 -> {
					if (bb_std_lang.length(c_GameSave.m_loadstring) < 10) {
						c_GameSave.m_loadstring = bb_std_lang.resize(c_GameSave.m_loadstring, 10);
					}
				}
				case 2 -> {
					if (bb_std_lang.length(c_GameSave.m_loadstring) < 15) {
						c_GameSave.m_loadstring = bb_std_lang.resize(c_GameSave.m_loadstring, 15);
					}
				}
			}
			// The global record, player data and competition string must all be in the array
			// before m_SaveGameString writes it. The career and news are serialised after that.
			c_GameSave.m_loadstring[0] = m_GetGlobalData();
			c_GameSave.m_loadstring[i + 1] = p_GetPlayerData();
			// The competition save string receives the slot's previous entry at 5s+2 along with
			// the slot number.
			c_GameSave.m_loadstring[i + 2] = c_BaseballComps.m_GetSaveString(c_GameSave.m_saveslot, c_GameSave.m_loadstring[i + 2]);
			c_GameSave.m_SaveGameString();
			bb_serialhelper.g_Serial_SaveCareer(String.valueOf(c_GameSave.m_saveslot), "career");
			c_News.m_Save(String.valueOf(c_GameSave.m_saveslot));
			return 0;
		}
	}

	public final int p_QuickSave() {
		p_SaveCareer();
		return 0;
	}

	/**
	 * The star level, clamped between 1 and the price cap level, scales the price. Only currency 1
	 * prices the listed can types, and anything else keeps the base price of 1.
	 */
	public final int p_GetPriceNRG(final int t_can, final int t_currency) {
		int level = bb_math2.g_Clamp(bb_globalvalues.g_player.p_GetStarLevel(0), 1, bb_generated.g_tSettings_CapNRGPriceAtLevel.m_value);
		int price = 1;
		if (t_currency == 1) {
			if (t_can == 1) {
				price = level * 3;
			}
			if (t_can == 2 || t_can == 3) {
				price = level * 5;
			}
			if (t_can == 4) {
				price = level * 7;
			}
			if (t_can == 5) {
				price = level * 25;
			}
			if (t_can == 6) {
				price = (int) (level * 25 * 3.5f);
			}
			if (t_can == 8) {
				price = (int) (level * 3 * 3.5f);
			}
			if (t_can == 9) {
				price = level * 25 * 8;
			}
		}
		// The base price maps to 0, so an unpriced can is free. Level 2 with can 5 gives 50, so
		// 490. Can 6 at level 2 gives 175, so 1740.
		return (price - 1) * 10;
	}

	/**
	 * Adds t_amt to the player's bux and floors the balance at 0.
	 */
	public final int p_UpdateBank(final int t_amt) {
		bb_generated.g_tPlayer_Bux.m_value += t_amt;
		if (bb_generated.g_tPlayer_Bux.m_value < 0) {
			bb_generated.g_tPlayer_Bux.m_value = 0;
		}
		// A transaction already reported by the caller is only acknowledged here
		if (t_amt > 0) {
			if (c_SocialHub.m_Instance2().m_Flurry.m_eventTracked) {
				c_SocialHub.m_Instance2().m_Flurry.m_eventTracked = false;
			} else {
				c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_amt, "UNKNOWN", false);
			}
		} else if (t_amt < 0) {
			if (c_SocialHub.m_Instance2().m_Flurry.m_eventTracked) {
				c_SocialHub.m_Instance2().m_Flurry.m_eventTracked = false;
			} else {
				c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-t_amt, "UNKNOWN", false);
			}
		}
		// Refreshes the title panel so the new balance shows.
		bb_tweakinterface.g_UpdateTitlePanel();
		return 0;
	}

	/**
	 * Energy stays within 0..100, while the delta records the requested change rather than the
	 * applied one. Energy 90 plus 20 gives 100, but the delta is 20.
	 */
	public final int p_UpdateEnergy(final float t_e) {
		bb_generated.g_tPlayer_Energy.m_value = bb_math2.g_Clamp2(bb_generated.g_tPlayer_Energy.m_value + t_e, 0.0f, 100.0f);
		bb_generated.g_tPlayer_EnergyDelta.m_value = t_e;
		return 0;
	}

	/**
	 * The raw owned count, 0 to 60, without the scaling p_GetLifestyle applies.
	 */
	public final int p_GetLifestyleCount() {
		return p_CountProperties() + p_CountVehicles() + p_CountItems();
	}

	/**
	 * Puts the card at index t_min, or t_min + 1 when t_extra is positive, into slot t_i (0 to 3).
	 * The index is capped at the last entry, and an index of 0 or below leaves the empty card. Any
	 * other t_i changes nothing.
	 */
	public static int m_SetSkillSlot(final c_SkillSlots t_ss, final c_CardCat t_cat, final int t_i, final int t_min, final int t_extra) {
		c_CardData card = bb_generated.g_tCardsEmpty;
		int i = t_extra > 0 ? t_min + 1 : t_min;
		if (i >= bb_std_lang.length(t_cat.m_entries)) {
			i = -1 + bb_std_lang.length(t_cat.m_entries);
		}
		if (i > 0) {
			card = t_cat.p_GetCardData(i);
		}
		if (t_i == 0) {
			t_ss.p_Slot02(card);
		} else if (t_i == 1) {
			t_ss.p_Slot12(card);
		} else if (t_i == 2) {
			t_ss.p_Slot22(card);
		} else if (t_i == 3) {
			t_ss.p_Slot32(card);
		}
		return 0;
	}

	// Spread the raw skill value over the four card slots
	public static int m_ConvertToCards(final c_SkillSlots t_ss, final c_CardCat t_cat) {
		if (t_ss.p_Raw() == 0) {
			return 0;
		}
		// Raw 10 gives 2 per slot with remainder 2. The extras passed are then 2, 1, 0 and -1, so
		// slots 0 and 1 get index 3 and slots 2 and 3 get index 2. The lower slots take the
		// remainder first.
		final int perSlot = t_ss.p_Raw() / 4;
		final int remainder = t_ss.p_Raw() - (perSlot * 4);
		m_SetSkillSlot(t_ss, t_cat, 0, perSlot, remainder);
		m_SetSkillSlot(t_ss, t_cat, 1, perSlot, remainder - 1);
		m_SetSkillSlot(t_ss, t_cat, 2, perSlot, (remainder - 1) - 1);
		m_SetSkillSlot(t_ss, t_cat, 3, perSlot, ((remainder - 1) - 1) - 1);
		// Raw is zeroed once the slots hold the value, so a second call returns at once.
		t_ss.p_Raw2(0);
		return 0;
	}

	/**
	 * When raw is 0, the slot bonuses are folded into it by summing and truncating. When raw is
	 * already set, the slot bonuses are dropped. Either way, all four slots end up holding the
	 * empty card.
	 */
	public static int m_ConvertFromCards(final c_SkillSlots t_ss) {
		if (t_ss.p_Raw() == 0) {
			t_ss.p_Raw2((int) (t_ss.p_Slot0().p_Bonus() + t_ss.p_Slot1().p_Bonus() + t_ss.p_Slot2().p_Bonus() + t_ss.p_Slot3().p_Bonus()));
		}
		t_ss.p_Slot02(bb_generated.g_tCardsEmpty);
		t_ss.p_Slot12(bb_generated.g_tCardsEmpty);
		t_ss.p_Slot22(bb_generated.g_tCardsEmpty);
		t_ss.p_Slot32(bb_generated.g_tCardsEmpty);
		return 0;
	}

	/**
	 * Logs and returns this, so the call can be chained onto new c_TPlayer().
	 */
	public final c_TPlayer m_TPlayer_new() {
		bb_std_lang.print(" *** New Player ***");
		return this;
	}

	//Career: Set language
	public static boolean m_CheckLanguageGender() {
		// Applies the saved language with the avatar gender and partner choice. The method always
		// returns true.
		c_TScreen_Language.m_SetLanguage(bb_generated.g_tGlobals_Language.m_value, bb_generated.g_tPlayer_Avatar_Gender.m_value, bb_generated.g_tPlayer_PartnerChoice.m_value, false);
		return true;
	}

	//Retro support - Make sure any earned achievements are sent to Game Center
	public final int p_CheckGamecenterAchievements() {
		// Sends achievement ids 0 to 199 that are marked collected, so the Collected table must
		// have at least 200 entries.
		if (bb_gamecenter.g_IsPlayerAvailable()) {
			int i = 0;
			while (i < 200) {
				if (bb_generated.g_tAchievements_Collected.m_values[i] > 0) {
					bb_gamecenter.g_SendAchievement("ACH_" + String.valueOf(i), 100.0f);
				}
				i++;
			}
		}
		return 0;
	}

	/**
	 * Loads the career in c_GameSave.m_saveslot and makes it the current game. It must run after
	 * the load-string array is filled, because it reads entries 5s+1 and 5s+2.
	 */
	public static int m_LoadCareer() {
		bb_std_lang.print("LoadCareer saveslot:" + String.valueOf(c_GameSave.m_saveslot));
		// Career state is reset before the slot is deserialised, so values missing from the save
		// do not keep the previous career's data.
		bb_serialhelper.g_Serial_ResetCareer("serial.ser");
		bb_serialhelper.g_Serial_LoadCareer(String.valueOf(c_GameSave.m_saveslot), "career");
		// The setting decides the skill storage: when enabled, raw values are spread onto cards;
		// otherwise, card bonuses are folded back into raw values.
		if (bb_generated.g_tSettings_UseSkillSlots.m_value != 0) {
			m_ConvertToCards(bb_generated.g_tSkills_Batting, bb_generated.g_tCards_Batting);
			m_ConvertToCards(bb_generated.g_tSkills_Pitching, bb_generated.g_tCards_Pitching);
			m_ConvertToCards(bb_generated.g_tSkills_Running, bb_generated.g_tCards_Running);
			m_ConvertToCards(bb_generated.g_tSkills_Catching, bb_generated.g_tCards_Catching);
			m_ConvertToCards(bb_generated.g_tSkills_Throwing, bb_generated.g_tCards_Throwing);
		} else {
			m_ConvertFromCards(bb_generated.g_tSkills_Batting);
			m_ConvertFromCards(bb_generated.g_tSkills_Pitching);
			m_ConvertFromCards(bb_generated.g_tSkills_Running);
			m_ConvertFromCards(bb_generated.g_tSkills_Catching);
			m_ConvertFromCards(bb_generated.g_tSkills_Throwing);
		}
		// Leagues are built around the saved club id before the club is resolved through
		// m_GetTeam, and before the competition save string is applied further down.
		c_BaseballComps.m_SetUpLeagues(bb_generated.g_tPlayer_ClubId.m_value);
		bb_generated.g_tPlayer_LeagueLevel.m_value = c_BaseballComps.m_leagueLevel;
		c_News.m_Load(String.valueOf(c_GameSave.m_saveslot));
		final int i = c_GameSave.m_saveslot * 5;
		bb_globalvalues.g_player = new c_TPlayer().m_TPlayer_new();
		final String playerData = c_GameSave.m_loadstring[i + 1];
		bb_globalvalues.g_player = new c_TPlayer().m_TPlayer_new();
		bb_globalvalues.g_player.m_myclub = c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value);
		bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tPlayer_Avatar, bb_globalvalues.g_player.m_myclub, false, false);
		bb_generated.g_tLifestyle_OwnedTotal.m_value = (int) bb_globalvalues.g_player.p_GetLifestyle();
		c_THorse.m_LoadData(false);
		bb_std_lang.print("Career started in " + bb_generated.g_tCareerGameVersion.m_value + " (" + String.valueOf(bb_globalvalues.g_GetVersionInt(bb_generated.g_tCareerGameVersion.m_value)) + ")");
		bb_tweakinterface.g_UpdatePlayerProfileTweaks();
		// Strongest relationship: 0 = boss, 1 = team, 2 = fans
		int strongestRelation = ((bb_generated.g_tPlayer_RelationTeam.m_value >= bb_generated.g_tPlayer_RelationBoss.m_value && bb_generated.g_tPlayer_RelationTeam.m_value >= bb_generated.g_tPlayer_RelationFans.m_value) ? 1 : 0);
		if (bb_generated.g_tPlayer_RelationFans.m_value >= bb_generated.g_tPlayer_RelationBoss.m_value && bb_generated.g_tPlayer_RelationFans.m_value >= bb_generated.g_tPlayer_RelationTeam.m_value) {
			strongestRelation = 2;
		}
		c_SocialHub.m_Instance2().p_RegisterPlayerStats(bb_generated.g_tPlayer_StarRating.m_value, bb_generated.g_tPlayer_Bux.m_value, bb_globalvalues.g_player.p_GetAge(), strongestRelation);
		if (c_StatHistory.m_glist == null) {
			c_StatHistory.m_glist = new c_List17().m_List_new();
		}
		bb_globalvalues.g_player.p_KongUpdateStats();
		// A sponsor relationship is meaningless without sponsors, so it is zeroed when no slot is
		// filled.
		if (m_CountSponsors() == 0 && bb_generated.g_tPlayer_RelationSponsors.m_value > 0.0f) {
			bb_generated.g_tPlayer_RelationSponsors.m_value = 0.0f;
		}
		m_CheckLanguageGender();
		// Re-enables saving, which is one of the guards p_SaveCareer checks.
		bb_generated.g_tMenu_CanSavePlayer.m_value = 1;
		bb_globalvalues.g_SetUpGlobals();
		bb_globalvalues.g_player.p_CheckGamecenterAchievements();
		bb_tweakinterface.g_ResetProgressTweaks();
		bb_tweakinterface.g_UpdatePlayerTeamTweaks();
		c_BaseballComps.m_LoadFromSaveString(c_GameSave.m_loadstring[i + 2]);
		bb_tweakinterface.g_UpdatePlayerBasicTweaks();
		// The profile takes a 1-based slot number.
		new c_PlayerProfile().m_PlayerProfile_new(c_GameSave.m_saveslot + 1);
		bb_ftuehelper.g_OverrideFTUEEnabled();
		return 0;
	}

	public static void m_LoadTeamStatistics() {
		final int saveslot = c_GameSave.m_saveslot;
	}

	/**
	 * Looks up the club's last fixture as of the current day, and needs m_myclub to be set.
	 */
	public final c_Fixture p_GetPreviousFixture(final c_ArrayList8 t_fixtureListOverride) {
		return c_BaseballComps.m_GetLastFixture(m_myclub.p_getId(), bb_generated.g_tPlayer_Date.m_value);
	}

	//Use up one card from the slot; when none are left, fall back to the next lower card still owned
	public final int p_Consume(final c_Serial_Pointer t_cardSlot, final c_CardCat t_cat) {
		// A card with a bonus of 0 is not consumed.
		final c_CardData cardData = bb_std_lang.as(c_CardData.class, t_cardSlot.p_PointingAt());
		if (cardData.p_Bonus() == 0.0f) {
			return 0;
		}
		// A card with stock left stays in the slot.
		cardData.p_Owned2(cardData.p_Owned() - 1);
		if (cardData.p_Owned() > 0) {
			return 0;
		}
		// m_ref must parse as the card's integer index. The search runs down from the card below
		// to index 1, so a card with ref "3" checks 2, then 1.
		int index = Integer.parseInt(cardData.m_ref.trim()) - 1;
		while (index > 0) {
			final c_CardData lowerCard = t_cat.p_GetCardData(index);
			if (lowerCard.p_Owned() > 0) {
				t_cardSlot.p_Set9(lowerCard);
				return 0;
			}
			index--;
		}
		// With no lower card owned, the category is flagged expired and the slot points at entry
		// 0.
		t_cat.p_Expired2(1);
		t_cardSlot.p_Set9(t_cat.p_GetCardData(0));
		return 0;
	}

	/**
	 * Agent and trainer cards are used up on every call, while bat, mitt and boots are only used
	 * up when their flag is true.
	 */
	public final int p_UseProducts(final boolean t_bat, final boolean t_mitt, final boolean t_boots) {
		if (t_bat) {
			p_Consume(bb_generated.g_tPlayer_OwnedBat, bb_generated.g_tCards_Bat);
		}
		if (t_mitt) {
			p_Consume(bb_generated.g_tPlayer_OwnedMitt, bb_generated.g_tCards_Mitt);
		}
		if (t_boots) {
			p_Consume(bb_generated.g_tPlayer_OwnedBoots, bb_generated.g_tCards_Boots);
		}
		p_Consume(bb_generated.g_tPlayer_OwnedAgent, bb_generated.g_tCards_Agent);
		p_Consume(bb_generated.g_tPlayer_OwnedTrainer, bb_generated.g_tCards_Trainer);
		return 0;
	}

	public final int p_UpdateGambling(final int t_g) {
		bb_globalvalues.g_Applog("UpdateGambling:" + String.valueOf(t_g));
		// The gambling level stays within 0..100.
		bb_generated.g_tPlayer_Gambling.m_value = bb_math2.g_Clamp(bb_generated.g_tPlayer_Gambling.m_value + t_g, 0, 100);
		return 0;
	}

	/**
	 * Adds t_amt to a relationship clamped to 1..100. When asked, the change actually applied is
	 * added to its RecentBoost, so 95 plus 10 adds only 5. Otherwise any drop clears RecentBoost
	 * to 0.
	 */
	public final int p_UpdateRelationship(final c_Serial_Float t_rel, final float t_amt, final boolean t_setRecentBoost) {
		final float previous = t_rel.m_value;
		t_rel.m_value = bb_math2.g_Clamp2(t_rel.m_value + t_amt, 1.0f, 100.0f);
		final c_Serialisable recentBoost = t_rel.p_GetContent2("RecentBoost");
		if (t_setRecentBoost) {
			recentBoost.p_Set10(recentBoost.p_AsFloat() + t_rel.m_value - previous);
		} else if (previous > t_rel.m_value) {
			recentBoost.p_Set18(0);
		}
		// All six maxed checks run on every call, not only for the relationship that changed, so
		// achievements 40 to 45 can fire on an unrelated update.
		if (bb_generated.g_tPlayer_RelationBoss.m_value == 100.0f) {
			p_CheckAchievement(40);
		}
		if (bb_generated.g_tPlayer_RelationTeam.m_value == 100.0f) {
			p_CheckAchievement(41);
		}
		if (bb_generated.g_tPlayer_RelationFans.m_value == 100.0f) {
			p_CheckAchievement(42);
		}
		if (bb_generated.g_tPlayer_RelationSponsors.m_value == 100.0f) {
			p_CheckAchievement(43);
		}
		if (bb_generated.g_tPlayer_RelationPartner.m_value == 100.0f) {
			p_CheckAchievement(44);
		}
		if (p_GetHappiness() == 100.0f) {
			p_CheckAchievement(45);
		}
		return 0;
	}

	/**
	 * Per-match upkeep: gambling falls by 5, sponsor relationship decays, per-game flags reset,
	 * the tip cooldown ticks down, selection is recomputed and owned horses regain energy.
	 */
	public final int p_MatchRecovery() {
		p_UpdateGambling(-5);
		final float sponsorCount = m_CountSponsors();
		if (sponsorCount > 0.0f) {
			// Decay is 0.65 per sponsor, clamped between the weekly drop limit and 0. Three
			// sponsors give -1.95, which a limit of -1.5 cuts to -1.5.
			final float sponsorUpdateRaw = -sponsorCount * 0.65f;
			final float sponsorUpdateFinal = bb_math2.g_Clamp2(sponsorUpdateRaw, bb_generated.g_tBalance_WeeklySponsorDropLimit.m_value, 0.0f);
			bb_std_lang.print("MatchRecovery sponsorUpdateValRaw [" + String.valueOf(sponsorUpdateRaw) + "] sponsorUpdateValFinal [" + String.valueOf(sponsorUpdateFinal) + "]");
			p_UpdateRelationship(bb_generated.g_tPlayer_RelationSponsors, sponsorUpdateFinal, false);
		}
		bb_generated.g_tPlayer_TrainedThisGame.m_value = 0;
		bb_generated.g_tPlayer_RelsImprovedThisGame.m_value = 0;
		// The cooldown never goes below 0.
		bb_generated.g_tCooldowns_Tips.m_value = bb_math2.g_Max(0, bb_generated.g_tCooldowns_Tips.m_value - 1);
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		bb_tweakinterface.g_updatePlayerProductTweaks();
		int length = bb_std_lang.length(bb_generated.g_tHorses_Owned.m_values);
		for (int i = 0; i < length; i++) {
			// Each owned horse gains 25 plus the result of g_Rnd3(10.0f), clamped to 0..100 and
			// truncated to an int.
			if (bb_generated.g_tHorses_Owned.m_values[i] != 0) {
				bb_generated.g_tHorses_Energy.m_values[i] = (int) bb_math2.g_Clamp2(bb_generated.g_tHorses_Energy.m_values[i] + 25.0f + bb_random.g_Rnd3(10.0f), 0.0f, 100.0f);
			}
		}
		bb_class_products.g_DegradeAllLifestyleItems();
		return 0;
	}

	/**
	 * Starts a new career. It clears the stat-history and trophy lists or creates them, makes a
	 * new global player, sets the first date and names, and enables saving.
	 */
	public static int m_Create() {
		if (c_StatHistory.m_glist == null) {
			c_StatHistory.m_glist = new c_List17().m_List_new();
		} else {
			c_StatHistory.m_glist.p_Clear();
		}
		if (c_TrophyLog.m_glist == null) {
			c_TrophyLog.m_glist = new c_List21().m_List_new();
		} else {
			c_TrophyLog.m_glist.p_Clear();
		}
		bb_generated.g_tMenu_CanSavePlayer.m_value = 1;
		bb_generated.g_tMatch_MatchSpeed.m_value = bb_generated.g_tMatch_DefaultMatchSpeed.m_value;
		bb_globalvalues.g_player = new c_TPlayer().m_TPlayer_new();
		bb_generated.g_tPlayer_Date.m_value = c_TMyDate.m_Create(1, 1, 1);
		// Trimming drops the space left by an empty last name, and the short name falls back to
		// the first name in that case.
		bb_generated.g_tPlayer_FullName.m_value = (bb_generated.g_tPlayer_FName.m_value + " " + bb_generated.g_tPlayer_LName.m_value).trim();
		if (bb_generated.g_tPlayer_LName.m_value.length() == 0) {
			bb_generated.g_tPlayer_ShortName.m_value = bb_generated.g_tPlayer_FName.m_value;
		} else {
			bb_generated.g_tPlayer_ShortName.m_value = bb_generated.g_tPlayer_LName.m_value;
		}
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(3, "NewCareer");
		bb_newsflow.g_feel_good_show = 0;
		bb_generated.g_tFeelGood.m_value = 0;
		bb_generated.g_tCooldowns_LastConjugal.m_value = 28;
		bb_gamemenuflow.g_straightIntoMatch = true;
		// A new career goes straight into a match unless the first-time-user flow is on.
		if (bb_generated.g_tFtue_Enabled.m_value == 1) {
			bb_gamemenuflow.g_straightIntoMatch = false;
		}
		bb_generated.g_tCareerGameVersion.m_value = bb_globalvalues.g_gVersion;
		c_THorse.m_LoadData(true);
		bb_globalvalues.g_SetUpGlobals();
		if (bb_gamecenter.g_IsPlayerAvailable()) {
			bb_gamecenter.g_SendScore(1, "CAREERSTARRATING_1");
		}
		if (bb_gamecenter.g_IsPlayerAvailable()) {
			bb_gamecenter.g_SendScore(bb_globalvalues.g_player.p_GetValue(), "PLAYERVALUE_1");
		}
		// The starting balance is reported as income, since it never passes through p_UpdateBank.
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(bb_generated.g_tPlayer_Bux.m_value, "NewCareer", false);
		bb_tweakinterface.g_ResetProgressTweaks();
		bb_tweakinterface.g_UpdatePlayerBasicTweaks();
		bb_tweakinterface.g_UpdatePlayerProfileTweaks();
		// The new career takes the counter's current value as its id before the counter
		// increments, so consecutive careers get consecutive ids.
		bb_generated.g_tPlayer_CareerID.m_value = bb_generated.g_tGlobals_CareerCount.m_value;
		bb_generated.g_tGlobals_CareerCount.m_value++;
		return 0;
	}

	/**
	 * Moves the player to club t_t. The peak club strength only ever rises, because it keeps the
	 * larger of the old value and t_t's overall rating.
	 */
	public final void p_moveToTeam(final c_Team t_t) {
		m_myclub = t_t;
		// The id is read back through bb_globalvalues.g_player, which is the club just assigned
		// when this object is that global player.
		bb_generated.g_tPlayer_ClubId.m_value = bb_globalvalues.g_player.m_myclub.p_getId();
		bb_generated.g_tPlayer_MaxClubStrength.m_value = bb_math2.g_Max2(bb_generated.g_tPlayer_MaxClubStrength.m_value, t_t.p_getOverallRating());
	}

	public final int p_Adapt() {
		return 0;
	}

	public final int p_UpdateNotPickedRecovery() {
		// Energy for a week on the bench: rest-day recovery plus 1.5 per property, truncated, plus
		// the trainer boost, which returns 0 here.
		int recovery = bb_globalvalues.g_player.p_GetEnergyRecovery(p_GetRestDays()) + ((int) bb_globalvalues.g_player.p_GetPropertyEnergyBoost()) + bb_globalvalues.g_player.p_GetTrainerPostMatchBoost(p_GotTrainer(), false);
		bb_globalvalues.g_player.p_UpdateEnergy(recovery);
		return 0;
	}

	public final void p_UpdateNotPickedWage() {
		// The wage is reported to the tracker before p_UpdateBank runs. That method's
		// m_eventTracked check then decides whether the deposit is reported a second time.
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(bb_generated.g_tPlayer_Wage.m_value, "Weekly-NotPicked", true);
		bb_globalvalues.g_player.p_UpdateBank(bb_generated.g_tPlayer_Wage.m_value);
	}

	/**
	 * Returns a new array one element longer with t_v last, so the caller must store the returned
	 * array.
	 */
	public final int[] p_AppendStat(int[] t_ss, int t_v) {
		t_ss = (int[]) bb_std_lang.resize(t_ss, bb_std_lang.length(t_ss) + 1, int.class);
		t_ss[bb_std_lang.length(t_ss) - 1] = t_v;
		return t_ss;
	}

	public final void p_UpdateNotPickedStats() {
		// A game missed still adds a 0 to the per-game runs list, so the list keeps one entry per
		// fixture.
		bb_generated.g_tPlayer_Season_RunsInEachGame.m_values = p_AppendStat(bb_generated.g_tPlayer_Season_RunsInEachGame.m_values, 0);
	}

	/**
	 * Marks competition t_c as won this season and counts it toward the career total. A trophy is
	 * queued only when the league's trophy macro is non-empty.
	 */
	public final int p_Award(final int t_c) {
		bb_generated.g_tPlayer_SeasonAwards_CompWinners.m_values[t_c] = 1;
		bb_generated.g_tPlayer_CareerAwards_CompWinners.m_values[t_c] = bb_generated.g_tPlayer_CareerAwards_CompWinners.m_values[t_c] + 1;
		// p_Find3 maps the competition id to the league-name index used by the trophy tables.
		final int leagueIndex = bb_generated.g_tLeagueNames_ID.p_Find3(t_c);
		if (bb_generated.g_tLeagueNames_TrophyMacro.m_values[leagueIndex].compareTo("") != 0) {
			m_queuedTrophies.p_AddLast24(new c_IntObject().m_IntObject_new(leagueIndex));
		}
		return 0;
	}

	/**
	 * Looks up a named award in both containers. The career count increments and the season flag
	 * is set to 1.
	 */
	public static int m_Award(final String t_trophy) {
		bb_std_lang.as(c_Serial_Int.class, bb_generated.g_tPlayer_CareerAwards.p_GetContent2(t_trophy)).m_value++;
		bb_std_lang.as(c_Serial_Int.class, bb_generated.g_tPlayer_SeasonAwards.p_GetContent2(t_trophy)).m_value = 1;
		return 0;
	}

	//***CHECK FOR SEASON TROPHIES***
	public final boolean p_AwardYoungPOTY() {
		if (bb_globalvalues.g_player.p_GetAge() > 23) {
			return false;
		}
		final float averageRating = bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat();
		final int leagueLevel = c_BaseballComps.m_leagueLevel;
		if (bb_generated.g_tPlayer_Season_Apps.m_value < 20) {
			return false;
		}
		if (bb_generated.g_tPlayer_RelationFans.m_value < bb_generated.g_tPOTY_Young_FansRel.m_values[leagueLevel]) {
			return false;
		}
		if (bb_generated.g_tPlayer_Season_RBI.m_value < bb_generated.g_tPOTY_Young_RBI.m_values[leagueLevel]) {
			return false;
		}
		if (averageRating < bb_generated.g_tPOTY_Team_Rating.m_values[leagueLevel]) {
			return false;
		}
		m_Award("YoungPOTY");
		p_CheckAchievement(68);
		return true;
	}

	/**
	 * Same checks as the young award without the age limit. A third career team award also checks
	 * achievement 72.
	 */
	public final boolean p_AwardTeamPOTY() {
		final float averageRating = bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat();
		final int leagueLevel = c_BaseballComps.m_leagueLevel;
		if (bb_generated.g_tPlayer_Season_Apps.m_value < 20) {
			return false;
		}
		if (bb_generated.g_tPlayer_RelationFans.m_value < bb_generated.g_tPOTY_Team_FansRel.m_values[leagueLevel]) {
			return false;
		}
		if (bb_generated.g_tPlayer_Season_RBI.m_value < bb_generated.g_tPOTY_Team_RBI.m_values[leagueLevel]) {
			return false;
		}
		if (averageRating < bb_generated.g_tPOTY_Team_Rating.m_values[leagueLevel]) {
			return false;
		}
		m_Award("TeamPOTY");
		p_CheckAchievement(70);
		if (bb_generated.g_tPlayer_CareerAwards_TeamPOTY.p_AsInt() >= 3) {
			p_CheckAchievement(72);
		}
		return true;
	}

	/**
	 * t_c is relative to the current base league, so a base of 10 and t_c 14 check competition 24.
	 */
	public final int p_AwardedCurrentLevel(final int t_c) {
		return bb_generated.g_tPlayer_SeasonAwards_CompWinners.m_values[t_c + c_BaseballComps.m_baseLeagueID] > 0 ? 1 : 0;
	}

	/**
	 * Needs competition 14 at the current level to be won this season, on top of the rating
	 * thresholds. A third career national award also checks achievement 71.
	 */
	public final boolean p_AwardNationalPOTY() {
		final float averageRating = bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat();
		final int leagueLevel = c_BaseballComps.m_leagueLevel;
		if (bb_generated.g_tPlayer_Season_Apps.m_value < 20) {
			return false;
		}
		if (bb_generated.g_tPlayer_RelationFans.m_value < bb_generated.g_tPOTY_National_FansRel.m_values[leagueLevel]) {
			return false;
		}
		if (bb_generated.g_tPlayer_Season_RBI.m_value < bb_generated.g_tPOTY_National_RBI.m_values[leagueLevel]) {
			return false;
		}
		if (averageRating < bb_generated.g_tPOTY_National_Rating.m_values[leagueLevel]) {
			return false;
		}
		if (p_AwardedCurrentLevel(14) == 0) {
			return false;
		}
		m_Award("NationalPOTY");
		p_CheckAchievement(69);
		if (bb_generated.g_tPlayer_CareerAwards_NationalPOTY.p_AsInt() >= 3) {
			p_CheckAchievement(71);
		}
		return true;
	}

	/**
	 * Places a bet of t_amt bux worth t_gam gambling points. It returns false when the bet is
	 * refused and true once it has been taken and saved.
	 */
	public final boolean p_Bet(final int t_amt, final String t_gameName, final int t_gam) {
		// A refusal needs all four conditions: the player is under 21, gambling is over 20, the
		// player has not been caught before, and g_Rand2(20) returns 1.
		if (bb_globalvalues.g_player.p_GetAge() < 21 && bb_generated.g_tPlayer_Gambling.m_value > 20 && bb_generated.g_tPlayer_CaughtGambling.m_value == 0 && bb_functions.g_Rand2(20) == 1) {
			bb_globalvalues.g_player.m_teammatescasinobetcount = -1;
			return false;
		}
		if (bb_globalvalues.g_player.m_teammatescasinobetcount > -1) {
			bb_globalvalues.g_player.m_teammatescasinobetcount++;
		}
		if (bb_globalvalues.g_firstSession) {
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Casino_Bet", "IAP_Made", bb_globalvalues.g_player.p_CountIAPsMade());
		}
		// Over the setting's threshold, the player loses 5 energy and the total restarts at 0.
		m_betcount += t_gam;
		if (m_betcount > bb_generated.g_tSettings_EnergyDropBetCount.m_value) {
			m_betcount = 0;
			p_UpdateEnergy(-5.0f);
			c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Energy") + " -5", 4000, "bottommessageenergy");
		}
		final c_FlurryTracking m_Flurry = c_SocialHub.m_Instance2().m_Flurry;
		// The spend is tracked here before p_UpdateBank deducts it, which lets that method's
		// m_eventTracked check handle the double report.
		final int i = -t_amt;
		m_Flurry.p_SpentBux(i, t_gameName, true);
		p_UpdateGambling(t_gam);
		p_UpdateBank(i);
		// The bet is saved at once, subject to p_SaveCareer's guards.
		p_QuickSave();
		return true;
	}

	/**
	 * Engagement snapshot for analytics events. Happiness, skills and lifestyle are truncated to
	 * ints.
	 */
	public final c_StringMap2 p_GetSocialEventMap_Engagement() {
		c_StringMap2 map = new c_StringMap2().m_StringMap_new();
		map.p_Set3("StarRating", p_GetStarLevel(0));
		map.p_Set3("StarBuxBalance", bb_generated.g_tPlayer_Bux.m_value);
		map.p_Set3("MatchesPlayed", bb_generated.g_tPlayer_Career_Apps.m_value);
		map.p_Set3("Happiness", (int) p_GetHappiness());
		map.p_Set3("AllSkills", (int) p_GetSkills(true));
		map.p_Set3("Lifestyle", (int) p_GetLifestyle());
		map.p_Set3("Age", p_GetAge());
		map.p_Set3("Female", bb_generated.g_tPlayer_Avatar_Gender.m_value);
		map.p_Set3("SessionNumber", bb_generated.g_tGlobals_SessionNumber.m_value);
		return map;
	}

	public final c_StringMap2 p_GetSocialEventMap_CareerMode() {
		return p_GetSocialEventMap_Engagement();
	}

	public final c_StringMap2 p_GetSocialEventMap_StarRatingUp() {
		c_StringMap2 map = new c_StringMap2().m_StringMap_new();
		map.p_Set3("MatchesPlayed", bb_generated.g_tPlayer_Career_Apps.m_value);
		map.p_Set3("StarRating", p_GetStarLevel(0));
		map.p_Set3("StarBuxBalance", bb_generated.g_tPlayer_Bux.m_value);
		return map;
	}

	/**
	 * The casino result code is added to the career-mode map: 0 for a loss, 1 for a tie and 2 for
	 * a win.
	 */
	public final c_StringMap2 p_GetSocialEventMap_Casino(final int t_win) {
		c_StringMap2 map = p_GetSocialEventMap_CareerMode();
		map.p_Set3("Lose0_Tie1_Win2", t_win);
		return map;
	}

	/**
	 * Changes the star rating by t_amt. The rating can never fall below the first point of its
	 * current level and tops out at 100000.
	 */
	public final int p_UpdateStarRating(final int t_amt) {
		final int oldLevel = p_GetStarLevel(0);
		// Rating 250 with -100 clamps to 201 and stays at level 3. Rating 250 with +60 gives 310
		// and moves from level 3 to level 4.
		final int levelFloor = (bb_generated.g_tPlayer_StarRating.m_value / 100) * 100;
		final int newRating = bb_math2.g_Clamp(bb_generated.g_tPlayer_StarRating.m_value + t_amt, levelFloor + 1, 100000);
		final int newLevel = p_GetStarLevel(newRating);
		// Only the final level reached is checked against the funnel list, so a jump from 3 to 6
		// reports level 6 alone.
		if (newLevel > oldLevel) {
			if (newLevel == 2) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 2", 1, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 3) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 3", 2, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 4) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 4", 3, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 5) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 5", 4, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 6) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 6", 5, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 7) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 7", 6, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 8) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 8", 7, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 9) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 9", 8, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 10) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 10", 9, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 15) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 15", 10, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 20) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 20", 11, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 25) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 25", 12, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 30) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 30", 13, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 40) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 40", 14, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 50) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 50", 15, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 60) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 60", 16, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 80) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 80", 17, bb_std_lang.emptyStringArray);
			}
			if (newLevel == 100) {
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 100", 18, bb_std_lang.emptyStringArray);
			}
			c_SocialHub.m_Instance2().m_Flurry.p_StarLevelIncreased();
		}
		// The rating is stored after the funnel events and before the score and rating-up event.
		final int previousRating = bb_generated.g_tPlayer_StarRating.m_value;
		bb_generated.g_tPlayer_StarRating.m_value = newRating;
		if (newLevel > oldLevel) {
			if (bb_gamecenter.g_IsPlayerAvailable()) {
				bb_gamecenter.g_SendScore(newLevel, "CAREERSTARRATING_1");
			}
			c_SocialHub.m_Instance2().p_RegisterEvent6("Star_Rating_Up", "Star_Rating", String.valueOf(newLevel), bb_globalvalues.g_player.p_GetSocialEventMap_StarRatingUp());
		}
		return 0;
	}

	/**
	 * Shifts the five-entry window left and drops the oldest. The newest form value always sits at
	 * index 4.
	 */
	public final int p_AddForm(final int t_f) {
		final int[] form = bb_generated.g_tPlayer_Season_Form.m_values;
		form[0] = form[1];
		form[1] = form[2];
		form[2] = form[3];
		form[3] = form[4];
		form[4] = t_f;
		return 0;
	}

	/**
	 * While key code 81 is held, the player qualifies regardless of stats. Otherwise it needs at
	 * least one appearance and a season average at or above the all-star minimum.
	 */
	public final boolean p_qualifiesForAllStarGame() {
		if (bb_input.g_KeyDown(81) != 0) {
			return true;
		}
		if (bb_generated.g_tPlayer_Season_Apps.m_value == 0) {
			return false;
		}
		return bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat() >= bb_generated.g_tAllStarMinRating.p_AsFloat();
	}

	public final float p_GetLevelProgress() {
		return bb_generated.g_tPlayer_LevelProgress.p_AsFloat();
	}

	/**
	 * A partner choice of 1 picks the boyfriend message screen, and any other value picks the
	 * girlfriend screen.
	 */
	public final String p_GetPartnerMsgScrnName() {
		return bb_generated.g_tPlayer_PartnerChoice.m_value == 1 ? "messageboyfriend" : "messagegirlfriend";
	}

	/**
	 * The days between now and the next fixture minus one, clamped to 3..15. With no fixture it
	 * assumes 14. A fixture on day 20 with today on day 12 gives 7.
	 */
	public final int p_GetRestDays() {
		final c_Fixture nextFixture = bb_globalvalues.g_player.p_GetNextFixture();
		return bb_math2.g_Clamp(nextFixture != null ? (nextFixture.m_sdate - bb_generated.g_tPlayer_Date.m_value) - 1 : 14, 3, 15);
	}

	//Extra wage the agent earns us
	public final int p_GetAgentWageBoost(final int t_lvl) {
		final float bonus = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Bonus();
		if (bonus == 0.0f) {
			return 0;
		}
		final float f = (bonus * bb_generated.g_tPlayer_Wage.m_value) / 100.0f;
		return (int) (f < 1.0f ? 1.0f : f);
	}

	/**
	 * The signing bonus of the agent card in the slot, truncated.
	 */
	public final int p_GetAgentSigningOnFee() {
		return (int) bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_SigningBonus();
	}

	//Extra homerun bonus the agent earns us
	public final int p_GetAgentHomerunBoost(final float t_hrs) {
		final float amount = t_hrs * bb_generated.g_tPlayer_HomerunBonus.m_value;
		final float bonus = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Bonus();
		if (bonus == 0.0f || amount == 0.0f) {
			return 0;
		}
		if (bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Tags().indexOf("H") == -1) {
			return 0;
		}
		final float f = (bonus * amount) / 100.0f;
		return (int) (f < 1.0f ? 1.0f : f);
	}

	//Extra strikeouts bonus the agent earns us
	public final int p_GetAgentStrikeoutsBoost(final float t_sos) {
		final float amount = t_sos * bb_generated.g_tPlayer_StrikeoutsBonus.m_value;
		final float bonus = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Bonus();
		if (bonus == 0.0f || amount == 0.0f) {
			return 0;
		}
		if (bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Tags().indexOf("S") == -1) {
			return 0;
		}
		final float f = (amount * bonus) / 100.0f;
		return (int) (f < 1.0f ? 1.0f : f);
	}

	//Extra catches bonus the agent earns us
	public final int p_GetAgentCatchBoost(final float t_cs) {
		final float amount = t_cs * bb_generated.g_tPlayer_CatchBonus.m_value;
		final float bonus = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Bonus();
		if (bonus == 0.0f || amount == 0.0f) {
			return 0;
		}
		if (bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Tags().indexOf("C") == -1) {
			return 0;
		}
		final float f = (amount * bonus) / 100.0f;
		return (int) (f < 1.0f ? 1.0f : f);
	}

	//Extra bases-run bonus the agent earns us
	public final int p_GetAgentBasesRunBoost(final float t_br) {
		final float amount = t_br * bb_generated.g_tPlayer_BasesRunBonus.m_value;
		final float bonus = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Bonus();
		if (bonus == 0.0f || amount == 0.0f) {
			return 0;
		}
		if (bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Tags().indexOf("B") == -1) {
			return 0;
		}
		final float f = (amount * bonus) / 100.0f;
		return (int) (f < 1.0f ? 1.0f : f);
	}

	//Extra sponsor income the agent earns us
	public final int p_GetAgentSponsorBoost(final int t_lvl) {
		final float bonus = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Bonus();
		if (bonus == 0.0f) {
			return 0;
		}
		final float sponsorAmount = p_GetSponsorAmount();
		if (sponsorAmount == 0.0f) {
			return 0;
		}
		final float f = (bonus * sponsorAmount) / 100.0f;
		return (int) (f < 1.0f ? 1.0f : f);
	}

	//Energy restored over the given rest days, reduced with age
	public final int p_GetEnergyRecovery(final int t_days) {
		float recovery = (bb_generated.g_tSettings_EnergyRecoveryPerDay.m_value * t_days) + bb_generated.g_tSettings_EnergyRecoveryBase.m_value;
		final int age = p_GetAge();
		if (age > 41) {
			recovery *= 0.5f;
		} else if (age > 36) {
			recovery *= 0.6f;
		} else if (age > 31) {
			recovery *= 0.7f;
		} else if (age > 26) {
			recovery *= 0.8f;
		} else if (age > 21) {
			recovery *= 0.9f;
		}
		return bb_math2.g_Clamp((int) recovery, 1, (int) bb_generated.g_tSettings_MaxRecovery.m_value);
	}

	/**
	 * Starts a new season's stats. It sets energy to 100, moves the conjugal cooldown to 28 days
	 * from today, and zeroes every int or float entry in the season container.
	 */
	public final int p_ResetSeasonStats() {
		bb_generated.g_tCooldowns_LastConjugal.m_value = bb_globalvalues.g_player.p_FullDate() + 28;
		bb_generated.g_tPlayer_Energy.m_value = 100.0f;
		c_NodeEnumerator enumerator = bb_generated.g_tPlayer_Season.m_contents.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			c_Node5 node = enumerator.p_NextObject();
			c_Serial_Int intStat = bb_std_lang.as(c_Serial_Int.class, node.m_value);
			c_Serial_Float floatStat = bb_std_lang.as(c_Serial_Float.class, node.m_value);
			if (intStat != null) {
				intStat.m_value = 0;
			}
			if (floatStat != null) {
				floatStat.m_value = 0.0f;
			}
		}
		// Award arrays are replaced with zeroed arrays of the same length.
		bb_generated.g_tPlayer_SeasonAwards_CompWinners.m_values = new int[bb_std_lang.length(bb_generated.g_tPlayer_SeasonAwards_CompWinners.m_values)];
		bb_generated.g_tPlayer_SeasonAwards_StarPlayer.m_values = new int[bb_std_lang.length(bb_generated.g_tPlayer_SeasonAwards_StarPlayer.m_values)];
		bb_generated.g_tPlayer_SeasonAwards_TeamPOTY.m_value = 0;
		bb_generated.g_tPlayer_SeasonAwards_NationalPOTY.m_value = 0;
		bb_generated.g_tPlayer_SeasonAwards_YoungPOTY.m_value = 0;
		bb_generated.g_tPlayer_Season_Apps.m_value = 0;
		bb_generated.g_tPlayer_Season_StarMan.m_value = 0;
		bb_generated.g_tPlayer_Season_TotalRating.m_value = 0.0f;
		bb_generated.g_tPlayer_Season_Form.m_values = new int[]{5, 5, 5, 5, 5};
		bb_generated.g_tPlayer_Season_WonInLeague.m_values = new int[]{0, 0, 0, 0, 0};
		bb_generated.g_tPlayer_Season_RunsInEachGame.m_values = new int[0];
		bb_generated.g_tSponsors_NextOfferApp.m_value = 10;
		bb_generated.g_tPlayer_PlayedAllStarGame.m_value = 0;
		bb_generated.g_tPlayer_WonAllStarMVP.m_value = 0;
		// The end-of-season damage goes through p_UpdateRelationship, so it keeps the 1..100 clamp
		// and clears RecentBoost.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -bb_generated.g_tSettings_SeasonBossDamage.p_AsFloat(), false);
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam, -bb_generated.g_tSettings_SeasonTeamDamage.p_AsFloat(), false);
		return 0;
	}

	/**
	 * Resets the form window in place to five 5s.
	 */
	public final int p_ResetForm() {
		for (int i = 0; i <= 4; i++) {
			bb_generated.g_tPlayer_Season_Form.m_values[i] = 5;
		}
		return 0;
	}

	/**
	 * Moves the career into the next season. The reset runs first, then a transfer is handled,
	 * leagues are rebuilt, the year advances, and the career is saved and reloaded from that save.
	 */
	public final int p_NewSeason(final int t_transferred) {
		bb_std_lang.print("NewSeason");
		final int saveslot = c_GameSave.m_saveslot;
		// The average is captured before p_ResetSeasonStats zeroes the season container.
		bb_generated.g_tPlayer_LastSeasonRating.m_value = bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat();
		bb_globalvalues.g_player.p_ResetSeasonStats();
		if (t_transferred == 1) {
			bb_globalvalues.g_player.p_CheckAchievement(8);
			bb_generated.g_tPlayer_Debut.m_value = 1;
			bb_globalvalues.g_player.p_ResetForm();
		}
		c_THorse.m_ResetHorsesForSale();
		c_BaseballComps.m_SetUpLeagues(bb_generated.g_tPlayer_ClubId.m_value);
		bb_generated.g_tPlayer_LeagueLevel.m_value = c_BaseballComps.m_leagueLevel;
		// Team strengths are reshuffled only in years divisible by the shake-up interval, and each
		// entry takes the randomiser setting truncated to an int.
		if (bb_generated.g_tPlayer_Year.m_value % bb_generated.g_tSettings_TeamShakeupInterval.m_value == 0) {
			for (int i = 0; i < bb_std_lang.length(bb_generated.g_tTeamStrengthMods.m_values); i++) {
				bb_generated.g_tTeamStrengthMods.m_values[i] = (int) bb_generated.g_tSettings_TeamStrengthRandomiser.p_AsFloat();
			}
		}
		bb_generated.g_tPlayer_Date.m_value = 0;
		bb_generated.g_tPlayer_Year.m_value++;
		// Saving is enabled so the menu guard passes, although the other guards in p_SaveCareer
		// still apply before the reload.
		bb_generated.g_tMenu_CanSavePlayer.m_value = 1;
		bb_globalvalues.g_player.p_SaveCareer();
		m_LoadCareer();
		return 0;
	}

	public static int m_DepleteContracts() {
		return 0;
	}

	public final int p_GetNextAvailableNRG() {
		// The first owned can from index 1 up, as the game menu's NRG preview picks it; -1 when none.
		for (int t_i = 1; t_i < bb_std_lang.length(bb_generated.g_tCards_NRG.m_entries); t_i = t_i + 1) {
			if (bb_generated.g_tCards_NRG.p_GetCardData(t_i).p_Owned() > 0) {
				return t_i;
			}
		}
		return -1;
	}

	public final int p_GotAgent() {
		return 0;
	}

	public final int p_GotTrainer() {
		return 0;
	}

	public final int p_GetTrainerPostMatchBoost(final int t_lvl, final boolean t_forceTweak) {
		return 0;
	}

	public final int p_GetTrainerReduceTrainingCost(final int t_lvl, final boolean t_forceTweak) {
		return 0;
	}

	/**
	 * Each property adds 1.5 energy, so all 20 give 30.
	 */
	public final float p_GetPropertyEnergyBoost() {
		return (30.0f / 20) * p_CountProperties();
	}

	/**
	 * Training costs 40 energy up to age 20, plus 1 for each year over, capped at 100. Age 25
	 * costs 45. The trainer reduction takes a percentage of that cost off.
	 */
	public final int p_GetEnergyCostSkills() {
		final float yearsOver20 = bb_globalvalues.g_player.p_GetAge() - 20;
		final float cost = bb_math2.g_Clamp2(yearsOver20 >= 0.0f ? 40.0f + yearsOver20 : 40.0f, 0.0f, 100.0f);
		return (int) (cost - (p_GetTrainerReduceTrainingCost(p_GotTrainer(), false) * (cost / 100.0f)));
	}

	public final int p_CountIAPsMade() {
		return 0;
	}
}
