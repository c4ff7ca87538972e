/*
 * Shows a confirmation message before an energy drink is consumed, hiding the cards carousel while
 * it is open. OK pops the message and hands the caller to the drink flow; cancel or back pops it,
 * clears the pending drink pointer to the empty card and resumes the caller. Both exits show the
 * carousel again only if it was visible when the prompt opened.
 */
package uk.seltedor.baseball;

class c_F_DrinkNRG_High extends c_Flow{
    c_Flow m_returnTo=null;
    /**
     * Carousel visibility saved before hiding it, so each exit restores it only if it had been
     * showing.
     */
    int m_carouselVis=0;
    public final c_F_DrinkNRG_High m_F_DrinkNRG_High_new(c_Flow t_from){
        super.m_Flow_new();
        this.m_returnTo=t_from;
        // Pending quick messages are cleared so none overlap the prompt.
        c_TQuickMessage.m_ClearAll(true);
        this.m_carouselVis=bb_generated.g_tCardsCarousel_IsVisible.m_value;
        c_TScreen_CardsCarousel.m_HideShell();
        c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_DRINKNRGCHECK"),true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
        return this;
    }
    public final c_F_DrinkNRG_High m_F_DrinkNRG_High_new2(){
        super.m_Flow_new();
        return this;
    }
    public final c_Flow p_DontDrink(){
        c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
        if(this.m_carouselVis!=0){
            c_TScreen_CardsCarousel.m_ShowShell4();
        }
        // Pointing the pending drink at the empty card means nothing is consumed on this path.
        bb_generated.g_tToDrink.p_Set9(bb_generated.g_tCardsEmpty);
        return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
    }
    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        String t_name=t_mess.m_name;
        if(t_name.compareTo("message.btn_Ok")==0){
            return p_YesDrink();
        }else{
            if(t_name.compareTo("message.btn_Cancel")==0 || t_name.compareTo("back-pressed")==0){
                return p_DontDrink();
            }else{
                if(t_name.compareTo("header.btn_Options")==0){
                    // The options menu returns to this flow; any other message leaves the prompt
                    // open.
                    return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
                }
            }
        }
        return this;
    }
    public final c_Flow p_YesDrink(){
        c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
        if(this.m_carouselVis!=0){
            c_TScreen_CardsCarousel.m_ShowShell4();
        }
        return bb_drinknrgflow.g_DrinkNRG(this.m_returnTo);
    }
    public final String p___GetClassName(){
        return "F_DrinkNRG_High";
    }
}
