/*
 * Placeholder flow that ignores every message and, on its next pump, hands control to the flow
 * given to the main constructor. When built with m_F_Stub_new2, p_Pump returns null.
 */
package uk.seltedor.baseball;

class c_F_Stub extends c_Flow{
	c_Flow m_returnTo=null;
	public final c_F_Stub m_F_Stub_new(c_Flow t_return){
		super.m_Flow_new();
		m_returnTo=t_return;
		return this;
	}
	public final c_F_Stub m_F_Stub_new2(){
		super.m_Flow_new();
		return this;
	}
	public c_Flow p_OnMessage(c_FlowPacket t_pack){
		return this;
	}
	public c_Flow p_Pump(){
		return m_returnTo;
	}
	public String p___GetClassName(){
		return "F_Stub";
	}
}
