/*
 * Wraps an index into the generated per-team tables, and most getters read the matching column at
 * that index. The badge short name is computed once at construction. The rating adds a strength
 * modifier, and the division and league names are derived from the index through
 * c_LeagueRepresentation levels.
 */
package uk.seltedor.baseball;

class c_Team {
    c_TeamTableData m_tableData = null;
    int m_index = 0;
    String m_badgeName = "";
    float m_negotiateBossRel = 1.0f;

    public static c_Team m_Wrap(int i) {
        return new c_Team().m_Team_new(i);
    }

    public final c_Team m_Team_new(int i) {
        this.m_index = i;
        // The short name with every space removed, so "Big Town" becomes "BigTown".
        this.m_badgeName = bb_std_lang.replace(bb_generated.g_tTeams_Shortname.m_values[i], " ", "");
        return this;
    }

    /**
     * Leaves m_index at 0 and the badge name empty, so getters on such an instance read the first
     * row of each table.
     */
    public final c_Team m_Team_new2() {
        return this;
    }

    public final String p_getFullName() {
        return bb_generated.g_tTeams_Name.m_values[this.m_index];
    }

    public final int p_getId() {
        return bb_generated.g_tTeams_ID.m_values[this.m_index];
    }

    public final String p_getTla() {
        return bb_generated.g_tTeams_Tla.m_values[this.m_index];
    }

    public final String p_getBadgeName() {
        return bb_generated.g_tTeams_Badgename.m_values[this.m_index];
    }

    public final String p_getBadgeShortName() {
        return this.m_badgeName;
    }

    public final String p_getShortName() {
        return bb_generated.g_tTeams_Shortname.m_values[this.m_index];
    }

    public final String p_getDivisionName() {
        // Teams with an id of 250 or more get no division name.
        if (p_getId() >= 250) {
            return "";
        }
        // Each level spans 30 consecutive indices, split into divisions of five numbered from 1;
        // index 47 gives level 1 and division 17 / 5 + 1 = 4.
        return c_LeagueRepresentation.m_levels[this.m_index / 30].p_GetDivisionName((this.m_index % 30) / 5 + 1);
    }

    public final String p_getLeagueName() {
        int levelId = 0;
        int leagueId = 0;
        // From index 150 the level comes from pairs of indices, so 155 gives level 5 / 2 = 2.
        // Below 150, each level has 30 indices split into two leagues of 15, so index 47 gives
        // level 1 and league 17 / 15 = 1.
        if (this.m_index >= 150) {
            levelId = (this.m_index - 150) / 2;
            leagueId = this.m_index % 1;
        }
        else {
            levelId = this.m_index / 30;
            leagueId = (this.m_index % 30) / 15;
        }
        return c_LeagueRepresentation.m_levels[levelId].p_GetLeagueName(leagueId);
    }

    public final c_GColour p_getPrimaryShirtColour() {
        return bb_generated.g_tTeams_Shirt1.m_values[this.m_index];
    }

    public final c_GColour p_getSecondaryShirtColour() {
        return bb_generated.g_tTeams_Shirt2.m_values[this.m_index];
    }

    public final c_GColour p_getPrimaryShortsColour() {
        return bb_generated.g_tTeams_Pants1.m_values[this.m_index];
    }

    public final c_GColour p_getSecondaryShortsColour() {
        return bb_generated.g_tTeams_Pants2.m_values[this.m_index];
    }

    public final c_GColour p_getPrimaryTrimColour() {
        return bb_generated.g_tTeams_Trim1.m_values[this.m_index];
    }

    public final c_GColour p_getSecondaryTrimColour() {
        return bb_generated.g_tTeams_Trim2.m_values[this.m_index];
    }

    public final c_GColour p_getCommentaryBackgroundColour() {
        return bb_generated.g_tTeams_CommBkgCol.m_values[this.m_index];
    }

    public final c_GColour p_getAltCommentaryBackgroundColour() {
        return bb_generated.g_tTeams_CommAltBkgCol.m_values[this.m_index];
    }

    public final float p_getOverallRating() {
        // Changing an entry of g_tTeamStrengthMods shifts the rating without altering the base
        // strength table.
        return bb_generated.g_tTeams_OverallStrength.m_values[this.m_index] + bb_generated.g_tTeamStrengthMods.m_values[this.m_index];
    }

    public final int p_getDivisionId() {
        return bb_generated.g_tTeams_Divisionid.m_values[this.m_index];
    }

    public final String p_getTwitterTag() {
        return bb_generated.g_tTeams_Twitterhandle.m_values[this.m_index];
    }

    public final String p_getStadium() {
        return bb_generated.g_tTeams_Stadium.m_values[this.m_index];
    }

    public final int p_getAffiliateId() {
        // The stored value is truncated to int before m_GetTeam uses it as a team id.
        return (int) bb_generated.g_tTeams_Affiliateteamof.m_values[this.m_index];
    }

    public final c_Team p_getAffiliateTeam() {
        return c_BaseballComps.m_GetTeam(p_getAffiliateId());
    }

    public final void p_onGamePlayed(c_Match match, boolean beenPlayed) {
    }
}
