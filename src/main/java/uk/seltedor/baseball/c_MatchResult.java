/*
 * Holds one fixture's score as text-serialisable state and can fill it in with a quick random
 * simulation when the match has not been played.
 */
package uk.seltedor.baseball;

class c_MatchResult {
	// -1337 marks a result that has not been played yet
	int m_homescore=-1337;
	int m_visitorscore=-1337;
	public final c_MatchResult m_MatchResult_new() {
		return this;
	}
	public final int p_LoadState(c_SplitString t_ss) {
		// Only the home score is range-checked, and values from -1337 up to 100 pass without a
		// debug stop.
		this.m_homescore = t_ss.p_PopInt(-1337);
		if (this.m_homescore < -1337 || this.m_homescore > 100) {
			bb_std_lang.debugStop();
		}
		this.m_visitorscore = t_ss.p_PopInt(-1337);
		return 0;
	}
	public final boolean p_Played() {
		return this.m_homescore != -1337;
	}
	public final int p_SaveState(c_StringBuilder t_sb) {
		t_sb.p_Append(this.m_homescore);
		// Character 44 is a comma, so the saved form is "home,visitor".
		t_sb.p_AppendChar(44);
		t_sb.p_Append(this.m_visitorscore);
		return 0;
	}
	/**
	 * Does nothing and returns false if a score already exists. Each side gets two random terms,
	 * and the stronger side gets a bonus bounded by the truncated strength gap, capped at 4. For
	 * example, a gap of 2.7 gives home a Rand2(0, 2) bonus and the visitors a Rand2(0, 0) bonus. A
	 * level score is broken by giving the home side one more run, so the result is never a draw.
	 */
	public final boolean p_Simulate(int t_team1,int t_team2) {
		float t_strengthDiff=c_Competition.m_teamStrengths[t_team1] - c_Competition.m_teamStrengths[t_team2];
		if (this.m_homescore != -1337) {
			return false;
		}
		this.m_homescore = c_RandUtils.m_Rand2(0, 3) + c_RandUtils.m_Rand2(0, 3);
		this.m_visitorscore = c_RandUtils.m_Rand2(0, 3) + c_RandUtils.m_Rand2(0, 3);
		this.m_homescore += c_RandUtils.m_Rand2(0, (int)bb_math2.g_Clamp2(t_strengthDiff, 0.0f, 4.0f));
		this.m_visitorscore += c_RandUtils.m_Rand2(0, (int)bb_math2.g_Clamp2(-t_strengthDiff, 0.0f, 4.0f));
		if (this.m_homescore == this.m_visitorscore) {
			this.m_homescore += 1;
		}
		return true;
	}
}
