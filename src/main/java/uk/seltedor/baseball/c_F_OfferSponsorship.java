/*
 * Shows a sponsorship offer as a message screen and carries out the player's answer. The
 * constructor pushes the offer text, with the sponsor name and cash amount filled in, and moves
 * the next-offer threshold forward. Ok raises the sponsor relationship and hands this flow to a
 * delay flow. Resume then records the sponsor's amount in its slot and checks achievements before
 * it returns to the game menu. Cancel returns to the game menu and records nothing.
 */
package uk.seltedor.baseball;

class c_F_OfferSponsorship extends c_Flow{
    /**
     * Index into g_tSponsors.m_values, which Resume writes for the accepted sponsor.
     */
    int m_sponsor=0;
	public final c_F_OfferSponsorship m_F_OfferSponsorship_new(int sponsor){
		super.m_Flow_new();
        this.m_sponsor=sponsor;
        bb_generated.g_tSponsors_NextOfferApp.m_value=bb_generated.g_tPlayer_Career_Apps.m_value+10;//ten game delay before next sponsor
        String msg=bb_locale.g_GetLocaleText("CMESSAGE_SPONSOROFFERMOBILE");
        // The sponsor name is upper-cased before it replaces "$sponsor"; "$cash" is replaced on
        // the next lines with the formatted amount.
        String injected=c_TLocale.m_InjectText("$sponsor",msg,bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(sponsor)));
        int amount=bb_various.g_GetSponsorshipAmount(sponsor);
        String withCash=bb_std_lang.replace(injected,"$cash",bb_various.g_GetStringCash(amount));
        String txt=withCash;
        // The relationship value is copied into the displayed value before the screen is pushed,
        // so the screen shows it as it stood before any change from accepting.
        bb_generated.g_tPlayer_RelationSponsors_Displayed.m_value=bb_generated.g_tPlayer_RelationSponsors.m_value;
        int extrasMode=1;
        String extrasText=bb_empty.g_emptyString;
        boolean[] extrasFlags=bb_std_lang.emptyBoolArray;
        c_SetMessageScreen.m_SetExtras(extrasMode,extrasText,0,extrasFlags);
        // Ok and Cancel on this "messagesponsor" screen come back as "message.btn_Ok" and
        // "message.btn_Cancel" in p_OnMessage.
        c_TScreen_Message.m_PushScreen("messagesponsor",txt,true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
    public final c_F_OfferSponsorship m_F_OfferSponsorship_new2(){
        super.m_Flow_new();
        return this;
    }
    /**
     * Change in sponsor relationship from the last accept. With a first sponsor it goes from 0 to
     * 50, so it holds 50.
     */
    int m_sponsorDeltaHelper=0;
    public final c_Flow p_AcceptSponsor(){
        if(bb_generated.g_tContextHint_SponsorEnabled.m_value==0){
            bb_generated.g_tContextHint_SponsorEnabled.m_value=1;
        }
        int prevRelationshipValue=(int)bb_generated.g_tPlayer_RelationSponsors.m_value;
        // A relationship of exactly zero is taken as no sponsor yet and set straight to 50.
        // Otherwise 25 goes through p_UpdateRelationship.
        if(bb_generated.g_tPlayer_RelationSponsors.m_value==0.0f){
            bb_generated.g_tPlayer_RelationSponsors.m_value=50.0f;
        }else{
            bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationSponsors,25.0f,false);
        }
        m_sponsorDeltaHelper=(int)(bb_generated.g_tPlayer_RelationSponsors.m_value-prevRelationshipValue);
        // Flows return their successor. The 2000 delay is given this flow to carry on with, and
        // Resume below does the bookkeeping.
        return new c_F_Delay().m_F_Delay_new(2000,this);
    }
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket m){
        String n=m.m_name;
        if(n.compareTo("message.btn_Ok")==0){
            return p_AcceptSponsor();
        }else{
            if(n.compareTo("message.btn_Cancel")==0){
                return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
            }else{
                if (n.compareTo("header.btn_Options")==0){
                    return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
                }
            }
        }
        // Any other message name keeps this flow active.
        return this;
	}
    @Override
    public final c_Flow p_Resume(c_FlowPacket m){
        bb_globalvalues.g_player.p_GetSponsorAmount();
        bb_generated.g_tSponsors.m_values[m_sponsor]=bb_various.g_GetSponsorshipAmount(m_sponsor);
        bb_globalvalues.g_player.p_CheckAchievement(46);
        // Exact equality, so achievement 47 is checked only when the count is exactly 10, not
        // above it.
        if(c_TPlayer.m_CountSponsors()==10){
            bb_globalvalues.g_player.p_CheckAchievement(47);
        }
        // A count of 1 after accepting marks this as the player's first sponsor.
        if(c_TPlayer.m_CountSponsors()==1){
            bb_generated.g_tPlayer_JustAcquiredFirstSponsor.m_value=1;
        }
        return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}
    @Override
    public final String p___GetClassName(){
        return "F_OfferSponsorship";
    }
}
