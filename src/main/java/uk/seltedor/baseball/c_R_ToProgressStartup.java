/*
 * A relay that overrides Pump, not Resume: it prints a log line and then enters the cloud flow
 * with a null argument.
 */
package uk.seltedor.baseball;

class c_R_ToProgressStartup extends c_Relay{
	public final c_R_ToProgressStartup m_R_ToProgressStartup_new(){
		super.m_Relay_new();
		return this;
	}
	public final c_Flow p_Pump(){
		bb_std_lang.print("R_ToProgressStartup Resume");
		return bb_cloudflow.g_EnterFlow_Cloud(null);
	}
	public final String p___GetClassName(){return "R_ToProgressStartup";}
}
