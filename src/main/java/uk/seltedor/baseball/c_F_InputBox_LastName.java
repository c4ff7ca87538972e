/*
 * Text-entry flow for the new-career last name, mirroring the first-name box. It uses focus value
 * 2.0 and stores the trimmed text in c_F_NewCareer_Base.m_lastName. Touching the first-name field
 * saves the last name and reopens the first-name box with the same return flow, so the user can
 * switch between the two boxes freely. Gender, skin and cancel all save the text and resume the
 * caller.
 */
package uk.seltedor.baseball;

class c_F_InputBox_LastName extends c_F_InputBox
{
	/**
	 * p_from must be non-null, because every exit except Clear either resumes it or hands it on.
	 */
	public final c_F_InputBox_LastName m_F_InputBox_LastName_new(c_Flow p_from) {
		super.m_F_InputBox_new();
		m_returnTo = p_from;
		m_limitchars = 12;
		m_useAltInputMethod = true;
		m_txt = c_F_NewCareer_Base.m_lastName;
		m_emptyText = bb_locale.g_GetLocaleText("LASTNAME_ENTRY_INSTRUCTIONS");
		bb_generated.g_tMenu_FocusedItem.m_value = 2.0f;
		m_displayTweak = bb_generated.g_tNewCareer_LName;
		bb_input.g_EnableKeyboard(true,true);
		bb_input.g_SetAutoCapitalText(m_txt);
		p_EnableAutofillJapan();
		return this;
	}
	/**
	 * Runs only the base setup and leaves m_returnTo null.
	 */
	public final c_F_InputBox_LastName m_F_InputBox_LastName_new2() {
		super.m_F_InputBox_new();
		return this;
	}
	/**
	 * p_Done and p_EarlyOut run the same steps here: disable the keyboard, clear the focus, store
	 * the trimmed name and resume the caller.
	 */
	public final c_Flow p_Done() {
		bb_input.g_DisableKeyboard();
		bb_generated.g_tMenu_FocusedItem.m_value = 0.0f;
		c_F_NewCareer_Base.m_lastName = m_txt.trim();
		return m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}
	public final c_Flow p_EarlyOut() {
		bb_input.g_DisableKeyboard();
		bb_generated.g_tMenu_FocusedItem.m_value = 0.0f;
		c_F_NewCareer_Base.m_lastName = m_txt.trim();
		return m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}
	public final int p_OnButtonClear() {
		m_txt = "";
		c_F_NewCareer_Base.m_lastName = m_txt.trim();
		bb_input.g_SetAutoCapitalText(m_txt);
		return 0;
	}
	public final c_Flow p_OnMessage(c_FlowPacket p_mess) {
		String t_name = p_mess.m_name;
		if (t_name.compareTo("chooseclub.btn_Clear")==0) {
			p_OnButtonClear();
		} else {
			// The name is saved before the switch because the new first-name box reads only the
			// statics, not this buffer.
			if (t_name.compareTo("chooseclub.inp_NameF_HIT")==0) {
				c_F_NewCareer_Base.m_lastName = m_txt.trim();
				return (new c_F_InputBox_FirstName().m_F_InputBox_FirstName_new(m_returnTo));
			} else {
				// Gender and skin go through p_Done, while cancel goes through p_EarlyOut. The
				// result is the same either way.
				if (t_name.compareTo("chooseclub.btn_Gender")==0 || t_name.compareTo("chooseclub.btn_Skin")==0) {
					return p_Done();
				} else {
					if (t_name.compareTo("chooseclub.cancelinput")==0) {
						return p_EarlyOut();
					}
				}
			}
		}
		return this;
	}
	public final String p___GetClassName(){return "F_InputBox_LastName";}
}
