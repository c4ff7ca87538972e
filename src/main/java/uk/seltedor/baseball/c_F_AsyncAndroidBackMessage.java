/*
 * Shows a two-button message screen and handles its answer: Ok exits the app, Cancel slides the
 * message away and ends this flow by returning null, and any other message leaves the flow
 * unchanged.
 */
package uk.seltedor.baseball;

class c_F_AsyncAndroidBackMessage extends c_Flow{
	boolean m_handleBackPress;
	public c_F_AsyncAndroidBackMessage(){
		m_handleBackPress=true;
	}
	public final c_F_AsyncAndroidBackMessage m_F_AsyncAndroidBackMessage_new(String t_scrn,String t_txt,String t_rels,boolean t_backPress){
		super.m_Flow_new();
		this.m_handleBackPress=t_backPress;
		// The second argument is true here, whereas the one-button message flow passes false.
		c_TScreen_Message.m_PushScreen(t_scrn,t_txt,true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),t_rels);
		return this;
	}
	public final c_F_AsyncAndroidBackMessage m_F_AsyncAndroidBackMessage_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_msg){
		String t_1=t_msg.m_name;
		if(t_1.compareTo("messageandback.btn_Ok")==0){
			bb_std_lang.print("Androidback OK");
			bb_functions.g_ExitApp();
			return null;
		}else{
			if(t_1.compareTo("messageandback.btn_Cancel")==0){
				bb_std_lang.print("Androidback Cancel");
				c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
				return null;
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_AsyncAndroidBackMessage";
	}
}
