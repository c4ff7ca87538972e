/*
 * Sets up the league-fixtures preview and team-ratings screens for the player's next fixture by
 * writing its teams, colours, avatars, badges and series state into shared generated globals that
 * those screens read. Each static setup method activates its named screen first and then fills the
 * globals. Instances come from the pooled-instantiation pattern, and cloning attaches a durable
 * FixtureList gadget hook that shelving clears again.
 */
package uk.seltedor.baseball;

class c_TScreen_LeagueFixtures extends c_GScreen {
	static c_TScreen_LeagueFixtures m__inst_pool;
	static c_GGadget m_fixtureListHook;

	public final c_TScreen_LeagueFixtures m_TScreen_LeagueFixtures_new() {
		super.m_GScreen_new();
		return this;
	}

	public static c_TScreen_LeagueFixtures m__Inst_CreatePool() {
		return (new c_TScreen_LeagueFixtures()).m_TScreen_LeagueFixtures_new();
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return (new c_TScreen_LeagueFixtures()).m_TScreen_LeagueFixtures_new();
	}

	public final c_Instantiatable p_Clone4() {
		c_TScreen_LeagueFixtures _new = bb_std_lang.as(c_TScreen_LeagueFixtures.class, super.p_Clone4());
		// The hook is created on the clone, not on this instance, and is stored in a static field,
		// so it refers to the most recently cloned screen until Shelve clears it.
		m_fixtureListHook = c_GGadget.m_CreateDurable(_new, "FixtureList", 0, 0);
		return _new;
	}

	public final int p_Shelve() {
		// Cleared before the parent shelves so the static no longer points at the shelved screen's
		// gadget.
		m_fixtureListHook = null;
		super.p_Shelve();
		return 0;
	}

