/*
 * Shows the race result screen. Next starts a fresh race through the racing flow's second
 * constructor, which sets up the race without a screen transition. The header buttons open the bux
 * or energy shop with this flow to return to.
 */
package uk.seltedor.baseball;

class c_F_Casino_Racing_Result extends c_F_Casino_Base{
	public final c_F_Casino_Racing_Result m_F_Casino_Racing_Result_new(){
		super.m_F_Casino_Base_new();
		c_TRacingResult.m_SetUpScreen();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		String name=m_package.m_name;
		if(name.compareTo("racingresult.btn_Next")==0){
			return new c_F_Casino_Racing().m_F_Casino_Racing_new2();
		}
		if(name.compareTo("header.buxshop")==0){
			return new c_F_BuxShop().m_F_BuxShop_new(this);
		}
		if(name.compareTo("header.nrgshop")==0){
			return new c_F_NRGShop().m_F_NRGShop_new(this);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_Casino_Racing_Result";
	}
}
