/*
 * Shows a contract offer. SetUpScreen activates the screen, stores the offer, and writes the offer
 * message, wage, wage change, new-club flag and today's date into tweak values. It also shows
 * either the enabled or the disabled negotiate button. The buttons are created in OnActive and
 * nulled in Shelve, so the toggle methods check for null before use.
 */
package uk.seltedor.baseball;

class c_TScreen_Contract extends c_GScreen{
	static c_TContractOffer m_offer;
	static c_GGadget m_enabledNegotiateButton;
	static c_GGadget m_disabledNegotiateButton;
	static c_TScreen_Contract m__inst_pool;
	public final c_TScreen_Contract m_TScreen_Contract_new(){
		super.m_GScreen_new();
		return this;
	}
	static public c_TScreen_Contract m__Inst_CreatePool(){
		return (new c_TScreen_Contract().m_TScreen_Contract_new());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_TScreen_Contract().m_TScreen_Contract_new());
	}
	public final int p_OnActive(){
		m_enabledNegotiateButton=c_GGadget.m_CreateDurable3("EnabledNegotiateButton",0,0);
		m_disabledNegotiateButton=c_GGadget.m_CreateDurable3("DisabledNegotiateButton",0,0);
		return 0;
	}
	public final c_Instantiatable p_Clone4(){
		return bb_std_lang.as(c_TScreen_Contract.class,super.p_Clone4());
	}
	public final int p_Shelve(){
		m_enabledNegotiateButton=null;
		m_disabledNegotiateButton=null;
		super.p_Shelve();
		return 0;
	}
	static public void m_DisableNegotiateButton(){
		if(m_enabledNegotiateButton!=null){
			m_enabledNegotiateButton.p_Hide();
		}
		if(m_disabledNegotiateButton!=null){
			m_disabledNegotiateButton.p_Show();
		}
	}
	static public void m_EnableNegotiateButton(){
		if(m_enabledNegotiateButton!=null){
			m_enabledNegotiateButton.p_Show();
		}
		if(m_disabledNegotiateButton!=null){
			m_disabledNegotiateButton.p_Hide();
		}
	}
	static public int m_SetUpScreen(c_TContractOffer t_contract,boolean t_forceupdate,boolean t_updateTweak,c_Transition_Base t_transition){
		c_TScreen.m_SetActive("contract",false,false,t_transition);
		m_offer=t_contract;
		// Both the live and the displayed boss relationship start from the club's negotiation
		// value.
		if(t_updateTweak){
			bb_generated.g_tContract_NewBossRel.m_value=m_offer.m_club.m_negotiateBossRel;
			bb_generated.g_tContract_NewBossRel_Displayed.m_value=m_offer.m_club.m_negotiateBossRel;
		}
		String t_msg=c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("NEGOTIATION_OFFER_3"),m_offer.m_club.p_getFullName());
		bb_generated.g_tNegotiation_Offer.m_value=t_msg;
		// A nonzero negotiation result means negotiating is no longer offered.
		if(t_contract.m_negotiationsuccess!=0){
			m_DisableNegotiateButton();
		}else{
			m_EnableNegotiateButton();
		}
		bb_generated.g_tNegotiation_Wage.m_value=t_contract.m_wage;
		// Positive when the offer pays more, e.g. 1200 offered against a current 1000 gives 200.
		bb_generated.g_tNegotiation_WageDiff.m_value=t_contract.m_wage-bb_generated.g_tPlayer_Wage.m_value;
		if(m_offer.m_club.p_getId()==bb_generated.g_tPlayer_ClubId.m_value){
			bb_generated.g_tNegotiation_IsNewClub.m_value=0;
		}else{
			bb_generated.g_tNegotiation_IsNewClub.m_value=1;
		}
		c_DateTime t_theDate=new c_DateTime().m_DateTime_new(true);
		// Pads to two digits: day 7 gives "07"; day 12 gives "012", and the slice makes it "12". A
		// four-digit year keeps all four digits, since only the added zero is dropped.
		String t_theDay="0"+String.valueOf(t_theDate.p_Day());
		if(t_theDay.length()>2){
			t_theDay=bb_std_lang.slice(t_theDay,1);
		}
		String t_theMonth="0"+String.valueOf(t_theDate.p_Month());
		if(t_theMonth.length()>2){
			t_theMonth=bb_std_lang.slice(t_theMonth,1);
		}
		String t_theYear="0"+String.valueOf(t_theDate.p_Year());
		if(t_theYear.length()>2){
			t_theYear=bb_std_lang.slice(t_theYear,1);
		}
		// Puts day, month and year into the $D, $M and $Y placeholders of the localized template.
		bb_generated.g_tMenu_DateString.m_value=bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("Contract_Date"),"$D",t_theDay),"$M",t_theMonth),"$Y",t_theYear);
		return 0;
	}
}
