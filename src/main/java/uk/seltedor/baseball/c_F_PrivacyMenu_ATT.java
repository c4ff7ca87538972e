/*
 * Drives the App Tracking Transparency step of the privacy flow, with the screen chosen by
 * g_tConsent_ATTFlowScreen. The constructor pushes the matching message text and, when Admob
 * progression is requested, saves a pending-Admob flag. Most buttons open a settings page or
 * request ATT and set m_waitingForATTChange. p_Pump then polls the consent object until no ATT
 * request is in progress, stores the current ATT status and moves on. p_MoveOn resets the pending
 * screen value, saves, and then either resumes options or returns to the context's flow.
 */
package uk.seltedor.baseball;

// Handles user input on Privacy Acceptance / ATT flow
class c_F_PrivacyMenu_ATT extends c_F_OptionsBase{
    boolean m_useOptionsResume = false;
    boolean m_progressToAdmob = false;
    /**
     * Set by the buttons that hand off to the ATT prompt or settings; while it is true, each pump
     * checks whether that request has finished.
     */
    boolean m_waitingForATTChange = false;

    public final c_F_PrivacyMenu_ATT m_F_PrivacyMenu_ATT_new(c_Options_Context t_pack,boolean t_progressToAdmob,boolean t_useOptionsResume){
        super.m_F_OptionsBase_new();
        bb_std_lang.print("F_PrivacyMenu_ATT - Entering Privacy Menu Flow - ATT [progressToAdmob:"+String.valueOf(t_progressToAdmob ? 1 : 0)+"]");
        m_contxt=t_pack;//context pack used to follow on from flow
        m_useOptionsResume=t_useOptionsResume;
        m_progressToAdmob=t_progressToAdmob;
        p_SetupMessageScreen();
        if(t_progressToAdmob){
            // Written to global data at once, so the pending flag is stored before any button is
            // pressed.
            bb_generated.g_tConsentGlobal_PendingAdmob.m_value=1;
            c_TPlayer.m_SaveGlobalData();
            bb_std_lang.print("... saved [tConsentGlobal_PendingAdmob.value:"+String.valueOf(bb_generated.g_tConsentGlobal_PendingAdmob.m_value)+"]");
        }
        return this;
    }

    //Default constructor
    public final c_F_PrivacyMenu_ATT m_F_PrivacyMenu_ATT_new2(){
        super.m_F_OptionsBase_new();
        return this;
    }

    /**
     * Unlike the other settings buttons, this one does not set m_waitingForATTChange, so p_Pump
     * does not wait for a change afterwards.
     */
    public final c_Flow p_ButtonAllowTrackApp(){
        bb_std_lang.print("ButtonAllowTrackApp");
        c_Consent.m_GetInstance().p_OpenAppATTSettings();//try to open specific settings page for this app
        return this;
    }

    public final c_Flow p_ButtonAllowTrackGlobal(){
        bb_std_lang.print("ButtonAllowTrackGlobal");
        m_waitingForATTChange=true;
        c_Consent.m_GetInstance().p_OpenAppATTSettings();//try to open specific settings page for this app
        return this;
    }

    public final c_Flow p_ButtonContinueToATT(){
        bb_std_lang.print("ButtonContinueToATT");
        m_waitingForATTChange=true;
        c_Consent.m_GetInstance().p_RequestATT();//request ATT authorisation
        return this;
    }

    public final c_Flow p_ButtonContinueToGame(){
        bb_std_lang.print("ButtonContinueToGame");
        return p_MoveOn();
    }

    public final c_Flow p_ButtonManageTracking(){
        bb_std_lang.print("ButtonManageTracking");
        m_waitingForATTChange=true;
        //open the settings page matching the current ATT status
        int attStatus=c_ConsentManager.m_GetATTConsentCurrent();
        if(attStatus==0){
            m_waitingForATTChange=false;
            return p_MoveOn();
        }else if(attStatus==1){
            c_Consent.m_GetInstance().p_OpenGlobalATTSettings();
        }else if(attStatus==2 || attStatus==3){
            c_Consent.m_GetInstance().p_OpenAppATTSettings();
        }
        return this;
    }

