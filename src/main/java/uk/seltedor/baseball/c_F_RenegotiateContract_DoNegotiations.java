/*
 * Runs the contract renegotiation screen. It turns button messages into an outcome and hands
 * control back to the flow it was started from, with a "negotiationdone" or "negotiationfailed"
 * packet. Accepting writes each base term plus its negotiated difference into the offer and signs
 * it. Rejecting first shows a warning. A confirmed rejection is only flagged in p_OnMessage and is
 * carried out by p_Pump once no screen transition is running. The negotiation values in
 * bb_generated are shared global state.
 */
package uk.seltedor.baseball;

class c_F_RenegotiateContract_DoNegotiations extends c_Flow{
	/**
	 * Flow that receives the outcome packet. Every exit path needs it except the shop and options
	 * branches.
	 */
	c_Flow m_returnTo=null;
	c_TContractOffer m_offer=null;
	boolean m_rejectConfirmed=false;
	public final c_F_RenegotiateContract_DoNegotiations m_F_RenegotiateContract_DoNegotiations_new(c_Flow t_from,c_TContractOffer t_o){
		super.m_Flow_new();
		m_returnTo=t_from;
		m_offer=t_o;
		// Each negotiation starts at stage 1.
		bb_generated.g_tNegotiation_Stage.m_value=1;
		m_rejectConfirmed=false;
		return this;
	}
	/**
	 * Leaves m_returnTo and m_offer null, so the button handlers need an instance built by the
	 * two-argument constructor.
	 */
	public final c_F_RenegotiateContract_DoNegotiations m_F_RenegotiateContract_DoNegotiations_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_ButtonAccept(){
		// Each agreed term is the base value plus its negotiated difference. For example, a wage
		// of 1000 with a difference of 200 gives 1200. All terms are set before p_SignContract
		// runs.
		m_offer.m_wage=bb_generated.g_tNegotiation_Wage.m_value+bb_generated.g_tNegotiation_WageDiff.m_value;
		m_offer.m_homerunbonus=bb_generated.g_tNegotiation_Homerun.m_value+bb_generated.g_tNegotiation_HomerunDiff.m_value;
		m_offer.m_strikeoutbonus=bb_generated.g_tNegotiation_Strikeout.m_value+bb_generated.g_tNegotiation_StrikeoutDiff.m_value;
		m_offer.m_catchbonus=bb_generated.g_tNegotiation_Catch.m_value+bb_generated.g_tNegotiation_CatchDiff.m_value;
		m_offer.m_basesrunbonus=bb_generated.g_tNegotiation_BasesRun.m_value+bb_generated.g_tNegotiation_BasesRunDiff.m_value;
		bb_generated.g_tNegotiation_Success.m_value=1;
		m_offer.p_SignContract();
		return this.m_returnTo.p_Resume((new c_FlowPacket().m_FlowPacket_new("negotiationdone")));
	}
	public final c_Flow p_ButtonDecline(){
		m_offer.p_ShowDeclineWarning();
		return this;
	}
	public final c_Flow p_ButtonDeclineConfirmed(){
		float t_oldrel=bb_generated.g_tPlayer_RelationBoss.m_value;
		// The cooldown date and boss relation change only when the offer comes from the player's
		// current club.
		if(m_offer.m_club.p_getId()==bb_generated.g_tPlayer_ClubId.m_value){
			bb_generated.g_tCooldowns_LastNegotiations.m_value=bb_globalvalues.g_player.p_FullDate();
			bb_generated.g_tPlayer_RelationBoss.m_value=m_offer.m_club.m_negotiateBossRel;
		}
		bb_globalvalues.g_player.p_QuickSave();
		bb_tweakinterface.g_ResetProgressTweaks();
		return this.m_returnTo.p_Resume((new c_FlowPacket().m_FlowPacket_new("negotiationdone")));
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		// Once a rejection is confirmed, every message is ignored until p_Pump completes the
		// decline.
		if(m_rejectConfirmed){
			return this;
		}
		String t_1=t_mess.m_name;
		if(t_1.compareTo("contract.btn_Accept")==0){
			return p_ButtonAccept();
		}else{
			if(t_1.compareTo("contract.btn_Reject")==0){
				return p_ButtonDecline();
			}else{
				if(t_1.compareTo("contract.failed")==0){
					return this.m_returnTo.p_Resume((new c_FlowPacket().m_FlowPacket_new("negotiationfailed")));
				}else{
					if(t_1.compareTo("header.buxshop")==0){
						return new c_F_BuxShop().m_F_BuxShop_new(this);
					}else{
						if(t_1.compareTo("header.nrgshop")==0){
							return (new c_F_NRGShop().m_F_NRGShop_new(this));
						}else{
							if(t_1.compareTo("header.btn_Options")==0){
								return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
							}else{
								if(t_1.compareTo("contract.btn_RejectConfirmed")==0){
									// Only records the confirmation; p_Pump acts on it once the
									// screen transition has ended.
									m_rejectConfirmed=true;
								}
							}
						}
					}
				}
			}
		}
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		if(m_rejectConfirmed && !c_TransitionManager.m_IsTransitioning()){
			// The flag is cleared before the call so the decline runs only once.
			m_rejectConfirmed=false;
			return p_ButtonDeclineConfirmed();
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_RenegotiateContract_DoNegotiations";
	}
}
