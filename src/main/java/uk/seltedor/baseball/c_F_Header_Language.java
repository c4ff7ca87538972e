/*
 * The language picker overlay. It opens the language menu in the settings overlay, and closing it
 * hides the menu and returns to the caller. Picking a language other than the current one applies
 * it and restarts at the main menu.
 */
package uk.seltedor.baseball;

class c_F_Header_Language extends c_Flow{
	c_Flow m_returnTo = null;

	
	public final c_F_Header_Language m_F_Header_Language_new(c_Flow pfrom){
		super.m_Flow_new();
		m_returnTo=pfrom;

		c_GShell.m_SetActive("SettingsOverlayScreen","languagemenu",true,true);		
		bb_generated.g_tMenu_ShowLanguageMenu.m_value=1;
		return this;
	}


	public final c_F_Header_Language m_F_Header_Language_new2(){
		super.m_Flow_new();
		return this;
	}

	public final c_Flow p_ButtonLanguagePick(String param){
		//We've picked a language.
		bb_std_lang.print("ButtonLanguagePick ["+param+"]");
		// Integer.parseInt throws NumberFormatException for a non-numeric string, including the
		// empty m2 used when the message is not a string packet.
		int parsedParam= Integer.parseInt(param.trim());
		// Picking the language already in use leaves the menu open with nothing changed.
		if(bb_generated.g_tGlobals_Language.m_value == parsedParam){
			bb_std_lang.print("Current lang, do nothing");
			return this;
		}

		c_TScreen_Language.m_SetLanguage(parsedParam,0,0,true);
		// After a change the flow does not return to m_returnTo but enters the main menu afresh.
		return bb_mainmenuflow.g_EnterFlow_MainMenu(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}
	
	public final c_Flow p_CloseLanguage(){
		bb_generated.g_tMenu_ShowLanguageMenu.m_value=0;
		// Hands back the caller directly; its p_Resume is not called.
		return m_returnTo;
	}
	
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket message){
		String m2="";
		// Only string packets carry the picked language; for other packets m2 stays empty.
		if (bb_std_lang.as(c_String_Packet.class,message)!=null){
			m2=bb_std_lang.as(c_String_Packet.class,message).m_str;
		}
		String m=message.m_name;
		
		if (m.compareTo("lang.btn_Close")==0 || m.compareTo("back-pressed")==0){
			return p_CloseLanguage();
		}else if (m.compareTo("lang.btn_LanguagePick")==0){
			return p_ButtonLanguagePick(m2);
		}
		

		return this;
	}
	

	@Override
	public final String p___GetClassName(){
		return "F_Header_Language";
	}

}
