/*
 * Receives UI click messages as two strings, logs them, and forwards them wrapped in a
 * c_String_Packet to everything listening on the main pump station.
 */
package uk.seltedor.baseball;

class c_UIMessageCallback implements c_IUIMessageCallback
{
	@Override
	public final void p_OnUIMessage(String string, String string2)
	{
		bb_std_lang.print("Click message: " + string + " : " + string2);
		// Each click is broadcast as a packet holding both strings to the main pump station.
		c_PumpStation.m_main.p_Broadcast(new c_String_Packet().m_String_Packet_new(string, string2));
	}

	public final c_UIMessageCallback m_UIMessageCallback_new()
	{
		return this;
	}
}
