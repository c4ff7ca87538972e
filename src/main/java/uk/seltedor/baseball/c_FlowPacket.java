/*
 * Message carrying only a name, which defaults to the empty string. The static m_blank slot holds
 * a shared packet.
 */
package uk.seltedor.baseball;

class c_FlowPacket extends Object{
	String m_name;
	public c_FlowPacket() {
		m_name = "";
	}
	public c_FlowPacket m_FlowPacket_new(String t_s) {
		this.m_name=t_s;
		return this;
	}
	public c_FlowPacket m_FlowPacket_new2() {
		return this;
	}
	static c_FlowPacket m_blank;
}
