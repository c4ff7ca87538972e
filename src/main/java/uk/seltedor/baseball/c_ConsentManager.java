/*
 * Keeps consent values in generated global values and passes general consent on to Firebase. It
 * compares the saved ATT state with the current one to decide whether consent needs attention and
 * which flow screen to show. When debug ATT states are switched on, the current and saved values
 * come from debug globals instead of the platform and the stored state. Setting the ATT state also
 * sets general consent and saves global data.
 */
package uk.seltedor.baseball;

class c_ConsentManager{

	/**
	 * -1 marks that no answer has been given, which m_NeedsConsentAttention reports as needing
	 * attention while consent is enabled.
	 */
	public static void m_ClearConsent(){
		bb_generated.g_tConsentGlobal_NSConsentState.m_value=-1;
	}
	public static int m_GetATTConsentCurrent(){
		if(bb_generated.g_tConsent_UseDebugATTStates.m_value==1){
			return bb_generated.g_tConsent_DebugATTState.m_value;
		}
		return c_Consent.m_GetInstance().p_ATTStatus();
	}
	public static int m_GetATTConsentSaved(){
		return (bb_generated.g_tConsent_UseDebugATTStates.m_value==1 ? bb_generated.g_tConsent_DebugATTPrevState : bb_generated.g_tConsentGlobal_ATTConsentState).m_value;
	}
	/**
	 * Any value outside 0..3 gives "??", so the log lines still print for unknown states.
	 */
	public static String m_Name(int t_attState){
		if(t_attState==0){
			return "NotDetermined";
		}
		if(t_attState==1){
			return "Restricted";
		}
		if(t_attState==2){
			return "Denied";
		}
		if(t_attState==3){
			return "Authorized";
		}
		return "??";
	}
	public static boolean m_NeedsConsentAttention(){
		if(bb_generated.g_tConsent_Enabled.m_value==0){
			return false;
		}
		return bb_generated.g_tConsentGlobal_NSConsentState.m_value==-1;
	}
	/**
	 * Example: saved 3 and current 2 gives true for a change; saved 0 and current 0 gives true for
	 * a first run; saved 2 and current 2 gives false.
	 */
	public static boolean m_NeedsConsentAttentionATT(){
		int t_s1=m_GetATTConsentCurrent();
		int t_s2=m_GetATTConsentSaved();
		if(t_s1!=t_s2){
			bb_std_lang.print("NeedsConsentAttention ["+m_Name(t_s2)+"] -> ["+m_Name(t_s1)+"]: True, new ATT value");
			return true;
		}
		if(t_s2==0){
			bb_std_lang.print("NeedsConsentAttention ["+m_Name(t_s2)+"] -> ["+m_Name(t_s1)+"]: True, first run");
			return true;
		}
		bb_std_lang.print("NeedsConsentAttention ["+m_Name(t_s2)+"] -> ["+m_Name(t_s1)+"]: False, no change");
		return false;
	}
	// Picks the ATT flow screen from the saved and current ATT states
	public static int m_SelectATTMessageScreen(){
		// Starting from -1 means a saved or current value outside 0..3 leaves no screen chosen.
		// Example: saved 3 (Authorized) with current 2 (Denied) picks 7, while saved 1 or 2 with
		// current 1 or 2 picks -2.
		bb_generated.g_tConsent_ATTFlowScreen.m_value=-1;
		int t_s1=m_GetATTConsentCurrent();
		int t_s2=m_GetATTConsentSaved();
		if(t_s2==0){
			if(t_s1==0){
				bb_generated.g_tConsent_ATTFlowScreen.m_value=4;
			}else{
				if(t_s1==1){
					bb_generated.g_tConsent_ATTFlowScreen.m_value=3;
				}else{
					if(t_s1==2){
						bb_generated.g_tConsent_ATTFlowScreen.m_value=-1;
					}else{
						if(t_s1==3){
							bb_generated.g_tConsent_ATTFlowScreen.m_value=6;
						}
					}
				}
			}
		}else{
			if(t_s2==1){
				if(t_s1==0){
					bb_generated.g_tConsent_ATTFlowScreen.m_value=4;
				}else{
					if(t_s1==1 || t_s1==2){
						bb_generated.g_tConsent_ATTFlowScreen.m_value=-2;
					}else{
						if(t_s1==3){
							bb_generated.g_tConsent_ATTFlowScreen.m_value=6;
						}
					}
				}
			}else{
				if(t_s2==2){
					if(t_s1==0){
						bb_generated.g_tConsent_ATTFlowScreen.m_value=4;
					}else{
						if(t_s1==1 || t_s1==2){
							bb_generated.g_tConsent_ATTFlowScreen.m_value=-2;
						}else{
							if(t_s1==3){
								bb_generated.g_tConsent_ATTFlowScreen.m_value=6;
							}
						}
					}
				}else{
					if(t_s2==3){
						if(t_s1==0){
							bb_generated.g_tConsent_ATTFlowScreen.m_value=4;
						}else{
							if(t_s1==1){
								bb_generated.g_tConsent_ATTFlowScreen.m_value=5;
							}else{
								if(t_s1==2){
									bb_generated.g_tConsent_ATTFlowScreen.m_value=7;
								}else{
									if(t_s1==3){
										bb_generated.g_tConsent_ATTFlowScreen.m_value=-2;
									}
								}
							}
						}
					}
				}
			}
		}
		// The chosen value, including -1 and -2, is also copied into the pending-screen global.
		bb_generated.g_tConsentGlobal_PendingATTScreen.m_value=bb_generated.g_tConsent_ATTFlowScreen.m_value;
		return 0;
	}
	/**
	 * Only states 1 and 2 reach Firebase and m_SetConsentFacebook. A value of -1 or any other
	 * value is stored without telling either of them.
	 */
	public static void m_SetConsent(int t_consentState){
		bb_generated.g_tConsentGlobal_NSConsentState.m_value=t_consentState;
		if(t_consentState==2){
			Firebase.GetInstance().SetConsent(false);
			m_SetConsentFacebook(false);
		}
		if(t_consentState==1){
			Firebase.GetInstance().SetConsent(true);
			m_SetConsentFacebook(true);
		}
	}
	public static void m_SetConsentATT(int t_consentState){
		bb_generated.g_tConsentGlobal_ATTConsentState.m_value=t_consentState;
		bb_std_lang.print("SetConsentATT - New value: "+m_Name(bb_generated.g_tConsentGlobal_ATTConsentState.m_value));
		// Only Authorized (3) counts as consent here; every other ATT state withdraws general
		// consent.
		if(bb_generated.g_tConsentGlobal_ATTConsentState.m_value==3){
			m_SetConsent(1);
			bb_std_lang.print("SetConsentATT - .. and GDPR consent set to GIVEN");
		}else{
			m_SetConsent(2);
			bb_std_lang.print("SetConsentATT - .. and GDPR consent set to WITHDRAWN");
		}
		bb_std_lang.print("SetConsentATT - .. and saving");
		// The autoload slot is set to -1 only for the duration of the save and then restored.
		// m_SaveGlobalData therefore runs with the slot cleared, and the previous slot choice is
		// unchanged afterwards.
		int t_oldslot=bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value;
		bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value=-1;
		c_TPlayer.m_SaveGlobalData();
		bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value=t_oldslot;
	}
	public static int m_SetConsentFacebook(boolean t_consented){
		return 0;
	}
	/**
	 * The checks run in order: the debug override wins even when the tweak is off, then the tweak
	 * is checked, then platform support.
	 */
	public static boolean m_ShouldUseATTConsent(){
		if(bb_generated.g_tConsent_UseDebugATTStates.m_value==1){
			bb_std_lang.print("ShouldUseATTConsent:True - UseDebugATTStates override active!");
			return true;
		}
		if(bb_generated.g_tConsent_EnabledATT.m_value==0){
			bb_std_lang.print("ShouldUseATTConsent:False - Tweak off");
			return false;
		}
		if(c_Consent.m_GetInstance().p_NeedsATTConsent()==false){
			bb_std_lang.print("ShouldUseATTConsent:False - Platform not supported");
			return false;
		}
		bb_std_lang.print("ShouldUseATTConsent:True");
		return true;
	}
}
