/*
 * Shows a message about preorder rewards and then returns to the game menu. m_NeedsPreorderMsg
 * answers no if the message was already shown or the reward was already given; otherwise it asks
 * the social hub whether the reward product can be consumed. The constructor pushes the message
 * and marks it shown, and OK, Cancel or Back all leave through p_MoveOn.
 */
package uk.seltedor.baseball;

// Displays a message notifying of preorder rewards
class c_F_Preorder extends c_Flow{

    public static boolean m_NeedsPreorderMsg(){
        if(bb_generated.g_tPreorderGlobal_MsgShown.m_value==1){
            return false;
        }
        if(bb_generated.g_tPreorderGlobal_RewardGiven.m_value==1){
            return false;
        }
        return m_NeedsPreorderMsg_Android();
    }

    public static boolean m_NeedsPreorderMsg_Android(){
        String productId=bb_generated.g_tPreorder_RewardID.m_value;
        boolean canConsume=c_SocialHub.m_Instance2().p_CanConsumeProduct(productId);
        bb_std_lang.print("F_Preorder:: NeedsPreorderMsg_Android: ["+productId+"] canConsume ["+String.valueOf(canConsume ? 1 : 0)+"]");
        return canConsume;
    }

    //Default constructor
    public final c_F_Preorder m_F_Preorder_new(){
        super.m_Flow_new();
        bb_std_lang.print("F_Preorder:: New");
        c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_PREORDER"),false,true,"",false,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
        // The message is marked shown as soon as it is pushed, so m_NeedsPreorderMsg returns false
        // afterwards however the message is dismissed.
        bb_generated.g_tPreorderGlobal_MsgShown.m_value=1;
        return this;
    }

    public final c_Flow p_MoveOn(){
        bb_std_lang.print("F_Preorder:: MoveOn");
        return bb_gamemenuflow.g_EnterFlow_GameMenu(true,(new c_Transition_SlideFromLeft()).m_Transition_SlideFromLeft_new(1,true));
    }

    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        String cmd=t_mess.m_name;
        // OK and Cancel/Back end the same way; the branches differ only in which commands they
        // match.
        if(cmd.compareTo("message.btn_Ok")==0){
            return p_MoveOn();
        }else if(cmd.compareTo("message.btn_Cancel")==0 || cmd.compareTo("back-pressed")==0){
            return p_MoveOn();
        }
        return this;
    }

    public final String p___GetClassName(){
        return "F_Preorder";
    }
}
