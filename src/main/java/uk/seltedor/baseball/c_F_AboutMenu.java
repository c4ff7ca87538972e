/*
 * Flow for the about screen. The context constructor sets up the screen and stores the options
 * context. Close, back or the options header button record AboutHelp as the help action and return
 * to the options menu flow; any other message keeps this flow.
 */
package uk.seltedor.baseball;

class c_F_AboutMenu extends c_F_OptionsBase
{

	public final c_F_AboutMenu m_F_AboutMenu_new(c_Options_Context contxt){
		super.m_F_OptionsBase_new();
		bb_std_lang.print("Entering About Menu Flow");
		bb_generated.g_tMenu_AboutIncrement.m_value=1;
		c_TScreen_About.m_SetUpScreen();
		m_contxt=contxt;
		return this;
	}
	
	public final c_F_AboutMenu m_F_AboutMenu_new2(){
		super.m_F_OptionsBase_new();
		return this;
	}
	
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket msg){
		String name=msg.m_name;
		if(name.compareTo("about.btn_Close")==0 || name.compareTo("back-pressed")==0 || name.compareTo("header.btn_Options")==0){
			m_contxt.m_helpAction="AboutHelp";
		}else{
			return this;
		}
		return bb_optionsmenuflow.g_EnterFlow_OptionsMenu2(m_contxt);
	}
	
	@Override
	public final String p___GetClassName(){
		return "F_AboutMenu";
	}
}
