/*
 * Text-entry flow for the FAQ search string kept in c_F_FaqMenu.m_searchName. Creation raises the
 * search-focused tweak, seeds the buffer from the stored search and enables the keyboard. p_Done
 * lowers the focus, stores the trimmed text and resumes the caller. A clear message empties the
 * stored search, the displayed text and the buffer together.
 */
package uk.seltedor.baseball;

class c_F_InputBox_SearchName extends c_F_InputBox
{
	public final c_F_InputBox_SearchName m_F_InputBox_SearchName_new(c_Flow p_from) {
		super.m_F_InputBox_new();
		m_returnTo = p_from;
		m_limitchars = 12;
		m_useAltInputMethod = true;
		bb_generated.g_tFaq_SearchFocused.m_value = 1;
		m_txt = c_F_FaqMenu.m_searchName;
		m_emptyText = bb_locale.g_GetLocaleText("SEARCH_ENTRY_INSTRUCTIONS");
		m_displayTweak = bb_generated.g_tFAQ_SearchName;
		bb_input.g_SetAutoCapitalText(m_txt);
		// The second argument is false here, while both name boxes pass true.
		bb_input.g_EnableKeyboard(true,false);
		return this;
	}
	public final c_F_InputBox_SearchName m_F_InputBox_SearchName_new2() {
		super.m_F_InputBox_new();
		return this;
	}
	/**
	 * The displayed tweak is reset as well as the stored value, so the screen shows empty text
	 * without waiting for the next entry.
	 */
	public final void p_ButtonClear() {
		c_F_FaqMenu.m_searchName = "";
		bb_generated.g_tFAQ_SearchName.m_value = "";
		m_txt = "";
		bb_input.g_SetAutoCapitalText(m_txt);
	}
	public final c_Flow p_Done() {
		bb_input.g_DisableKeyboard();
		bb_generated.g_tFaq_SearchFocused.m_value = 0;
		c_F_FaqMenu.m_searchName = m_txt.trim();
		return m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}
	public final c_Flow p_OnMessage(c_FlowPacket p_mess) {
		String t_name = p_mess.m_name;
		// Touching the field again replaces this flow with a fresh box. That box is seeded from
		// the stored search and keeps the same return flow.
		if (t_name.compareTo("faq.inp_SearchName_HIT")==0) {
			return (new c_F_InputBox_SearchName().m_F_InputBox_SearchName_new(m_returnTo));
		} else {
			if (t_name.compareTo("faq.inp_SearchName_CLEAR")==0) {
				p_ButtonClear();
			}
		}
		return this;
	}
	public final String p___GetClassName(){return "F_InputBox_SearchName";}
}
