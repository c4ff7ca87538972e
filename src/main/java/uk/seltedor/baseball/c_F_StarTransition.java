/*
 * Base flow that turns on the "startransition" shell in the Transition layer and makes it visible.
 * When the "startransition.load" message arrives, the subclass's p_Load2 supplies the next flow.
 */
package uk.seltedor.baseball;

abstract class c_F_StarTransition extends c_Flow{
	public final c_F_StarTransition m_F_StarTransition_new(){
		super.m_Flow_new();
		c_GShell.m_SetActive("Transition","startransition",false,true);
		c_GShell.m_SetVisible("Transition",true);
		return this;
	}
	public abstract c_Flow p_Load2();
	public final c_Flow p_OnMessage(c_FlowPacket t_pack){
		if(t_pack.m_name.compareTo("startransition.load")==0){
			return p_Load2();
		}
		return this;
	}
}
