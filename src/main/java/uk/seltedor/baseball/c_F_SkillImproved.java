/*
 * Hides the card carousel and pushes a localized message saying which skill improved. It waits for
 * OK or back to pop the message and resume the return flow, and the options button opens the
 * options menu with this flow as its return.
 */
package uk.seltedor.baseball;

class c_F_SkillImproved extends c_Flow{
	public final c_F_SkillImproved m_F_SkillImproved_new(int m_skill,c_Flow m_returnTo){
		super.m_Flow_new();
		bb_generated.g_tCardsCarousel_IsVisible.m_value=0;
		this.m_returnTo=m_returnTo;
		// These two arrays are indexed by skill in the order batting, pitching, running, catching,
		// throwing. An m_skill outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		String[] skillkeys=new String[]{"SKILL_Batting","SKILL_Pitching","SKILL_Running","SKILL_Catching","SKILL_Throwing"};
		String[] lessons=new String[]{"b","p","r","c","t"};
		String trainedskill=skillkeys[m_skill];
		String text=bb_locale.g_GetLocaleText("SKILL_IMPROVED");
		text=bb_std_lang.replace(text,"$skill",bb_locale.g_GetLocaleText(trainedskill));
		c_TScreen_Message.m_PushScreen("message",text,false,true,bb_locale.g_GetLocaleText("TRAIN_SUCCESS"),false,null,lessons[m_skill]);
		return this;
	}
	public final c_F_SkillImproved m_F_SkillImproved_new2(){
		super.m_Flow_new();
		return this;
	}
	c_Flow m_returnTo=null;
	public final c_Flow p_OnMessage(c_FlowPacket m){
		if(m.m_name.compareTo("message.btn_Ok")==0 || m.m_name.compareTo("back-pressed")==0){
			c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			return m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		if(m.m_name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_SkillImproved";
	}
}
