/*
 * Opens the skill-card carousel for a card category and skill. Once g_tPlayer_TrainedThisGame
 * reaches the per-game training limit, it shows a localized "trained too much" message instead.
 * The derived player attributes are recomputed on entry, the carousel or message is re-shown on
 * every Resume, and available upgrades are refreshed on every Pump. Starting a drag hands control
 * to c_F_DragSkillCard, with this flow as the flow to return to. Debug messages adjust raw skill
 * values directly.
 */
package uk.seltedor.baseball;

class c_F_SkillCardCarousel extends c_Flow{
	/**
	 * Each attribute is its curve applied to a skill total. Batting, catching and running also add
	 * the SkillBonus of the owned bat, mitt and boots cards. Pitching and throwing get no
	 * equipment bonus.
	 */
	public static void m_RefreshPlayerAttributes(){
		bb_generated.g_tAttributes_Batting.m_value=bb_generated.g_tAttributes_BattingCurve.p_Apply5(bb_generated.g_tSkills_Batting_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBat.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Pitching.m_value=bb_generated.g_tAttributes_PitchingCurve.p_Apply5(bb_generated.g_tSkills_Pitching_Total.p_AsFloat());
		bb_generated.g_tAttributes_Catching.m_value=bb_generated.g_tAttributes_CatchingCurve.p_Apply5(bb_generated.g_tSkills_Catching_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Running.m_value=bb_generated.g_tAttributes_RunningCurve.p_Apply5(bb_generated.g_tSkills_Running_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Throwing.m_value=bb_generated.g_tAttributes_ThrowingCurve.p_Apply5(bb_generated.g_tSkills_Throwing_Total.p_AsFloat());
	}
	public final c_F_SkillCardCarousel m_F_SkillCardCarousel_new(c_Flow m_returnTo,c_CardCat m_category,int m_skill){
		super.m_Flow_new();
		m_RefreshPlayerAttributes();
		// For example, with a limit of 3 and 3 trainings already done, the message is shown with
		// "$num" replaced by "3".
		if(bb_generated.g_tPlayer_TrainedThisGame.m_value<bb_generated.g_tSettings_MaxTrainingPerGame.p_AsInt()){
			// The carousel lists both the given category and the general skill cards.
			c_TScreen_CardsCarousel.m_ShowShell(new c_CardCat[]{m_category,bb_generated.g_tCards_Skill},c_TScreen_CardsCarousel.m_omitNothing,-1);
		}else{
			String text=bb_locale.g_GetLocaleText("CMESSAGE_TRAINEDTOOMUCH");
			text=bb_std_lang.replace(text,"$num",String.valueOf(bb_generated.g_tSettings_MaxTrainingPerGame.p_AsInt()));
			c_TScreen_CardsCarousel.m_ShowShell3(text);
		}
		this.m_returnTo=m_returnTo;
		this.m_category=m_category;
		this.m_skill=m_skill;
		return this;
	}
	public final c_F_SkillCardCarousel m_F_SkillCardCarousel_new2(){
		super.m_Flow_new();
		return this;
	}
	c_Flow m_returnTo=null;
	c_CardCat m_category=null;
	int m_skill=0;
	/**
	 * The parameter m_skill shadows the field. Raw is capped at 100 but has no lower bound here.
	 * RecentBoost grows by the change in the derived Total, not by the raw step: at Raw 100, a +1
	 * leaves Total and the boost unchanged.
	 */
	public final void p_DebugAddSkill(int m_skill,int plus){
		bb_std_lang.print("DebugAddSkill: skill["+String.valueOf(m_skill)+"] val["+String.valueOf(plus)+"]");
		c_SkillSlots ss=bb_generated.g_tSkills.p_GetSkillSlots(m_skill);
		float value2=ss.p_GetContent2("Total").p_AsFloat();
		ss.p_Raw2(bb_math2.g_Min(100,ss.p_Raw()+plus));
		ss.p_RecentBoost2(ss.p_RecentBoost()+ss.p_GetContent2("Total").p_AsFloat()-value2);
	}
	/**
	 * Every message reaches this method, and names that match nothing do nothing. Skill indices
	 * are batting 0, pitching 1, running 2, catching 3, throwing 4.
	 */
	public final void p_DebugSkillMessages(c_FlowPacket f){
		bb_std_lang.print("DebugSkillMessages ["+f.m_name+"]");
		if(f.m_name.compareTo("debug.skillBatting_More")==0){
			p_DebugAddSkill(0,1);
		}
		if(f.m_name.compareTo("debug.skillBatting_Less")==0){
			p_DebugAddSkill(0,-1);
		}
		if(f.m_name.compareTo("debug.skillRunning_More")==0){
			p_DebugAddSkill(2,1);
		}
		if(f.m_name.compareTo("debug.skillRunning_Less")==0){
			p_DebugAddSkill(2,-1);
		}
		if(f.m_name.compareTo("debug.skillPitching_More")==0){
			p_DebugAddSkill(1,1);
		}
		if(f.m_name.compareTo("debug.skillPitching_Less")==0){
			p_DebugAddSkill(1,-1);
		}
		if(f.m_name.compareTo("debug.skillCatching_More")==0){
			p_DebugAddSkill(3,1);
		}
		if(f.m_name.compareTo("debug.skillCatching_Less")==0){
			p_DebugAddSkill(3,-1);
		}
		if(f.m_name.compareTo("debug.skillThrowing_More")==0){
			p_DebugAddSkill(4,1);
		}
		if(f.m_name.compareTo("debug.skillThrowing_Less")==0){
			p_DebugAddSkill(4,-1);
		}
	}
	public final c_Flow p_OnMessage(c_FlowPacket m){
		if(m.m_name.compareTo("cardscarousel.btn_Close")==0){
			c_TScreen_CardsCarousel.m_ButtonClose();
			// Closing leaves this flow by resuming the return flow with a blank packet.
			return m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		if(m.m_name.compareTo("cardscarousel.begindrag")==0){
			return (new c_F_DragSkillCard()).m_F_DragSkillCard_new(this,m_category,m_skill);
		}
		if(m.m_name.compareTo("header.buxshop")==0){
			return (new c_F_BuxShop()).m_F_BuxShop_new(this);
		}
		if(m.m_name.compareTo("header.nrgshop")==0){
			return (new c_F_NRGShop()).m_F_NRGShop_new(this);
		}
		if(m.m_name.compareTo("back-pressed")==0){
			bb_std_lang.print("F_SkillCardCarousel BACK");
			// Back only simulates a click on the carousel's close button. This call itself still
			// falls through and returns this flow.
			c_TScreen_CardsCarousel.m_SimulateCloseClick();
		}
		p_DebugSkillMessages(m);
		return this;
	}
	public final c_Flow p_Pump(){
		bb_availableupgrades.g_RefreshAvailableUpgrades();
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket p){
		// The limit is checked again on each resume, because training done in the meantime may
		// have reached it.
		if(bb_generated.g_tPlayer_TrainedThisGame.m_value<bb_generated.g_tSettings_MaxTrainingPerGame.p_AsInt()){
			c_TScreen_CardsCarousel.m_ShowShell(new c_CardCat[]{m_category,bb_generated.g_tCards_Skill},c_TScreen_CardsCarousel.m_omitNothing,-1);
		}else{
			String text=bb_locale.g_GetLocaleText("CMESSAGE_TRAINEDTOOMUCH");
			text=bb_std_lang.replace(text,"$num",String.valueOf(bb_generated.g_tSettings_MaxTrainingPerGame.p_AsInt()));
			c_TScreen_CardsCarousel.m_ShowShell3(text);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_SkillCardCarousel";
	}
}
