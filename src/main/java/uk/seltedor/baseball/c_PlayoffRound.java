/*
 * Runs one best-of-N playoff series between two teams, with one game per day from m_startDay
 * onward, so a date maps to results index date minus m_startDay. AddTeam sets the teams, and
 * PlayGames or SetResult decide games, each win going to m_wins1 for home m_team1 or m_wins2 for
 * visitor m_team2. Fixture queries, Complete and GetWinner read those tallies, and SaveState and
 * LoadState handle the teams and results in matching order.
 */
package uk.seltedor.baseball;

class c_PlayoffRound extends c_Competition {
    int m_startDay = 0;
    c_MatchResult[] m_results = new c_MatchResult[0];
    /**
     * -1337 marks an empty team slot.
     */
    int m_team1 = -1337;
    int m_team2 = -1337;
    int m_wins1 = 0;
    int m_wins2 = 0;

    public final c_PlayoffRound m_PlayoffRound_new(String t_name, int t_day, int t_games, int t_type) {
        super.m_Competition_new();
        m_type = t_type;
        m_name = t_name;
        m_startDay = t_day;
        m_results = p_AllocateMatchResults(t_games);
        return this;
    }

    public final c_PlayoffRound m_PlayoffRound_new2() {
        super.m_Competition_new();
        return this;
    }

    /**
     * Fills m_team1 first, then m_team2. Re-adding a team already present returns false, and a
     * third team logs an error and returns false.
     */
    public final boolean p_AddTeam(int t_team) {
        if (m_team1 == -1337) {
            m_team1 = t_team;
            return true;
        }
        if (m_team1 == t_team) {
            return false;
        }
        if (m_team2 == -1337) {
            m_team2 = t_team;
            return true;
        }
        if (m_team2 == t_team) {
            return false;
        }
        bb_std_lang.print("COMP ERROR: Attempting to add more than 2 teams to a playoff round! " + String.valueOf(m_team1) + " " + String.valueOf(m_team2));
        return false;
    }

    public final boolean p_Complete() {
        // Wins needed is a majority of the scheduled games: 7 games need (7 + 1) / 2 = 4 and 5
        // games need 3. With no games the target is 0, so the series counts as complete at once.
        int t_req = (bb_std_lang.length(m_results) + 1) / 2;
        return m_wins1 == t_req || m_wins2 == t_req;
    }

    public final c_Fixture p_GetFixtureFor(int t_team, int t_date, boolean t_inc, boolean t_quinc) {
        if (m_team1 != t_team && m_team2 != t_team) {
            return null;
        }
        if (t_date < m_startDay) {
            return null;
        }
        // t_inc admits played games and t_quinc admits unplayed ones. Once the series is complete,
        // any request with t_quinc set returns null, even for a played game.
        if (p_Complete() && t_quinc) {
            return null;
        }
        int t_rnd = t_date - m_startDay;
        if (t_rnd >= bb_std_lang.length(m_results)) {
            return null;
        }
        c_MatchResult t_mr = m_results[t_rnd];
        if (t_mr.p_Played()) {
            if (!t_inc) {
                return null;
            }
        } else if (!t_quinc) {
            return null;
        }
        c_Fixture t_fix = new c_Fixture().m_Fixture_new2(this,t_rnd,m_team1,m_team2,t_date,t_mr);
        t_fix.m_seriesWinsHome = m_wins1;
        t_fix.m_seriesWinsVisitor = m_wins2;
        return t_fix;
    }

    public final int p_GetFixtures(c_ArrayList8 t_lst, int t_date) {
        if (t_date < m_startDay) {
            return 0;
        }
        int t_rnd = t_date - m_startDay;
        if (t_rnd >= bb_std_lang.length(m_results)) {
            return 0;
        }
        c_MatchResult t_mr = m_results[t_rnd];
        // After the series ends, leftover unplayed days produce no fixture, while played days are
        // still listed.
        if (p_Complete() && !t_mr.p_Played()) {
            return 0;
        }
        t_lst.p_AddLast18(new c_Fixture().m_Fixture_new2(this,t_rnd,m_team1,m_team2,t_date,t_mr));
        return 0;
    }