    public final c_Flow p_ButtonMoreInfo(){
        bb_std_lang.print("ButtonMoreInfo");
        bb_app.g_OpenUrl(bb_privacymenuflow.g_GetPrivacyURL());
        return this;
    }

    public final c_Flow p_MoveOn(){
        bb_std_lang.print("F_PrivacyMenu_ATT MoveOn progressToAdmob["+String.valueOf(m_progressToAdmob ? 1 : 0)+"] useOptionsResume["+String.valueOf(m_useOptionsResume ? 1 : 0)+"]");
        // Resets the pending ATT screen value to -1 before saving, on every way out of this flow.
        bb_generated.g_tConsentGlobal_PendingATTScreen.m_value=-1;
        c_TPlayer.m_SaveGlobalData();
        if(m_useOptionsResume){//if needs to resume options
            c_TScreen_Message.m_Pop((new c_Transition_SlideFromLeft()).m_Transition_SlideFromLeft_new(1,true));
            return bb_optionsmenuflow.g_EnterFlow_OptionsMenu2(this.m_contxt);
        }else{
            return m_contxt.m_returnTo;
        }
    }

    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        String cmd=t_mess.m_name;
        if(cmd.compareTo("privacy.btn_MoreInfo")==0){
            return p_ButtonMoreInfo();
        }else if(cmd.compareTo("privacy.btn_AllowTrackGlobal")==0){
            return p_ButtonAllowTrackGlobal();
        }else if(cmd.compareTo("privacy.btn_AllowTrackApp")==0){
            return p_ButtonAllowTrackApp();
        }else if(cmd.compareTo("privacy.btn_ContinueToGame")==0){
            return p_ButtonContinueToGame();
        }else if(cmd.compareTo("privacy.btn_ContinueToATT")==0){
            return p_ButtonContinueToATT();
        }else if(cmd.compareTo("privacy.btn_ManageTracking")==0){
            return p_ButtonManageTracking();
        }
        return this;
    }

    public final c_Flow p_Pump(){
        // Checked first on every pump; the values -1 and -2, for which no message screen is
        // pushed, lead straight to p_MoveOn.
        if(bb_generated.g_tConsent_ATTFlowScreen.m_value<0){//moveon
            return p_MoveOn();
        }
        if(m_waitingForATTChange){
            boolean exitReady=false;
            // Exit is allowed only once the consent object reports no ATT request in progress; the
            // current status is then stored as the ATT consent.
            if(!c_Consent.m_GetInstance().p_IsATTRequestInProgress()){
                bb_std_lang.print("WaitingForATTChange complete. Updating ATT consent.");
                c_ConsentManager.m_SetConsentATT(c_ConsentManager.m_GetATTConsentCurrent());
                exitReady=true;
            }
            if(exitReady){
                return p_MoveOn();
            }
        }
        return this;
    }

    /**
     * Returns 0 on every path; it pushes a screen only for values other than -1 and -2.
     */
    public final int p_SetupMessageScreen(){
        if(bb_generated.g_tConsent_ATTFlowScreen.m_value==-1){
            bb_std_lang.print("F_PrivacyMenu_ATT.SetupMessageScreen:: ERROR! Unexpected ATTFlowScreen");
            return 0;
        }else if(bb_generated.g_tConsent_ATTFlowScreen.m_value==-2){
            bb_std_lang.print("F_PrivacyMenu_ATT.SetupMessageScreen:: No message needed, proceeding Moving on");
            return 0;
        }
        // The text key is built from the screen value, for example 3 gives "Consent_TEXT_ATT_3".
        c_TScreen_Message.m_PushScreen("messageconsentATT",bb_locale.g_GetLocaleText("Consent_TEXT_ATT_"+String.valueOf(bb_generated.g_tConsent_ATTFlowScreen.m_value)),false,true,bb_locale.g_GetLocaleText("Consent_TITLE"),false,null,"");
        return 0;
    }

    public final String p___GetClassName(){
        return "F_PrivacyMenu_ATT";
    }
}
