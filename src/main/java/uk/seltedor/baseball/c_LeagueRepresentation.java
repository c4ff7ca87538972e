/*
 * Builds the rows of the league standings screen. For each division id it takes the teams in
 * c_BaseballComps.m_teamsInPlay whose division id matches, sorts them with c_WinLossComparator and
 * adds one standings row per team to c_TScreen_League, between divider rows named from the
 * generated league-name tables. The animated path first reads the player's old division position,
 * recalculates it through m_CalculatePlayerDivPosition, and then slides rows in the player's own
 * division between the two positions. The static m_playerIndex records the screen row index of the
 * player's club.
 */
package uk.seltedor.baseball;

class c_LeagueRepresentation {
	/**
	 * Shared by all instances and never assigned in this class.
	 */
	static c_LeagueRepresentation[] m_levels = null;
	/**
	 * Screen row index captured from c_TScreen_League.m_rowIndex when the player's club row is
	 * added.
	 */
	static int m_playerIndex = 0;

	/**
	 * Offset into the league-name tables: m_base+0 and m_base+1 hold the two league entries, and
	 * division d uses m_base+1+d, so divisions 1 to 6 map to m_base+2 to m_base+7.
	 */
	int m_base = 0;

	//-------------- LEAGUE_REPRESENTATION


	public final String p_GetDivisionName(int div) {

		// Division 4 reads entry m_base+5, the same slot p_ShowStandings uses as division 4's
		// divider label.
		return bb_generated.g_tLeagueNames_Name.m_values[m_base + 1 + div];

	}

	public final String p_GetLeagueName(int league) {

		// League 0 selects m_base+0; any other value selects m_base+1.
		if (league == 0) {
			return bb_generated.g_tLeagueNames_Name.m_values[m_base + 0];
		} else {
			return bb_generated.g_tLeagueNames_Name.m_values[m_base + 1];
		}

	}

	/**
	 * Adds one standings row per team in division div, in sorted order, and flags the player's own
	 * club row.
	 */
	public final int p_AddDivisionRows(int div) {

		c_ArrayList7 teamList;
		c_Team team;

		teamList = new c_ArrayList7().m_ArrayList_new();

		for (int t = 0; t < c_BaseballComps.m_teamsInPlay.p_Size(); t = t + 1) {

			team = c_BaseballComps.m_teamsInPlay.p_Get4(t);
			if (team.p_getDivisionId() == div) {
				teamList.p_AddLast16(team);
			}

		}

		// The first team after this sort becomes the top-of-table reference passed to every row,
		// and t becomes each row's position.
		teamList.p_Sort2(true, c_WinLossComparator.m_inst);

		// Find top of table...

		c_TeamTableData topOfTable = teamList.p_Get4(0).m_tableData;

		for (int t = 0; t < teamList.p_Size(); t = t + 1) {

			team = teamList.p_Get4(t);

			if (team == bb_globalvalues.g_player.m_myclub) {
				// Reads m_rowIndex before this team's row is added; the animated variant reads it
				// after adding the row.
				m_playerIndex = c_TScreen_League.m_rowIndex;
			}

			// Every row gets animStage 2, the same value the animated variant gives to rows that
			// don't slide.
			bb_std_lang.as(c_EX_VarFloat.class, c_TScreen_League.m_addTeamStandingsRow(team, topOfTable, t, team == bb_globalvalues.g_player.m_myclub).p_Var("animStage")).m_value = 2.0f;

		}

		return 0;
	}

