/*
 * Base flow step for an options screen. Closing it clears the settings overlay, resets the quit
 * counter and resumes the flow saved in the context, tagging the resume as coming from options.
 */
package uk.seltedor.baseball;

class c_F_OptionsBase extends c_Flow{
	c_Options_Context m_contxt;
	public c_F_OptionsBase(){
		m_contxt=null;
	}
	public final c_F_OptionsBase m_F_OptionsBase_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_CloseOptions(){
		c_GShell.m_ClearShell("SettingsOverlayScreen");
		bb_generated.g_tMenu_QuitIncrement.m_value=0;
		// m_contxt is null after construction, so a context with m_returnTo must be assigned
		// before closing.
		return this.m_contxt.m_returnTo.p_Resume(new c_FlowPacket().m_FlowPacket_new("FromOptions"));
	}
	@Override public String p___GetClassName() {
		return "F_OptionsBase";
	}
}
