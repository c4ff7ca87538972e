/*
 * Asks the player to confirm retirement on a message screen that warns that bux will be lost. OK
 * starts the retirement news flow. Cancel pops the message and resumes the flow that opened this
 * one. The options button opens the options menu, and any other message keeps this flow active.
 */
package uk.seltedor.baseball;

class c_F_QueryRetire extends c_Flow
{

    public final c_F_QueryRetire m_F_QueryRetire_new(c_Flow t_from) {
        super.m_Flow_new();
        // Holds the flow that opened this prompt; Cancel resumes it, so the first constructor must
        // be given a non-null flow.
        m_returnTo = t_from;
        // The retirement check text and the bux warning are joined with a single space into one
        // message body.
        c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_RETIREMENTCHECK") + (" " + bb_locale.g_GetLocaleText("CMESSAGE_LOSESTARBUX")),true,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
        return this;
    }
    public final c_F_QueryRetire m_F_QueryRetire_new2() {
        super.m_Flow_new();
        return this;
    }
    c_Flow m_returnTo = null;
    public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
        String t_name = t_mess.m_name;
        if (t_name.compareTo("message.btn_Ok") == 0) {
            return (c_Flow)(new c_F_RetirementNews().m_F_RetirementNews_new());
        } else {
            if (t_name.compareTo("message.btn_Cancel") == 0) {
                c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
                // The resumed flow receives the shared blank packet, so it gets no result from
                // this prompt.
                c_FlowPacket t_sendPacket = c_FlowPacket.m_blank;
                return m_returnTo.p_Resume(t_sendPacket);
            } else {
                if (t_name.compareTo("header.btn_Options") == 0) {
                    return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
                }
            }
        }
        return (c_Flow)this;
    }
    public final String p___GetClassName() {
        return "F_QueryRetire";
    }
}
