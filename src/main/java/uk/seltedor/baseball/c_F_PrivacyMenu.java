/*
 * Shows the consent message and records the player's choice through the consent manager, then
 * leaves for the options menu or for the flow stored in the context. The constructor hides the
 * decline option and resets consent to 0. Accept sets 1 and Decline sets 2, and both then move on;
 * More Info flags the decline option as visible and opens the privacy page while staying in this
 * flow.
 */
package uk.seltedor.baseball;

// Handles user input on Privacy Acceptance flow
class c_F_PrivacyMenu extends c_F_OptionsBase{
    boolean m_progressToAdmob = false;
    boolean m_useOptionsResume = false;

    public final c_F_PrivacyMenu m_F_PrivacyMenu_new(c_Options_Context t_pack,boolean t_progressToAdmob,boolean t_useOptionsResume){
        super.m_F_OptionsBase_new();
        bb_std_lang.print("F_PrivacyMenu - Entering Privacy Menu Flow");
        m_contxt=t_pack;
        m_progressToAdmob=t_progressToAdmob;
        m_useOptionsResume=t_useOptionsResume;
        if(t_progressToAdmob){
            c_AdMobComponent.m_RequestConsent();
        }
        bb_generated.g_tConsent_ShowDecline.m_value=0;
        // Consent starts at 0 each time this screen opens and stays there until Accept or Decline
        // is pressed.
        c_ConsentManager.m_SetConsent(0);
        c_TScreen_Message.m_PushScreen("messageconsent",bb_locale.g_GetLocaleText("Consent_TEXT"),false,true,bb_locale.g_GetLocaleText("Consent_TITLE"),false,null,"");
        return this;
    }

    //Default constructor
    public final c_F_PrivacyMenu m_F_PrivacyMenu_new2(){
        super.m_F_OptionsBase_new();
        return this;
    }

    public final c_Flow p_ButtonAccept(){
        c_ConsentManager.m_SetConsent(1);
        return p_MoveOn();
    }

    public final c_Flow p_ButtonDecline(){
        //Set consent status to decline
        c_ConsentManager.m_SetConsent(2);
        return p_MoveOn();
    }

    public final c_Flow p_ButtonMoreInfo(){
        //Flag the decline option to be shown and open the privacy page
        bb_generated.g_tConsent_ShowDecline.m_value=1;
        bb_app.g_OpenUrl(bb_privacymenuflow.g_GetPrivacyURL());
        return this;
    }

    public final c_Flow p_MoveOn(){
        bb_std_lang.print("F_PrivacyMenu MoveOn");
        // Saved before either exit, so the consent value set by the button handlers is part of the
        // saved data.
        c_TPlayer.m_SaveGlobalData();
        // When resuming options, the message screen is popped here before options is re-entered
        // with the same context; the other exit pops nothing.
        if(m_useOptionsResume){//if needs to resume options
            c_TScreen_Message.m_Pop((new c_Transition_SlideFromLeft()).m_Transition_SlideFromLeft_new(1,true));
            return bb_optionsmenuflow.g_EnterFlow_OptionsMenu2(this.m_contxt);
        }else{
            return m_contxt.m_returnTo;
        }
    }

    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        String cmd=t_mess.m_name;
        if(cmd.compareTo("privacy.btn_Decline")==0){
            return p_ButtonDecline();
        }else if(cmd.compareTo("privacy.btn_MoreInfo")==0){
            return p_ButtonMoreInfo();
        }else if(cmd.compareTo("privacy.btn_Accept")==0){
            return p_ButtonAccept();
        }
        return this;
    }

    public final String p___GetClassName(){
        return "F_PrivacyMenu";
    }
}