	public final int p_ShowStandings() {

		// This layout lists the league at m_base+1 (divisions 4 to 6) before the league at
		// m_base+0 (divisions 1 to 3); the animated version uses the reverse order.
		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_LeagueDivider:(" + bb_generated.g_tLeagueNames_Abbr.m_values[m_base + 1] + ")", bb_empty.g_emptyString));
		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 5] + ")", bb_empty.g_emptyString));

		// Add the rows.....
		p_AddDivisionRows(4);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 6] + ")", bb_empty.g_emptyString));

		// Add the rows.....
		p_AddDivisionRows(5);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 7] + ")", bb_empty.g_emptyString));

		// Add the rows.....
		p_AddDivisionRows(6);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_LeagueDivider:(" + bb_generated.g_tLeagueNames_Abbr.m_values[m_base + 0] + ")", bb_empty.g_emptyString));
		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 2] + ")", bb_empty.g_emptyString));

		p_AddDivisionRows(1);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 3] + ")", bb_empty.g_emptyString));

		p_AddDivisionRows(2);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 4] + ")", bb_empty.g_emptyString));

		p_AddDivisionRows(3);

		return 0;
	}

	/**
	 * Regenerates the regular-season stat database, sorts the player's division and stores the
	 * player's 0-based place in g_tLeague_PlayerPrevDivPosition.
	 */
	public static void m_CalculatePlayerDivPosition(int prevWins, int prevLosses) {

		c_Team team;
		c_ArrayList7 teamList;
		int currentDiv = 0;

		c_TScreen_League.m_generateStatDatabase(c_BaseballComps.m_regularSeason);

		// Both arguments 0 means keep the freshly generated record; any nonzero one overwrites
		// both wins and losses, for example (3, 0) sets 3 wins and 0 losses.
		if ((prevWins != 0) || (prevLosses != 0)) {
			bb_globalvalues.g_player.m_myclub.m_tableData.m_wins = prevWins;
			bb_globalvalues.g_player.m_myclub.m_tableData.m_losses = prevLosses;
		}

		currentDiv = bb_globalvalues.g_player.m_myclub.p_getDivisionId();

		teamList = new c_ArrayList7().m_ArrayList_new();

		for (int t = 0; t < c_BaseballComps.m_teamsInPlay.p_Size(); t = t + 1) {

			team = c_BaseballComps.m_teamsInPlay.p_Get4(t);
			if (team.p_getDivisionId() == currentDiv) {
				teamList.p_AddLast16(team);
			}
		}

		teamList.p_Sort2(true, c_WinLossComparator.m_inst);

		for (int t = 0; t < teamList.p_Size(); t = t + 1) {

			// Prints each team's wins minus losses in sorted order.
			bb_std_lang.print("" + ((teamList.p_Get4(t).m_tableData.m_wins) - (teamList.p_Get4(t).m_tableData.m_losses)));

			if (teamList.p_Get4(t) == bb_globalvalues.g_player.m_myclub) {
				bb_generated.g_tLeague_PlayerPrevDivPosition.m_value = t;
			}
		}

		return;
	}

	/**
	 * Outside the player's division this adds plain rows; inside it, it sets each row's startY,
	 * targetY and animate vars so rows slide from old to new order.
	 */
	public final int p_AddAnimatedDivisionRows(int div, int prevPos, int newPos) {

		int currentId = 0;
		int move = 0;

		if (bb_globalvalues.g_player.m_myclub.p_getDivisionId() != div) {
			p_AddDivisionRows(div);
			return 0;
		}

		// Positive when the club rose: old place 3 and new place 1 give move 2.
		move = prevPos - newPos;

		c_GGadget row = null;

		c_ArrayList7 teamList;
		c_Team team;

		teamList = new c_ArrayList7().m_ArrayList_new();

		for (int t = 0; t < c_BaseballComps.m_teamsInPlay.p_Size(); t = t + 1) {

			team = c_BaseballComps.m_teamsInPlay.p_Get4(t);
			if (team.p_getDivisionId() == div) {
				teamList.p_AddLast16(team);
			}

		}

		teamList.p_Sort2(true, c_WinLossComparator.m_inst);

		// Find top of table...

		c_TeamTableData topOfTable = teamList.p_Get4(0).m_tableData;

		currentId = bb_generated.g_tPlayer_ClubId.m_value;

		for (int t = 0; t < teamList.p_Size(); t = t + 1) {

			team = teamList.p_Get4(t);

			row = c_TScreen_League.m_addTeamStandingsRow(team, topOfTable, t, team == bb_globalvalues.g_player.m_myclub);

			if (team == bb_globalvalues.g_player.m_myclub) {
				m_playerIndex = c_TScreen_League.m_rowIndex;
			}

			if (move != 0) {

				// Set position...

				if (team.p_getId() == currentId) {

					bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("targetY")).m_value = row.p_Y();
					// Starts the player's row move slots away, one slot being the row height plus
					// g_tMenu_LeagueSlotSpacing; with move 2 it starts two slots lower and slides
					// up to its real Y.
					bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("startY")).m_value = row.p_Y() + ((bb_generated.g_tMenu_LeagueSlotSpacing.m_value + row.p_H()) * move);
					bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("animate")).m_value = 1.0f;

				} else {

					if (move < 0) {

						// The club fell, for example from place 1 to 3: rows 1 to 3 start one slot
						// lower and slide up into their places.
						if ((t >= prevPos) && (t <= newPos)) {
							bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("targetY")).m_value = row.p_Y();
							bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("startY")).m_value = row.p_Y() + row.p_H() + bb_generated.g_tMenu_LeagueSlotSpacing.m_value;
							bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("animate")).m_value = 1.0f;
						} else {
							bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("animStage")).m_value = 2.0f;
						}

					} else {

						// The club rose, for example from place 3 to 1: rows 1 to 3 start one slot
						// higher and slide down; the club's own row was already handled by the id
						// check.
						if ((t <= prevPos) && (t >= newPos)) {
							bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("targetY")).m_value = row.p_Y();
							bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("startY")).m_value = row.p_Y() - (row.p_H() + bb_generated.g_tMenu_LeagueSlotSpacing.m_value);
							bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("animate")).m_value = 1.0f;
						} else {
							bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("animStage")).m_value = 2.0f;
						}
					}

				}

			} else {

				bb_std_lang.as(c_EX_VarFloat.class, row.p_Var("animStage")).m_value = 2.0f;

			}

		}

		return 0;
	}

	/**
	 * Regular season only. The previous position must be read before m_CalculatePlayerDivPosition
	 * runs, because that call overwrites the same generated value with the new position.
	 */
	public final int p_ShowAnimatedStandings() {

		// ONLY CALCULATES STANDINGS FOR REGULAR SEASON...

		int currentDiv = 0;
		int prevDivPosition = 0;
		int newDivPosition = 0;

		bb_globalvalues.g_player.m_myclub.p_getId();
		currentDiv = bb_globalvalues.g_player.m_myclub.p_getDivisionId();

		prevDivPosition = bb_generated.g_tLeague_PlayerPrevDivPosition.m_value;

		// Passing (0, 0) keeps the records just generated.
		m_CalculatePlayerDivPosition(0, 0);

		newDivPosition = bb_generated.g_tLeague_PlayerPrevDivPosition.m_value;

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_LeagueDivider:(" + bb_generated.g_tLeagueNames_Abbr.m_values[m_base + 0] + ")", bb_empty.g_emptyString));
		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 2] + ")", bb_empty.g_emptyString));

		p_AddAnimatedDivisionRows(1, prevDivPosition, newDivPosition);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 3] + ")", bb_empty.g_emptyString));

		p_AddAnimatedDivisionRows(2, prevDivPosition, newDivPosition);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 4] + ")", bb_empty.g_emptyString));

		p_AddAnimatedDivisionRows(3, prevDivPosition, newDivPosition);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_LeagueDivider:(" + bb_generated.g_tLeagueNames_Abbr.m_values[m_base + 1] + ")", bb_empty.g_emptyString));
		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 5] + ")", bb_empty.g_emptyString));

		p_AddAnimatedDivisionRows(4, prevDivPosition, newDivPosition);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 6] + ")", bb_empty.g_emptyString));

		p_AddAnimatedDivisionRows(5, prevDivPosition, newDivPosition);

		c_TScreen_League.m_addRow(c_GGadget.m_ManufactureDisposable2("M_DivisionDivider:(" + bb_generated.g_tLeagueNames_Partial.m_values[m_base + 7] + ")", bb_empty.g_emptyString));

		p_AddAnimatedDivisionRows(6, prevDivPosition, newDivPosition);

		return 0;
	}


	public final c_LeagueRepresentation m_LeagueRepresentation_new() {
		return this;
	}
}
