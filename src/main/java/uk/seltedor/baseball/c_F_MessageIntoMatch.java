/*
 * Shows a message screen before a match, then enters the match with the stored fixture once the
 * player confirms or presses back.
 */
package uk.seltedor.baseball;

class c_F_MessageIntoMatch extends c_Flow{
	/**
	 * Set by whoever creates this flow. It is handed unchanged to the match flow.
	 */
	c_Fixture m_fixture=null;
	public final c_F_MessageIntoMatch m_F_MessageIntoMatch_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		if(t_1.compareTo("message.btn_Ok")==0 || t_1.compareTo("back-pressed")==0){
			return bb_baseballmatchflow.g_EnterFlow_BaseballMatch(this.m_fixture);
		}else if(t_1.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}else{
			return this;
		}
	}
	public String p___GetClassName(){
		return "F_MessageIntoMatch";
	}
}
