/*
 * Shows the trophy award screen for one competition, built from the slot, trophy and win-text
 * tables at that competition's index, so the index must be valid for all of them. When Ok is
 * pressed it hands control back to the flow that opened it. Whether the screen was pushed decides
 * whether Ok also pops it.
 */
package uk.seltedor.baseball;

class c_F_AwardCompTrophy extends c_Flow{
	boolean m_pushed;
	c_Flow m_returnTo;
	public c_F_AwardCompTrophy(){
		m_pushed=false;
		m_returnTo=null;
	}
	public final c_F_AwardCompTrophy m_F_AwardCompTrophy_new(c_Flow t_returnTo,int t_compIndex,boolean t_pushed){
		super.m_Flow_new();
		this.m_pushed=t_pushed;
		this.m_returnTo=t_returnTo;
		bb_std_lang.print("Awarding compindex: "+String.valueOf(t_compIndex)+" ("+String.valueOf(bb_generated.g_tLeagueNames_ID.m_values[t_compIndex])+")");
		c_GScreen t_scrTrophy=c_TScreen.m_SetActive("awardcomptrophy",t_pushed,false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		c_GGadget t_hook=c_GGadget.m_CreateDisposable(t_scrTrophy,"SLOTHOOK",0,0);
		// A slot-end macro is appended to the competition's slot macro before it is built and
		// attached under SLOTHOOK; the trophy goes under the slot's own TROPHYHOOK, so the slot
		// must be built first.
		c_GGadget t_slot=c_GGadget.m_ManufactureDisposable(t_scrTrophy,bb_generated.g_tLeagueNames_SlotMacro.m_values[t_compIndex]+"\nM_TrophySlotEnd:(,1)",bb_empty.g_emptyString);
		t_hook.p_AddLocalChild2(t_slot);
		c_GGadget t_slotHook=t_slot.p_CreateDisposableSubGadget("TROPHYHOOK",0,0);
		String[] t_slotMacros=bb_generated.g_tLeagueNames_SlotMacro.m_values;
		String[] t_trophyMacros=bb_generated.g_tLeagueNames_TrophyMacro.m_values;
		String t_1=bb_generated.g_tLeagueNames_TrophyMacro.m_values[t_compIndex];
		c_GGadget t_slotTrophy=c_GGadget.m_ManufactureDisposable(t_scrTrophy,t_1,bb_empty.g_emptyString);
		t_slotHook.p_AddLocalChild2(t_slotTrophy);
		c_GGadget t_textGadget=c_GGadget.m_CreateDisposable(t_scrTrophy,"AwardText",0,0);
		c_Team t_usersClub=c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value);
		String t_clubName=t_usersClub.p_getFullName();
		// The win text fills $clubname with the full name of the user's current club and $compname
		// with the competition name, and drops any {NBA} tag.
		String t_txt=bb_locale.g_GetLocaleText(bb_generated.g_tLeagueNames_WinString.m_values[t_compIndex]);
		t_txt=bb_std_lang.replace(t_txt,"$clubname",t_clubName);
		t_txt=bb_std_lang.replace(t_txt,"$compname",bb_generated.g_tLeagueNames_Name.m_values[t_compIndex]);
		t_txt=bb_std_lang.replace(t_txt,"{NBA}","");
		t_textGadget.p_SetText(t_txt);
		return this;
	}
	public final c_F_AwardCompTrophy m_F_AwardCompTrophy_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_msg){
		String t_1=t_msg.m_name;
		if(t_1.compareTo("awardcomptrophy.btn_Ok")==0){
			if(this.m_pushed){
				c_TScreen.m_SetActive("",false,true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			}
			// The caller resumes with a blank packet, and the flow it returns becomes the next
			// flow.
			return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_AwardCompTrophy";
	}
}
