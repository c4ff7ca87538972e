package uk.seltedor.baseball;

class c_UIMessageCallback implements c_IUIMessageCallback
{
	@Override
	public final void onUIMessage(String string, String string2)
	{
		bb_std_lang.print("Click message: " + string + " : " + string2);
		// Each click is broadcast as a packet holding both strings to the main pump station.
		c_PumpStation.main.broadcast(new StringPacket().initStringPacket(string, string2));
	}

	public final c_UIMessageCallback m_UIMessageCallback_new()
	{
		return this;
	}
}
