/*
 * Handles the partner ending the relationship: the constructor sets the partner relation to zero
 * at once and shows the partner's message screen. OK or back moves on to the dumped-news flow, the
 * options button opens the options menu, and any other message keeps this flow waiting.
 */
package uk.seltedor.baseball;

class c_F_Dumped extends c_Flow{
    public final c_F_Dumped m_F_Dumped_new(){
        super.m_Flow_new();
        float t_relationBefore=bb_generated.g_tPlayer_RelationPartner.m_value;
        bb_generated.g_tPlayer_RelationPartner.m_value=(float)0;
        c_TScreen_Message.m_PushScreen(bb_globalvalues.g_player.p_GetPartnerMsgScrnName(),bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDDUMPSYOU"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
        return this;
    }
    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        String t_name=t_mess.m_name;
        if(t_name.compareTo("message.btn_Ok")==0 || t_name.compareTo("back-pressed")==0){
            return new c_F_DumpedNews().m_F_DumpedNews_new();
        }else{
            if(t_name.compareTo("header.btn_Options")==0){
                return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
            }
        }
        return this;
    }
    public final String p___GetClassName(){
        return "F_Dumped";
    }
}
