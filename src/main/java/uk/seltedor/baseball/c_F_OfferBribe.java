/*
 * Offers the player a bribe before a fixture through a message screen with Ok and Cancel. Either
 * answer sets the bribed flag, 1 for accept and 0 for reject, and then enters the match for the
 * stored fixture, so the match starts either way.
 */
package uk.seltedor.baseball;

class c_F_OfferBribe extends c_Flow
{
	/**
	 * The fixture to play once the player answers; only the first constructor sets it.
	 */
	c_Fixture m_pendingFixture;
	public c_F_OfferBribe() {
		m_pendingFixture=null;
	}
	public final c_F_OfferBribe m_F_OfferBribe_new(c_Fixture t_fix){
		super.m_Flow_new();
		m_pendingFixture=t_fix;
		// The bribe is five times the player's wage, so a wage of 200 offers 1000, shown as cash
		// text in the message.
		bb_globalvalues.g_player.m_bribeamount=bb_generated.g_tPlayer_Wage.m_value*5;
		c_TScreen_Message.m_PushScreen("messageshady",bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BRIBE"),"$amount",bb_various.g_GetStringCash(bb_globalvalues.g_player.m_bribeamount)),true,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	public final c_F_OfferBribe m_F_OfferBribe_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_AcceptBribe(){
		bb_generated.g_tPlayer_Bribed.m_value=1;
		return bb_baseballmatchflow.g_EnterFlow_BaseballMatch(m_pendingFixture);
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0){
			return p_AcceptBribe();
		}else{
			if(t_name.compareTo("message.btn_Cancel")==0){
				return p_RejectBribe();
			}else{
				if(t_name.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		return this;
	}
	/**
	 * Rejecting writes 0 explicitly, so a value left from an earlier bribe does not carry into
	 * this match.
	 */
	public final c_Flow p_RejectBribe(){
		bb_generated.g_tPlayer_Bribed.m_value=0;
		return bb_baseballmatchflow.g_EnterFlow_BaseballMatch(m_pendingFixture);
	}
	@Override
	public final String p___GetClassName(){
		return "F_OfferBribe";
	}
}
