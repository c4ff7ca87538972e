/*
 * A flow step that, on resume, either returns to the game menu with a slide-from-right transition
 * when it holds no fixture, or hands the stored fixture to the post-match check for result news or
 * league.
 */
package uk.seltedor.baseball;

class c_R_MoveOnAfterLevelUpAchievements extends c_Flow{
	public final c_R_MoveOnAfterLevelUpAchievements m_R_MoveOnAfterLevelUpAchievements_new(c_Fixture t_msFixture){
		super.m_Flow_new();
		this.m_msFixture=t_msFixture;
		return this;
	}
	c_Fixture m_msFixture;
	/**
	 * Leaves the fixture null, so Resume takes the game-menu branch.
	 */
	public final c_R_MoveOnAfterLevelUpAchievements m_R_MoveOnAfterLevelUpAchievements_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket t_info){
		if(m_msFixture==null){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}else{
			return bb_postmatchflow.g_CheckResultNewsOrLeague(m_msFixture);
		}
	}
	public final String p___GetClassName(){return "R_MoveOnAfterLevelUpAchievements";}
}
