/*
 * Asks the player to confirm ending the partner relationship, on the partner's message screen with
 * the carousel hidden. OK sets the partner relation to zero and raises the class-wide dumped flag
 * on the relationships flow, then opens that flow. Cancel or back opens the same flow with nothing
 * changed. The options button opens the options menu over this flow.
 */
package uk.seltedor.baseball;

class c_F_DumpGirlfriend extends c_Flow{
    public final c_F_DumpGirlfriend m_F_DumpGirlfriend_new(){
        super.m_Flow_new();
        c_TScreen_Message.m_PushScreen(bb_globalvalues.g_player.p_GetPartnerMsgScrnName(),bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDEND"),true,true,"",false,null,"P");
        c_TScreen_CardsCarousel.m_HideShell();
        return this;
    }
    public final c_Flow p_Cancel(){
        return new c_F_Relationships().m_F_Relationships_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
    }
    public final c_Flow p_Dump(){
        bb_generated.g_tPlayer_RelationPartner.m_value=(float)0;
        // A static flag, so the newly built relationships flow can see that a breakup just
        // happened.
        c_F_Relationships.m_dumpedGirlfriend=true;
        return new c_F_Relationships().m_F_Relationships_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
    }
    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        String t_name=t_mess.m_name;
        if(t_name.compareTo("message.btn_Ok")==0){
            return p_Dump();
        }else{
            if(t_name.compareTo("message.btn_Cancel")==0 || t_name.compareTo("back-pressed")==0){
                return p_Cancel();
            }else{
                if(t_name.compareTo("header.btn_Options")==0){
                    return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
                }
            }
        }
        return this;
    }
    public final String p___GetClassName(){
        return "F_DumpGirlfriend";
    }
}
