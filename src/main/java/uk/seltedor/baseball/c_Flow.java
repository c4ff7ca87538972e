/*
 * Base flow whose message, pump and resume hooks do nothing and return the same instance.
 */
package uk.seltedor.baseball;

class c_Flow extends Object{
	public c_Flow() {
	}
	public c_Flow m_Flow_new() {
		return this;
	}
	public c_Flow p_OnMessage(c_FlowPacket t_mess) {
		return this;
	}
	public c_Flow p_Pump() {
		return this;
	}
	public c_Flow p_Resume(c_FlowPacket t_pack) {
		return this;
	}
	public String p___GetClassName() {
		return "Flow";
	}
}
