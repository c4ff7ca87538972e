/*
 * Waits for commentary to finish, then counts down before starting the running minigame from the
 * given base. The constructor consumes the hole-in-their-glove buff when it is available and keeps
 * it for the minigame and its energy cost.
 */
package uk.seltedor.baseball;

class c_F_WaitForFollowonChance extends c_F_Commentary{
	public c_F_WaitForFollowonChance() {
	}
	c_Flow m_returnTo=null;
	int m_startBase=0;
	String m_runnerCfg="";
	c_CardData m_mgBuffActivated=bb_generated.g_tCardsEmpty;
	int m_del=240;
	public final c_F_WaitForFollowonChance m_F_WaitForFollowonChance_new(c_CommentaryCommon com,c_Flow returnTo,int startBase,String runnerCfg) {
		super.m_F_Commentary_new2();
		m_com=com;
		m_runnerCfg=runnerCfg;
		m_returnTo=returnTo;
		m_startBase=startBase;
		if(com.p_ConsumeBuff(bb_commentary.g_buff_HoleInTheirGlove)){
			m_mgBuffActivated=bb_commentary.g_buff_HoleInTheirGlove;
		}
		return this;
	}
	public final c_F_WaitForFollowonChance m_F_WaitForFollowonChance_new2() {
		super.m_F_Commentary_new2();
		return this;
	}
	public final c_Flow p_Pump(){
		c_Flow next=this;
		super.p_Pump();
		if((c_CommentaryCreator.m_Instance2().p_getCommentsQueued()==0)){
			// The countdown of 240 falls by the frame delta only while no comments are queued, so
			// it pauses whenever commentary is queued.
			m_del-=bb_timers.g_gameFrameDeltaI;
			if(m_del<=0){
				m_com.m_match.p_DepletePlayerEnergy(m_mgBuffActivated.p_EnergyCost());
				m_com.m_match.m_usedBoots=true;
				// Start base 1 runs from First and 2 from Second; any other value runs from Third.
				if(m_startBase==1){
					next=bb_runningminigame.g_Enter_MGRunning("First",m_returnTo,false,m_runnerCfg,m_mgBuffActivated);
				}else if(m_startBase==2){
					next=bb_runningminigame.g_Enter_MGRunning("Second",m_returnTo,false,m_runnerCfg,m_mgBuffActivated);
				}else{
					next=bb_runningminigame.g_Enter_MGRunning("Third",m_returnTo,false,m_runnerCfg,m_mgBuffActivated);
				}
			}
		}
		return next;
	}
	public final String p___GetClassName(){
		return "F_WaitForFollowonChance";
	}
}
