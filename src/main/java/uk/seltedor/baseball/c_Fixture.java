/*
 * One match in a competition between a home and a visitor team, identified by fixture id and
 * ordered by its date value m_sdate. A score of -1337 marks a side as unplayed, and p_isPlayed
 * checks both scores against it. Results written through p_setResult are also pushed to the owning
 * competition when the fixture has a non-negative id.
 */
package uk.seltedor.baseball;

class c_Fixture implements c_IDepComparable{
	c_Competition m_comp;
	int m_homeId;
	int m_visitorId;
	int m_playerTeamId;
	int m_fixId;
	int m_sdate;
	int m_homeScore;
	int m_visitorScore;
	int m_seriesWinsHome;
	int m_seriesWinsVisitor;
	public c_Fixture() {
		m_comp=null;
		m_homeId=-1;
		m_visitorId=-1;
		m_playerTeamId=-1;
		m_fixId=-1;
		m_sdate=-1;
		m_homeScore=-1337;
		m_visitorScore=-1337;
		m_seriesWinsHome=0;
		m_seriesWinsVisitor=0;
	}
	public c_Fixture m_Fixture_new(){
		return this;
	}
	public c_Fixture m_Fixture_new2(c_Competition t_comp,int t_fixId,int t_homeId,int t_visitorId,int t_sdate,c_MatchResult t_result) {
		this.m_comp = t_comp;
		this.m_fixId = t_fixId;
		this.m_homeId = t_homeId;
		this.m_visitorId = t_visitorId;
		this.m_sdate = t_sdate;
		// A null result leaves both scores at the unplayed marker.
		if (t_result != null) {
			m_homeScore = t_result.m_homescore;
			m_visitorScore = t_result.m_visitorscore;
		}
		return this;
	}
	public int p_Compare8(Object t_other) {
		if (this==t_other){
			return 0;
		}
		// The date difference is clamped to -1, 0 or 1. For example, dates 10 and 14 give -4,
		// which becomes -1.
		return bb_math2.g_Clamp(this.m_sdate - bb_std_lang.as(c_Fixture.class,t_other).m_sdate, -1, 1);
	}
	public int p_GetGameType(){
		return this.m_comp.m_type;
	}
	public boolean p_didHomeWin() {
		return m_homeScore > m_visitorScore;
	}
	/**
	 * A team that is neither home nor visitor always gets false.
	 */
	public boolean p_didTeamWin(int t_teamId) {
		if (m_homeId == t_teamId) {
			if (this.p_didHomeWin()) {
				return true;
			}
		}
		if (m_visitorId == t_teamId) {
			if (this.p_didVisitorWin()) {
				return true;
			}
		}
		return false;
	}
	public boolean p_didVisitorWin() {
		return !this.p_didHomeWin();
	}
	public int p_getHomeScore() {
		return m_homeScore;
	}
	public int p_getOppTeamScore() {
		// This compares against m_playerTeamId, so while that is still -1 the visitor is treated
		// as the opponent. p_getPlayerTeamScore then returns the visitor score.
		if (m_playerTeamId == m_homeId) {
			return m_visitorScore;
		} else {
			return m_homeScore;
		}
	}
	public int p_getPlayerTeamScore() {
		if (m_playerTeamId == m_homeId) {
			return m_homeScore;
		} else {
			return m_visitorScore;
		}
	}
	public int p_getVisitorScore() {
		return m_visitorScore;
	}
	public boolean p_isPlayed() {
		if (m_homeScore != -1337 && m_visitorScore != -1337) {
			return true;
		}
		return false;
	}
	public boolean p_isTeamPlaying(int t_teamId) {
		if (m_homeId == t_teamId || m_visitorId == t_teamId) {
			return true;
		}
		return false;
	}
	public void p_setResult(int t_hScore,int t_vScore) {
		m_homeScore = t_hScore;
		m_visitorScore = t_vScore;
		// A negative fixture id, such as the default -1, stores the score only on this object.
		if (this.m_fixId >= 0) {
			this.m_comp.p_SetResult(this.m_sdate,this.m_fixId,t_hScore,t_vScore);
		}
	}
}
