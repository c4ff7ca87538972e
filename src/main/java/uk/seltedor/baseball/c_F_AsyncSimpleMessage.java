/*
 * Shows a one-button message screen and ends itself by returning null once the message is
 * dismissed with Ok or, when allowed, the back key; Options opens the options menu over it.
 */
package uk.seltedor.baseball;

class c_F_AsyncSimpleMessage extends c_Flow{
	boolean m_handleBackPress;
	public c_F_AsyncSimpleMessage(){
		m_handleBackPress=true;
	}
	public final c_F_AsyncSimpleMessage m_F_AsyncSimpleMessage_new(String t_scrn,String t_txt,String t_rels,boolean t_backPress){
		super.m_Flow_new();
		this.m_handleBackPress=t_backPress;
		c_TScreen_Message.m_PushScreen(t_scrn,t_txt,false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),t_rels);
		return this;
	}
	public final c_F_AsyncSimpleMessage m_F_AsyncSimpleMessage_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_msg){
		String t_1=t_msg.m_name;
		if(t_1.compareTo("message.btn_Ok")==0){
			c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			return null;
		}else{
			if(t_1.compareTo("back-pressed")==0){
				// With back handling off, the back key is ignored and the message stays until Ok
				// is pressed.
				if(!this.m_handleBackPress){
					return this;
				}
				c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
				return null;
			}else{
				if(t_1.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_AsyncSimpleMessage";
	}
}