	/**
	 * When the player has no next fixture, this only activates the screen and leaves every global
	 * as it was.
	 */
	public static int m_SetUpScreen_FixturePreview(c_Transition_Base t_transition) {
		c_TScreen.m_SetActive("leaguefixtures", false, false, t_transition);
		c_Fixture t_fixture = bb_globalvalues.g_player.p_GetNextFixture();
		if (t_fixture != null) {
			bb_generated.g_tMatch_PlayerClub.m_value = t_fixture.m_playerTeamId;
			// Both flags are 1 or 0 and come from the competition's type code.
			bb_generated.g_tMatch_IsExhibition.m_value = (t_fixture.m_comp.m_type == 512 ? 1 : 0);
			bb_generated.g_tMatch_IsAllStar.m_value = (t_fixture.m_comp.m_type == 4 ? 1 : 0);
			bb_generated.g_tLeagueFixtures_HomeTeamIndex.m_value = (int) (bb_generated.g_tTeams_ID.p_FindSorted2(
					t_fixture.m_homeId));
			bb_generated.g_tLeagueFixtures_VisitorTeamIndex.m_value = (int) (bb_generated.g_tTeams_ID.p_FindSorted2(
					t_fixture.m_visitorId));
			c_Team t_teamHome = c_BaseballComps.m_GetTeam(t_fixture.m_homeId);
			c_Team t_teamVisitor = c_BaseballComps.m_GetTeam(t_fixture.m_visitorId);
			// 1 when the player's team is the home side; this decides which avatar copies the
			// player's look, which team colour counts as the player's, which avatar the crowd
			// uses, and which side's series wins are counted.
			int t_playerAtHome = ((t_fixture.m_playerTeamId == t_fixture.m_homeId) ? 1 : 0);
			bb_generated.g_tMatch_PlayerAtHome.m_value = t_playerAtHome;
			bb_generated.g_tCommentary_HomeBkgCol.p_Set11(t_teamHome.p_getCommentaryBackgroundColour());
			// The visitor's commentary colour uses the team's alternative background colour, while
			// the player colour below uses the normal one.
			bb_generated.g_tCommentary_VisitorBkgCol.p_Set11(t_teamVisitor.p_getAltCommentaryBackgroundColour());
			c_AvatarDetails t_crowdAvatar = null;
			if (t_playerAtHome != 0) {
				// The player's side gets a clone of the player avatar before its team details are
				// applied; the opponent's avatar is built only from its team, with the third
				// argument true for the visiting side.
				bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tHomeAvatar,
						bb_generated.g_tPlayer_Avatar);
				bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tHomeAvatar,
						t_teamHome, false, false);
				bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tVisitorAvatar,
						t_teamVisitor, true, false);
				bb_generated.g_tDebug_SkipMatchPlayerAtHome.m_value = 1;
				// The crowd avatar is always the opponent's avatar.
				t_crowdAvatar = bb_generated.g_tVisitorAvatar;
				bb_random.g_Seed = t_teamVisitor.p_getId();
				bb_generated.g_tCommentary_PlayerBkgCol.p_Set11(t_teamHome
						.p_getCommentaryBackgroundColour());
			} else {
				bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tHomeAvatar,
						t_teamHome, false, false);
				bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tVisitorAvatar,
						bb_generated.g_tPlayer_Avatar);
				bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tVisitorAvatar,
						t_teamVisitor, true, false);
				bb_generated.g_tDebug_SkipMatchPlayerAtHome.m_value = 0;
				t_crowdAvatar = bb_generated.g_tHomeAvatar;
				bb_random.g_Seed = t_teamHome.p_getId();
				bb_generated.g_tCommentary_PlayerBkgCol.p_Set11(t_teamVisitor
						.p_getCommentaryBackgroundColour());
			}
			// Up to two draws pick a skin tone for the crowd avatar, stopping as soon as it
			// differs from the player's; after two matching draws the last one is kept, and a draw
			// outside 0 to 3 leaves the skin unchanged. g_Seed is set from the opponent's team id
			// before the loop and from the clock after it.
			for (int t_i = 1; t_i <= 2; t_i++) {
				int t_rand = bb_functions.g_Rand(0, 4);
				if (t_rand == 0) {
					t_crowdAvatar.p_Ethnicity2("Skin_W");
				} else {
					if (t_rand == 1) {
						t_crowdAvatar.p_Ethnicity2("Skin_H");
					} else {
						if (t_rand == 2) {
							t_crowdAvatar.p_Ethnicity2("Skin_A");
						} else {
							if (t_rand == 3) {
								t_crowdAvatar.p_Ethnicity2("Skin_B");
							}
						}
					}
				}
				if (t_crowdAvatar.p_Ethnicity().compareTo(bb_generated.g_tPlayer_Avatar
						.p_Ethnicity()) != 0) {
					break;
				}
			}
			bb_random.g_Seed = diddy.systemMillisecs();
			bb_generated.g_tLeagueFixtures_MatchVenue.m_value = t_teamHome.p_getStadium();
			bb_generated.g_tLeagueFixtures_GameType.m_value = c_GameType.m_GetGameTypeAbbreviation(
					t_fixture.p_GetGameType());
			bb_generated.g_tLeagueFixtures_HomeDivision.m_value = t_teamHome.p_getDivisionName();
			bb_generated.g_tLeagueFixtures_AwayDivision.m_value = t_teamVisitor.p_getDivisionName();
			bb_generated.g_tLeagueFixtures_HomePrimary.p_Set11(t_teamHome
					.p_getPrimaryShirtColour());
			bb_generated.g_tLeagueFixtures_HomeSecondary.p_Set11(t_teamHome
					.p_getSecondaryShirtColour());
			bb_generated.g_tLeagueFixtures_VisitorPrimary.p_Set11(t_teamVisitor
					.p_getPrimaryShirtColour());
			bb_generated.g_tLeagueFixtures_VisitorSecondary.p_Set11(t_teamVisitor
					.p_getSecondaryShirtColour());
			bb_std_lang.print(" --- GameType: " + String.valueOf(t_fixture
					.p_GetGameType()));
			// Badge height scales with screen height from a 960-pixel base: a 1136-high display
			// gives 480 + 176 × 0.2 = 515.2, cast to 515, and a shorter display moves the badges
			// up.
			float t_badgeYPos = 480.0F + ((c_VirtualDisplay.m_Display.m_device_ss_Height - 960.0f) * 0.2f);
			c_ATeamBadge.m_Hook3DBadge("Badges", String.valueOf(t_teamHome
					.p_getId()), (int) (bb_generated.g_tLeagueFixtures_HomeBadgeXPos.m_value), (int) (
					t_badgeYPos), bb_generated.g_tLeagueFixtures_HomeBadgeRotY.m_value,
					bb_generated.g_tLeagueFixtures_HomeBadgeLerp.m_value,
					bb_generated.g_tLeagueFixtures_BadgeScaleMod.m_value, null, 0);
			c_ATeamBadge.m_Hook3DBadge("Badges", String.valueOf(t_teamVisitor
					.p_getId()), (int) (
					bb_generated.g_tLeagueFixtures_VisitorBadgeXPos.m_value), (int) (t_badgeYPos), bb_generated.g_tLeagueFixtures_VisitorBadgeRotY.m_value,
					bb_generated.g_tLeagueFixtures_VisitorBadgeLerp.m_value,
					bb_generated.g_tLeagueFixtures_BadgeScaleMod.m_value, null, 0);
			// Series values are written only for playoff rounds; in other competitions they keep
			// whatever they held before.
			c_PlayoffRound t_round = bb_std_lang.as(c_PlayoffRound.class, t_fixture.m_comp);
			if (t_round != null) {
				// Games left equals the result slots minus all wins so far, e.g. 7 slots with a
				// 3–1 record leaves 3.
				bb_generated.g_tLeagueFixtures_SeriesRemain.m_value = (bb_std_lang.length(
						t_round.m_results) - (
						t_round.m_wins1 + t_round.m_wins2));
				if (t_playerAtHome != 0) {
					// Wins needed is half the slot count rounded up, minus the player's side's
					// series wins: 7 slots need 4, so a side with 2 wins needs 2 more.
					bb_generated.g_tLeagueFixtures_SeriesToWin.m_value = ((int) ((double) (
							bb_std_lang.length(t_round.m_results) + 1) / 2.0) - t_fixture.m_seriesWinsHome);
				} else {
					bb_generated.g_tLeagueFixtures_SeriesToWin.m_value = ((int) ((double) (
							bb_std_lang.length(t_round.m_results) + 1) / 2.0) - t_fixture.m_seriesWinsVisitor);
				}
			}
			c_GGadget t_progressGadget = c_GGadget.m_CreateDisposable3(
					"SeasonProgress", 0, 0);
			if (t_progressGadget != null) {
				int t_matchesInCompetition = bb_generated.g_tSeason_MatchesInCompetition.m_value;
				// Plus one so the upcoming match is counted, e.g. 9 played of 40 shows 10/40.
				int t_matchesPlayed = bb_generated.g_tSeason_MatchesPlayed.m_value + 1;
				t_progressGadget.p_SetText(c_GameType.m_GetGameTypeFullLocString2(
						t_fixture.p_GetGameType()) + ": " + String.valueOf(t_matchesPlayed) + "/" + String
						.valueOf(t_matchesInCompetition));
			}
		}
		return 0;
	}

	/**
	 * Sets only the player club and the two team indexes; it expects a next fixture to exist, as
	 * it reads the fixture's fields directly.
	 */
	public static int m_SetUpScreen_ShowRatings(c_Transition_Base t_transition) {
		c_TScreen.m_SetActive("teamratings", false, false, t_transition);
		c_Fixture t_fixture = bb_globalvalues.g_player.p_GetNextFixture();
		bb_generated.g_tMatch_PlayerClub.m_value = t_fixture.m_playerTeamId;
		bb_generated.g_tLeagueFixtures_HomeTeamIndex.m_value = (int) (bb_generated.g_tTeams_ID.p_FindSorted2(
				t_fixture.m_homeId));
		bb_generated.g_tLeagueFixtures_VisitorTeamIndex.m_value = (int) (bb_generated.g_tTeams_ID.p_FindSorted2(
				t_fixture.m_visitorId));
		return 0;
	}
}
