/*
 * Asks the player to confirm deleting the current save slot, then goes back to the save-slot flow
 * either way. Confirming deletes that slot's stored career and blanks its entries in the shared
 * load-string table, then saves the table. Cancelling slides back without any change.
 */
package uk.seltedor.baseball;

class c_F_DeleteSlot extends c_Flow{// name=F_DeleteSlot
	public final c_F_DeleteSlot m_F_DeleteSlot_new() {
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_DELETESLOT"),true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}

	public final c_Flow p_Cancel() {
		return new c_F_SaveSlot().m_F_SaveSlot_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true),true);
	}

	public final c_Flow p_DeleteSlot() {
		bb_serialhelper.g_Serial_DeleteCareer(String.valueOf(c_GameSave.m_saveslot),"career");
		// Each slot owns five consecutive entries starting at saveslot*5. Entries +1 to +4 are
		// cleared and entry +0 is left alone, so slot 2 clears indices 11 to 14.
		c_GameSave.m_loadstring[c_GameSave.m_saveslot*5+1]="";
		c_GameSave.m_loadstring[c_GameSave.m_saveslot*5+2]="";
		c_GameSave.m_loadstring[c_GameSave.m_saveslot*5+3]="";
		c_GameSave.m_loadstring[c_GameSave.m_saveslot*5+4]="";
		// The blanked table is written out only after the career itself has been deleted.
		c_GameSave.m_SaveGameString();
		return new c_F_SaveSlot().m_F_SaveSlot_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true),false);
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0) {
			return p_DeleteSlot();
		}else{
			if(t_name.compareTo("message.btn_Cancel")==0) {
				return p_Cancel();
			}else{
				if(t_name.compareTo("header.btn_Options")==0) {
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		return this;
	}

	public final String p___GetClassName() {
		return "F_DeleteSlot";
	}
}
