/*
 * Holds one team's win and loss counts; p_Collate turns them into a winning fraction.
 */
package uk.seltedor.baseball;

class c_TeamTableData {
    int m_wins = 0;
    int m_losses = 0;
    float m_pct = 0.0f;
    int m_wStreak = 0;
    int m_lStreak = 0;
    int m_narrowWins = 0;
    int m_narrowLosses = 0;
    int m_blowoutWins = 0;
    int m_blowoutLosses = 0;
    c_IntArrayList m_victoriousOver = new c_IntArrayList().m_IntArrayList_new();

    public final c_TeamTableData m_TeamTableData_new() {
        return this;
    }

    public final int p_Collate() {
        // With no games played, pct keeps its previous value instead of dividing by zero; 6 wins
        // and 4 losses give 0.6.
        if (this.m_wins + this.m_losses > 0) {
            this.m_pct = (float) this.m_wins / (float) (this.m_wins + this.m_losses);
            return 0;
        }
        return 0;
    }
}
