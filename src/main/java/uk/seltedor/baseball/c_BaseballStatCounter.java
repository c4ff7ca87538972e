/*
 * Updates standings after one result. The higher-scoring team gets a win and extends its win
 * streak, and the other gets a loss. Extra tallies are kept for one-run and big margins, along
 * with a record of whom the winner beat.
 */
package uk.seltedor.baseball;

class c_BaseballStatCounter implements c_ICompStatCounter{
	static c_BaseballStatCounter m_inst;
//Class Methods
	public final c_BaseballStatCounter m_BaseballStatCounter_new(){
		return this;
	}
//Implements
	@Override
	public final int p_CountStats(int t_t1,int t_t2,int t_s1,int t_s2){
		// A negative id means no real team, so nothing is counted.
		if(t_t1<0 || t_t2<0){
			return 0;
		}
		c_Team[] t_teamLookup=c_BaseballComps.m_teamLookup;
		c_Team t_winner;
		c_Team t_loser;
		// Ties fall to the else branch, so the first team is treated as the winner. Scores are
		// swapped so that t_s1 always holds the winner's score.
		if(t_s2>t_s1){
			t_winner=t_teamLookup[t_t2];
			t_loser=c_BaseballComps.m_teamLookup[t_t1];
			int t_temp=t_s2;
			t_s2=t_s1;
			t_s1=t_temp;
		}else{
			t_winner=t_teamLookup[t_t1];
			t_loser=c_BaseballComps.m_teamLookup[t_t2];
		}
		t_winner.m_tableData.m_wins=t_winner.m_tableData.m_wins+1;
		t_winner.m_tableData.m_wStreak=t_winner.m_tableData.m_wStreak+1;
		t_winner.m_tableData.m_lStreak=0;
		t_loser.m_tableData.m_losses=t_loser.m_tableData.m_losses+1;
		t_loser.m_tableData.m_lStreak=t_loser.m_tableData.m_lStreak+1;
		t_loser.m_tableData.m_wStreak=0;
		int t_scoreDiff=t_s1-t_s2;
		if(t_scoreDiff==1){
			t_winner.m_tableData.m_narrowWins=t_winner.m_tableData.m_narrowWins+1;
			t_loser.m_tableData.m_narrowLosses=t_loser.m_tableData.m_narrowLosses+1;
		}
		// Margins above 6 count as blowouts; a score of 8-1, for example, gives 7.
		if(t_scoreDiff>6){
			t_winner.m_tableData.m_blowoutWins=t_winner.m_tableData.m_blowoutWins+1;
			t_loser.m_tableData.m_blowoutLosses=t_loser.m_tableData.m_blowoutLosses+1;
		}
		t_winner.m_tableData.m_victoriousOver.p_AddLast24(new c_IntObject().m_IntObject_new(t_loser.p_getId()));
		return 0;
	}
}
