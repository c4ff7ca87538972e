/*
 * Holds the match commentary until the comment queue is empty, then hands the shared commentary
 * state to the end-of-match commentary flow.
 */
package uk.seltedor.baseball;

class c_F_WaitForEndMatch extends c_F_Commentary{
	public c_F_WaitForEndMatch() {
	}
	int m_delayframes=5;
	public final c_F_WaitForEndMatch m_F_WaitForEndMatch_new(c_CommentaryCommon com) {
		super.m_F_Commentary_new(com);
		return this;
	}
	public final c_F_WaitForEndMatch m_F_WaitForEndMatch_new2() {
		super.m_F_Commentary_new2();
		return this;
	}
	public final c_Flow p_Pump(){
		int queued=c_CommentaryCreator.m_Instance2().p_getCommentsQueued();
		// Quick sim skips both the wait and the delay; otherwise five empty-queue pumps pass
		// first.
		if((queued==0 || m_com.m_quicksim)){
			if((m_delayframes>0) && !(m_com.m_quicksim)){
				m_delayframes-=1;
			}else{
				return new c_F_EndMatchCommentary().m_F_EndMatchCommentary_new(m_com);
			}
		}
		super.p_Pump();
		return this;
	}
	public final String p___GetClassName(){
		return "F_WaitForEndMatch";
	}
}
