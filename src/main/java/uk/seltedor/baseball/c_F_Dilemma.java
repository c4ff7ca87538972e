/*
 * Shows a dilemma, applies the chosen answer, then hands control to a 1.5-second delay flow. The
 * button index arrives as the string payload of a String_Packet. When the delay resumes this flow,
 * p_Resume decides whether to divert into a skill-depletion event or return to the game menu.
 */
package uk.seltedor.baseball;

class c_F_Dilemma extends c_Flow{// name=F_Dilemma
	public final c_F_Dilemma m_F_Dilemma_new() {
		super.m_Flow_new();
		c_TScreen_Dilemma.m_SetUpScreen();
		return this;
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_str="";// name=str
		if(bb_std_lang.as(c_String_Packet.class,t_mess)!=null) {
			t_str=bb_std_lang.as(c_String_Packet.class,t_mess).m_str;
		}
		String t_name=t_mess.m_name;
		if(t_name.compareTo("dilemma.btn_relationship")==0) {
			return p_PressedButton(bb_numberparser.g_TryStrToInt(t_str));
		}else{
			if(t_name.compareTo("header.btn_Options")==0) {
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}
		return this;
	}

	public final c_Flow p_PressedButton(int t_btn) {
		c_TScreen_Dilemma.m_UpdateRelationships(t_btn);
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_AScreen_Dilemma.m_SelectItem(t_btn);
		bb_generated.g_tMessage_ShowAcc.m_value=0;
		bb_generated.g_tMessage_ShowDec.m_value=0;
		bb_std_lang.print("Starting delay...");
		// The delay keeps this flow as its return target and calls its p_Resume once 1500 script
		// milliseconds have passed.
		return new c_F_Delay().m_F_Delay_new(1500,this);
	}

	public final c_Flow p_Resume(c_FlowPacket t_pack) {
		bb_std_lang.print("Ending delay...");
		// A diversion is possible only once more than 28 full-date units have passed since the
		// last accident.
		if(bb_globalvalues.g_player.p_FullDate()>bb_generated.g_tCooldowns_LastAccident.m_value+28) {
			if(bb_functions.g_Rand2(bb_functions.g_Rand2(10))==1) {
				int t_cardNum=0;// name=cardNum
				int t_skillChosen=bb_functions.g_Rand(0,5);// name=skillChosen
				// Only a randomly chosen skill (0..5) rated above 4 can be depleted.
				if(bb_globalvalues.g_player.p_GetSkill(t_skillChosen,false)>4) {
					c_SkillSlots t_skillSlots=bb_generated.g_tSkills.p_GetSkillSlots(t_skillChosen);// name=skillSlots
					if(t_skillSlots.p_Slot0()==bb_generated.g_tCardsEmpty) {
						t_cardNum+=1;
					}
					if(t_skillSlots.p_Slot1()==bb_generated.g_tCardsEmpty) {
						t_cardNum+=1;
					}
					if(t_skillSlots.p_Slot2()==bb_generated.g_tCardsEmpty) {
						t_cardNum+=1;
					}
					if(t_skillSlots.p_Slot3()==bb_generated.g_tCardsEmpty) {
						t_cardNum+=1;
					}
					// Empty slots among the four are counted. With two empty slots the skill
					// qualifies; with three or four it qualifies only if the raw value exceeds 4.
					if(t_cardNum<3 || t_skillSlots.p_Raw()>4) {
						return bb_playdiversions.g_Enter_DepleteSkill(t_skillChosen,c_TScreen_Dilemma.m_choice);
					}
				}
			}
		}
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}

	public final String p___GetClassName() {
		return "F_Dilemma";
	}
}