    public final c_MatchResult p_GetResult(int t_date) {
        if (t_date < m_startDay) {
            return null;
        }
        int t_rnd = t_date - m_startDay;
        if (t_rnd >= bb_std_lang.length(m_results)) {
            return null;
        }
        return m_results[t_rnd];
    }

    /**
     * Writes the wins in the order t_t1, t_t2. A pair that is not this series leaves t_s
     * untouched.
     */
    public final int p_GetSeriesScore(int[] t_s, int t_t1, int t_t2) {
        if (t_t1 == m_team1 && t_t2 == m_team2) {
            t_s[0] = m_wins1;
            t_s[1] = m_wins2;
        } else if (t_t1 == m_team2 && t_t2 == m_team1) {
            t_s[0] = m_wins2;
            t_s[1] = m_wins1;
        }
        return 0;
    }

    public final int p_GetWinner() {
        // A tie, including 0-0, goes to m_team2.
        if (m_wins1 > m_wins2) {
            return m_team1;
        }
        return m_team2;
    }

    @Override public final int p_LoadState(c_SplitString t_s) {
        c_Competition.m_splitdata.p_Split3(t_s);
        m_team1 = c_Competition.m_splitdata.p_PopInt(-1337);
        m_team2 = c_Competition.m_splitdata.p_PopInt(-1337);
        int t_nG = bb_std_lang.length(m_results);
        // Loads into the existing array, so the round must first be built with its game count.
        // Wins are then recounted: a home win counts for m_team1, and any other played score, ties
        // included, counts for m_team2.
        p_LoadResults(m_results,c_Competition.m_splitdata);
        for (int i = 0; i < bb_std_lang.length(m_results); i = i + 1) {
            if (m_results[i].p_Played()) {
                if (m_results[i].m_homescore > m_results[i].m_visitorscore) {
                    m_wins1 += 1;
                } else {
                    m_wins2 += 1;
                }
            }
        }
        return 0;
    }

    public final int p_PlayGames(int t_day) {
        if (p_Complete()) {
            return 0;
        }
        if (t_day < m_startDay) {
            return 0;
        }
        int t_rnd = t_day - m_startDay;
        if (t_rnd >= bb_std_lang.length(m_results)) {
            return 0;
        }
        c_MatchResult t_mr = m_results[t_rnd];
        // A win is tallied only when p_Simulate returns true.
        if (t_mr.p_Simulate(m_team1,m_team2)) {
            bb_std_lang.print(m_name + ": Playoff between " + String.valueOf(m_team1) + " and " + String.valueOf(m_team2) + " : Result : " + String.valueOf(t_mr.m_homescore) + "/" + String.valueOf(t_mr.m_visitorscore));
            if (t_mr.m_homescore > t_mr.m_visitorscore) {
                m_wins1 += 1;
            } else {
                m_wins2 += 1;
            }
        }
        return 0;
    }

    @Override public final int p_SaveState(c_StringBuilder t_sb) {
        t_sb.p_Append(m_team1);
        // 44 is the comma character, separating the fields in the order LoadState pops them.
        t_sb.p_AppendChar(44);
        t_sb.p_Append(m_team2);
        t_sb.p_AppendChar(44);
        p_SaveResults(t_sb,m_results);
        return 0;
    }

    @Override public final int p_SetResult(int t_date, int t_fixId, int t_homeScore, int t_visitorScore) {
        // t_fixId indexes m_results directly. A game already marked played keeps its earlier
        // tally, and only its scores are overwritten.
        if (!m_results[t_fixId].p_Played()) {
            if (t_homeScore > t_visitorScore) {
                m_wins1 += 1;
            } else {
                m_wins2 += 1;
            }
        }
        m_results[t_fixId].m_homescore = t_homeScore;
        m_results[t_fixId].m_visitorscore = t_visitorScore;
        return 0;
    }
}
