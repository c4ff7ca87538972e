/*
 * A message screen flow whose OK or back press returns to the game menu, sliding in from the left,
 * and whose header button opens the options with this flow as the return point.
 */
package uk.seltedor.baseball;

class c_F_GameMenuSimpleMessage extends c_Flow{
	public final c_F_GameMenuSimpleMessage m_F_GameMenuSimpleMessage_new(){
		super.m_Flow_new();
		return this;
	}

	@Override
	public c_Flow p_OnMessage(c_FlowPacket message){
		String m=message.m_name;
		if(m.compareTo("message.btn_Ok")==0 || m.compareTo("back-pressed")==0){
			//Drop back to the game menu
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}
		if(m.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}

		return this;
	}

	@Override
	public String p___GetClassName(){
		return "F_GameMenuSimpleMessage";
	}
}
