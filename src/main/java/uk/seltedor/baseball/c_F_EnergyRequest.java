/*
 * Shows a random favour request from one of the player's relationships and applies the player's
 * answer. The constructor keeps drawing a requester until it gets one that can ask, then pushes
 * that requester's message screen. OK costs 25 energy and adds 5 to that relationship, and cancel
 * takes 10 from it; both hide the accept and decline buttons and go to a 2000 delay flow with this
 * as its target. Resume then goes back to the game menu.
 */
package uk.seltedor.baseball;

class c_F_EnergyRequest extends c_Flow{
    /**
     * Index of the drawn requester; m_relser is the relationship value that either answer changes.
     */
    int m_rel=0;
    c_Serial_Float m_relser=null;
    public final c_F_EnergyRequest m_F_EnergyRequest_new(){
        super.m_Flow_new();
        bb_globalvalues.g_Applog("Relationship request");
        String t_text="";
        String t_screen="";
        String t_branch="";
        // A draw is rejected and drawn again while the text stays empty: a sponsor draw needs at
        // least one sponsor, and a partner draw needs a partner relation above zero. Any draw that
        // matches no branch also leaves the text empty.
        do{
            this.m_rel=bb_functions.g_Rand(0,5);
            c_SetMessageScreen.m_SetExtras(2,bb_empty.g_emptyString,0,bb_std_lang.emptyBoolArray);
            if(this.m_rel==0){
                // The locale key is the prefix followed by a random number, so each requester has
                // several wordings.
                t_text=bb_locale.g_GetLocaleText("CMESSAGE_BOSSREQUEST"+String.valueOf(bb_functions.g_Rand2(5)));
                this.m_relser=bb_generated.g_tPlayer_RelationBoss;
                t_screen="messageboss";
                t_branch="B";
            }else{
                if(this.m_rel==1){
                    t_text=bb_locale.g_GetLocaleText("CMESSAGE_TEAMREQUEST"+String.valueOf(bb_functions.g_Rand2(5)));
                    this.m_relser=bb_generated.g_tPlayer_RelationTeam;
                    t_screen="messageteam";
                    t_branch="T";
                }else{
                    if(this.m_rel==2){
                        t_text=bb_locale.g_GetLocaleText("CMESSAGE_FANSREQUEST"+String.valueOf(bb_functions.g_Rand2(5)));
                        this.m_relser=bb_generated.g_tPlayer_RelationFans;
                        t_screen="messagefans";
                        t_branch="F";
                    }else{
                        if(this.m_rel==4){
                            if(bb_generated.g_tPlayer_RelationPartner.m_value>(float)0){
                                t_text=bb_locale.g_GetLocaleText("CMESSAGE_GIRLREQUEST"+String.valueOf(bb_functions.g_Rand2(5)));
                                t_screen=bb_globalvalues.g_player.p_GetPartnerMsgScrnName();
                                this.m_relser=bb_generated.g_tPlayer_RelationPartner;
                                t_branch="P";
                            }
                        }else{
                            if(this.m_rel==3){
                                if(c_TPlayer.m_CountSponsors()>0){
                                    t_text=bb_locale.g_GetLocaleText("CMESSAGE_SPONSORREQUEST"+String.valueOf(bb_functions.g_Rand2(10)));
                                    this.m_relser=bb_generated.g_tPlayer_RelationSponsors;
                                    t_screen="messagesponsor";
                                    t_branch="S";
                                }
                            }
                        }
                    }
                }
            }
        }while(!(t_text.compareTo("")!=0));
        // The percent placeholder is filled with 25, the energy PayEnergy charges; the requester's
        // branch letter with E appended is passed as the last argument.
        c_TScreen_Message.m_PushScreen(t_screen,bb_std_lang.replace(t_text,"$percent","25"),true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),t_branch+"E");
        return this;
    }
    public final c_Flow p_LoseRelationship(){
        // Declining costs 10 with that requester, compared with the 5 gained for paying.
        bb_globalvalues.g_player.p_UpdateRelationship(this.m_relser,-10,false);
        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        bb_generated.g_tMessage_ShowAcc.m_value=0;
        bb_generated.g_tMessage_ShowDec.m_value=0;
        return new c_F_Delay().m_F_Delay_new(2000,this);
    }
    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        String t_name=t_mess.m_name;
        if(t_name.compareTo("message.btn_Ok")==0){
            return p_PayEnergy();
        }else{
            if(t_name.compareTo("message.btn_Cancel")==0){
                return p_LoseRelationship();
            }else{
                if(t_name.compareTo("header.btn_Options")==0){
                    return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
                }
            }
        }
        return this;
    }
    public final c_Flow p_PayEnergy(){
        // The conjugal cooldown is stamped with the current full date only when the partner made
        // the request.
        if(this.m_relser==bb_generated.g_tPlayer_RelationPartner){
            bb_generated.g_tCooldowns_LastConjugal.m_value=bb_globalvalues.g_player.p_FullDate();
        }
        bb_globalvalues.g_player.p_UpdateRelationship(this.m_relser,5,false);
        bb_globalvalues.g_player.p_UpdateEnergy(-25.0f);
        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        bb_generated.g_tMessage_ShowAcc.m_value=0;
        bb_generated.g_tMessage_ShowDec.m_value=0;
        return new c_F_Delay().m_F_Delay_new(2000,this);
    }
    public final c_Flow p_Resume(c_FlowPacket t_pack){
        return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
    }
    public final String p___GetClassName(){
        return "F_EnergyRequest";
    }
}
