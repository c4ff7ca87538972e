/*
 * c_Flow subtype with no state of its own that reports "Relay" as its class name.
 */
package uk.seltedor.baseball;

class c_Relay extends c_Flow{
	public c_Relay() {
	}
	public final c_Relay m_Relay_new(){
		super.m_Flow_new();
		return this;
	}
	public String p___GetClassName(){
		return "Relay";
	}
}
