/*
 * A flow step that, on resume, opens the core-loop achievements flow and gives it a
 * MoveOnAfterLevelUpAchievements step carrying the same fixture, so that step is what runs after
 * the achievements.
 */
package uk.seltedor.baseball;

class c_R_MoveOnAfterLevelUpAward extends c_Flow{
	public final c_R_MoveOnAfterLevelUpAward m_R_MoveOnAfterLevelUpAward_new(c_Fixture t_msFixture){
		super.m_Flow_new();
		this.m_msFixture=t_msFixture;
		return this;
	}
	c_Fixture m_msFixture;
	/**
	 * The fixture stays null here, so the achievements step it passes on will route back to the
	 * game menu.
	 */
	public final c_R_MoveOnAfterLevelUpAward m_R_MoveOnAfterLevelUpAward_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket t_info){
		return new c_F_CoreLoopAchievements().m_F_CoreLoopAchievements_new(new c_R_MoveOnAfterLevelUpAchievements().m_R_MoveOnAfterLevelUpAchievements_new(m_msFixture));
	}
	public final String p___GetClassName(){return "R_MoveOnAfterLevelUpAward";}
}
