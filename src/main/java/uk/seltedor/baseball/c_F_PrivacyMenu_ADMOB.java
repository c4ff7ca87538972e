/*
 * Waits on AdMob consent and then routes onward. The main constructor clears the pending-AdMob
 * flag and requests consent once. Pump then polls the consent state and stays on this flow while
 * it reads 3. MoveOn saves global data and returns to the options menu, to the context's returnTo
 * flow when ATT consent applies, or to the game menu.
 */
package uk.seltedor.baseball;

class c_F_PrivacyMenu_ADMOB extends c_F_OptionsBase{
	boolean m_useOptionsResume;
	public c_F_PrivacyMenu_ADMOB(){
		super();
		m_useOptionsResume=false;
	}
	public final c_F_PrivacyMenu_ADMOB m_F_PrivacyMenu_ADMOB_new(c_Options_Context t_contxt,boolean t_useOptionsResume){
		super.m_F_OptionsBase_new();
		bb_std_lang.print("F_PrivacyMenu_ADMOB- Entering Privacy Menu Flow - ADMOB");
		m_contxt=t_contxt;
		m_useOptionsResume=t_useOptionsResume;
		bb_generated.g_tConsentGlobal_PendingAdmob.m_value=0; // have now progressed to admob
		bb_std_lang.print(".. tConsentGlobal_PendingAdmob["+String.valueOf(bb_generated.g_tConsentGlobal_PendingAdmob.m_value)+"]");
		// Requested only here; Pump merely polls the result.
		c_AdMobComponent.m_RequestConsent();
		return this;
	}
	/**
	 * Leaves the context unset and makes no consent request.
	 */
	public final c_F_PrivacyMenu_ADMOB m_F_PrivacyMenu_ADMOB_new2(){
		super.m_F_OptionsBase_new();
		return this;
	}
	public final c_Flow p_Pump(){
		int t_adsocialconsent=c_AdMobComponent.m_GetConsent();
		// Any value other than 3 ends the wait; returning this keeps the flow current.
		if(t_adsocialconsent!=3){
			return p_MoveOn();
		}
		return this;
	}
	public final c_Flow p_MoveOn(){
		c_TPlayer.m_SaveGlobalData();
		if(m_useOptionsResume){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu2(m_contxt);
		}else{
			if(c_ConsentManager.m_ShouldUseATTConsent()){
				return m_contxt.m_returnTo;
			}else{
				return bb_gamemenuflow.g_EnterFlow_GameMenu(false,null);
			}
		}
	}
	public final String p___GetClassName(){
		return "F_PrivacyMenu_ADMOB";
	}
}
