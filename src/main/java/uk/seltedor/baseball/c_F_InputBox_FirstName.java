/*
 * Text-entry flow for the new-career first name, held in a static on c_F_NewCareer_Base. The
 * buffer starts from that stored value, and every exit writes the trimmed text back. Confirming
 * opens the last-name box with the same return flow, so the two names are entered in sequence. The
 * gender, skin and cancel messages resume the caller directly.
 */
package uk.seltedor.baseball;

class c_F_InputBox_FirstName extends c_F_InputBox
{
	/**
	 * p_from is resumed on cancel and passed on to the last-name box, so neither exit works if it
	 * is null.
	 */
	public final c_F_InputBox_FirstName m_F_InputBox_FirstName_new(c_Flow p_from) {
		super.m_F_InputBox_new();
		m_returnTo = p_from;
		m_limitchars = 12;
		m_useAltInputMethod = true;
		m_txt = c_F_NewCareer_Base.m_firstName;
		m_emptyText = bb_locale.g_GetLocaleText("FIRSTNAME_ENTRY_INSTRUCTIONS");
		// A value of 1.0 marks the first-name field as focused; the last-name box uses 2.0, and
		// both exits reset it to 0.
		bb_generated.g_tMenu_FocusedItem.m_value = 1.0f;
		m_displayTweak = bb_generated.g_tNewCareer_FName;
		bb_input.g_EnableKeyboard(true,true);
		bb_input.g_SetAutoCapitalText(m_txt);
		p_EnableAutofillJapan();
		return this;
	}
	/**
	 * Runs only the base setup and leaves m_returnTo null.
	 */
	public final c_F_InputBox_FirstName m_F_InputBox_FirstName_new2() {
		super.m_F_InputBox_new();
		return this;
	}
	public final c_Flow p_Done() {
		bb_input.g_DisableKeyboard();
		bb_generated.g_tMenu_FocusedItem.m_value = 0.0f;
		// Trimming keeps outer spaces out of the stored name: " Sam " is stored as "Sam".
		c_F_NewCareer_Base.m_firstName = m_txt.trim();
		return (new c_F_InputBox_LastName().m_F_InputBox_LastName_new(m_returnTo));
	}
	public final c_Flow p_EarlyOut() {
		bb_input.g_DisableKeyboard();
		bb_generated.g_tMenu_FocusedItem.m_value = 0.0f;
		c_F_NewCareer_Base.m_firstName = m_txt.trim();
		return m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}
	/**
	 * Empties the stored name at once, not only the buffer, and the flow stays active.
	 */
	public final int p_OnButtonClear() {
		m_txt = "";
		c_F_NewCareer_Base.m_firstName = m_txt.trim();
		bb_input.g_SetAutoCapitalText(m_txt);
		return 0;
	}
	/**
	 * Clear stays on this flow and unrecognised messages return this. Touching the last-name field
	 * counts as confirming the first name.
	 */
	public final c_Flow p_OnMessage(c_FlowPacket p_mess) {
		String t_name = p_mess.m_name;
		if (t_name.compareTo("chooseclub.btn_Clear")==0) {
			p_OnButtonClear();
		} else {
			if (t_name.compareTo("chooseclub.inp_NameL_HIT")==0) {
				return p_Done();
			} else {
				if (t_name.compareTo("chooseclub.btn_Gender")==0 || t_name.compareTo("chooseclub.btn_Skin")==0 || t_name.compareTo("chooseclub.cancelinput")==0) {
					return p_EarlyOut();
				}
			}
		}
		return this;
	}
	public final String p___GetClassName(){return "F_InputBox_FirstName";}
}
