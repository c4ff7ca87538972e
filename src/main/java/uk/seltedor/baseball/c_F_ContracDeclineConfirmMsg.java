/*
 * Shows a message screen asking to confirm declining a contract and reacts to its buttons. The
 * constructor pushes the screen with a slide-from-right transition. On OK, it broadcasts
 * "contract.btn_RejectConfirmed" before popping the screen. Cancel and back presses only pop the
 * screen, and these three handled cases return null rather than this flow. Back presses are
 * ignored when the flag passed at construction is false.
 */
package uk.seltedor.baseball;

class c_F_ContracDeclineConfirmMsg extends c_Flow{
	boolean m_handleBackPress=true;
	/**
	 * The boolean decides whether "back-pressed" closes the message.
	 */
	public final c_F_ContracDeclineConfirmMsg m_F_ContracDeclineConfirmMsg_new(String t_scrn,String t_txt,String t_rels,boolean t_backPress){
		super.m_Flow_new();
		m_handleBackPress=t_backPress;
		c_TScreen_Message.m_PushScreen(t_scrn,t_txt,true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),t_rels);
		return this;
	}
	public final c_F_ContracDeclineConfirmMsg m_F_ContracDeclineConfirmMsg_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		if(t_mess.m_name.compareTo("message.btn_Ok")==0){
			c_PumpStation.m_main.p_Broadcast(new c_String_Packet().m_String_Packet_new("contract.btn_RejectConfirmed",""));
			c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			return null;
		}
		if(t_mess.m_name.compareTo("message.btn_Cancel")==0){
			c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			return null;
		}
		if(t_mess.m_name.compareTo("back-pressed")==0){
			// With back handling off, the press is swallowed and the message stays open.
			if(!m_handleBackPress){
				return this;
			}
			c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			return null;
		}
		// Opens the options menu on top of this flow, which is passed in as the one to come back
		// to.
		if(t_mess.m_name.compareTo("header.btn_Options")==0){
			return(bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false));
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_ContracDeclineConfirmMsg";
	}
}
