/*
 * Adds the closing commentary line for a finished match, gives back any buff cards used, then
 * waits to hand the result to the relay flow. The comment is picked from win or loss, and for
 * competition type 512 also from how the opponent's team id compares with the player's club id.
 * The result is stored on the fixture either on the continue message or at once in quick sim.
 */
package uk.seltedor.baseball;

class c_F_EndMatchCommentary extends c_F_Commentary{
    public final c_F_EndMatchCommentary m_F_EndMatchCommentary_new(c_CommentaryCommon t_com){
        super.m_F_Commentary_new(t_com);
        c_Match t_match=null;
        c_CommentDelay t_delay=null;
        String t_comment=null;
        String t_mood=null;
        // Equal runs fail this strict test, so a tie takes the loss branch.
        if(t_com.m_match.m_playerTeam.m_runs>t_com.m_match.m_oppTeam.m_runs){
            if(t_com.m_fix.m_comp.m_type!=512){
                t_match=t_com.m_match;
                t_delay=bb_generated.g_tCommentDelays_MatchWon;
                t_comment="COM_PLAYER_WON";
                t_mood="PositiveCom";
            }else{
                // For type 512, an opponent id below the club id picks the uphill variant. For
                // example, opponent 3 against club 7 gives Won_Uphill, positive, after a win and
                // Lost_Uphill, neutral, after a loss.
                if(t_com.m_match.m_oppTeam.m_team.p_getId()<bb_generated.g_tPlayer_ClubId.m_value){
                    t_match=t_com.m_match;
                    t_delay=bb_generated.g_tCommentDelays_MatchWon;
                    t_comment="COM_Exhibition_Won_Uphill";
                    t_mood="PositiveCom";
                }else{
                    t_match=t_com.m_match;
                    t_delay=bb_generated.g_tCommentDelays_MatchWon;
                    t_comment="COM_Exhibition_Won_Downhill";
                    t_mood="NeutralCom";
                }
            }
            t_match.p_AddComment(t_mood,t_comment,t_delay,null);
        }else{
            if(t_com.m_fix.m_comp.m_type!=512){
                t_match=t_com.m_match;
                t_delay=bb_generated.g_tCommentDelays_MatchLost;
                t_comment="COM_PLAYER_LOST";
                t_mood="NegativeCom";
            }else{
                if(t_com.m_match.m_oppTeam.m_team.p_getId()>=bb_generated.g_tPlayer_ClubId.m_value){
                    t_match=t_com.m_match;
                    t_delay=bb_generated.g_tCommentDelays_MatchLost;
                    t_comment="COM_Exhibition_Lost_Downhill";
                    t_mood="NegativeCom";
                }else{
                    t_match=t_com.m_match;
                    t_delay=bb_generated.g_tCommentDelays_MatchLost;
                    t_comment="COM_Exhibition_Lost_Uphill";
                    t_mood="NeutralCom";
                }
            }
            t_match.p_AddComment(t_mood,t_comment,t_delay,null);
        }
        bb_std_lang.print("TOTAL COMMENTARY STRINGS DISPLAYED: "+String.valueOf(c_CommentaryCreator.m_commentaryCount));
        // Each of the three match buff slots is refunded; empty slots are skipped inside Refund.
        p_Refund(bb_generated.g_tMatch_Buff1);
        p_Refund(bb_generated.g_tMatch_Buff2);
        p_Refund(bb_generated.g_tMatch_Buff3);
        return this;
    }
    public final c_F_EndMatchCommentary m_F_EndMatchCommentary_new2(){
        super.m_F_Commentary_new2();
        return this;
    }
    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        // A null packet is guarded, so only a real continue message advances the flow.
        if(t_mess!=null && t_mess.m_name.compareTo("match.continue")==0){
            // The result is stored as home and visitor runs, not player and opponent.
            this.m_com.m_fix.p_setResult(this.m_com.m_match.m_homeTeam.m_runs,this.m_com.m_match.m_visitorTeam.m_runs);
            return this.m_com.m_relay.p_Resume(new c_MatchPacket().m_MatchPacket_new(this.m_com.m_match,this.m_com.m_fix));
        }
        return this;
    }
    public final c_Flow p_Pump(){
        super.p_Pump();
        // The footer appears once the commentary queue is empty.
        if(c_CommentaryCreator.m_Instance2().p_getCommentsQueued()==0){
            bb_generated.g_tCommentary_Footer.m_value=1;
        }
        // In quick sim the result is stored and the relay resumed on the first pump, without
        // waiting for continue.
        if(this.m_com.m_quicksim){
            this.m_com.m_fix.p_setResult(this.m_com.m_match.m_homeTeam.m_runs,this.m_com.m_match.m_visitorTeam.m_runs);
            return this.m_com.m_relay.p_Resume(new c_MatchPacket().m_MatchPacket_new(this.m_com.m_match,this.m_com.m_fix));
        }
        // While key code 82 is down, the match commentary restarts: a fresh common state is built
        // from the same fixture, the quick-sim setting is kept, energy is set to 100, and the
        // pre-match flow starts again.
        if(bb_input.g_KeyDown(82)!=0){
            boolean t_quicksim=this.m_com.m_quicksim;
            this.m_com=new c_CommentaryCommon().m_CommentaryCommon_new(this.m_com.m_fix);
            this.m_com.m_quicksim=t_quicksim;
            bb_generated.g_tPlayer_Energy.m_value=100.0f;
            return new c_F_PreMatchCommentary().m_F_PreMatchCommentary_new(this.m_com);
        }
        return this;
    }
    /**
     * Gives one copy back to the owned count of the card in the given slot, unless it is the empty
     * card; it returns 0 in every case.
     */
    public final int p_Refund(c_Serial_Pointer t_ptr){
        c_CardData t_thisOne=bb_std_lang.as(c_CardData.class,t_ptr.p_PointingAt());
        if(t_thisOne==bb_generated.g_tCardsEmpty){
            return 0;
        }
        t_thisOne.p_Owned2(t_thisOne.p_Owned()+1);
        return 0;
    }
    public final String p___GetClassName(){
        return "F_EndMatchCommentary";
    }
}
