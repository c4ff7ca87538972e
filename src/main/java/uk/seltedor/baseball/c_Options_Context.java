/*
 * Flow packet that carries a flow to return to, a save-on-quit flag and a help action string.
 */
package uk.seltedor.baseball;

class c_Options_Context extends c_FlowPacket
{
	c_Flow m_returnTo=null;
	boolean m_saveOnQuit=false;
	String m_helpAction="";
	public final c_Options_Context m_Options_Context_new()
	{
		super.m_FlowPacket_new2();
		return this;
	}
}
