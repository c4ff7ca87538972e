/*
 * Shows the global finals award screen. Ok leads to the finals winner news, and Options opens the
 * options menu with this flow to come back to.
 */
package uk.seltedor.baseball;

class c_F_PlayerWonGlobalFinals extends c_Flow{
	public final c_F_PlayerWonGlobalFinals m_F_PlayerWonGlobalFinals_new(){
		super.m_Flow_new();
		c_TScreen.m_SetActive("globalsaward",false,false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket m){
		String n=m.m_name;
		// Any other message keeps this flow on the award screen.
		if(n.compareTo("globalsaward.btn_Ok")==0){
				return new c_F_FinalsWinnerNews().m_F_FinalsWinnerNews_new();
		}else{
		
			if(n.compareTo("header.btn_Options")==0){
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_PlayerWonGlobalFinals";
	}
}
