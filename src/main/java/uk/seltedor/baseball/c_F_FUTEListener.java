/*
 * Handles tutorial events among the messages it receives and never changes flow. It first marks a
 * waited-for message as seen, then matches the name against four static message names to finish,
 * advance a step, start a named step or toggle the tutorial.
 */
package uk.seltedor.baseball;

class c_F_FUTEListener extends c_Flow{
	static String m_FtueFinished;
	static String m_FtueStepAdvance;
	static String m_FtueStepStartNamed;
	static String m_ftuetoggleenable;
	public final c_F_FUTEListener m_F_FUTEListener_new() {
		super.m_Flow_new();
		return this;
	}
	public c_F_FUTEListener() {
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		// An empty wait name matches nothing, so no message sets the triggered flag while nothing
		// is awaited.
		if (bb_generated.g_tFtue_WaitMessage.m_value.compareTo("") != 0 && t_mess.m_name.compareTo(bb_generated.g_tFtue_WaitMessage.m_value) == 0) {
			bb_generated.g_tFtue_WaitMessageTriggered.m_value = 1;
		}
		String t_name = t_mess.m_name;
		int t_stringResult = 0;
		t_stringResult = t_name.compareTo(c_F_FUTEListener.m_FtueFinished);
		if (t_stringResult == 0) {
			bb_ftuehelper.g_FTUEHandleFinished();
		} else {
			t_stringResult = t_name.compareTo(c_F_FUTEListener.m_FtueStepAdvance);
			if (t_stringResult == 0) {
				bb_ftuehelper.g_FTUEHandleStepAdvance();
			} else {
				t_stringResult = t_name.compareTo(c_F_FUTEListener.m_FtueStepStartNamed);
				if (t_stringResult == 0) {
					// The start-named message must carry a string packet, whose text names the
					// step.
					bb_ftuehelper.g_FTUEHandleStepStart((bb_std_lang.as(c_String_Packet.class,t_mess)).m_str);
				} else {
					t_stringResult = t_name.compareTo(c_F_FUTEListener.m_ftuetoggleenable);
					if (t_stringResult == 0) {
						this.p_ToggleFTUEEnabled();
					}
				}
			}
		}
		return (c_Flow)this;
	}
	public final void p_ToggleFTUEEnabled() {
		if (bb_generated.g_tFtue_Enabled.m_value == 0) {
			bb_generated.g_tFtue_Enabled.m_value = 1;
		} else {
			bb_generated.g_tFtue_Enabled.m_value = 0;
		}
		// The override copy follows the new value, so 0 becomes 1 in both.
		bb_generated.g_tFtue_EnabledOverride.m_value = bb_generated.g_tFtue_Enabled.m_value;
	}
	public final String p___GetClassName() {
		return "F_FUTEListener";
	}
}
