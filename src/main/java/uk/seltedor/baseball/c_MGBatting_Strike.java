/*
 * Handles a called strike. The constructor plays a crowd sound and the umpire call, then shows a
 * negative splash message. p_Pump counts m_timer down over game ticks and then passes "strike" to
 * p_HandleOutcome.
 */
package uk.seltedor.baseball;

class c_MGBatting_Strike extends c_MGBatting{
    int m_timer;
    public c_MGBatting_Strike(){
        // m_timer counts game ticks, not frames. With 2 ticks per frame, 80 ticks last 40 frames.
        m_timer=80;
    }
    public final c_MGBatting_Strike m_MGBatting_Strike_new(){
        super.m_MGBatting_new();
        c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_DISAPPOINTED,0.1f,0);
        String t_txt="";
        // A count of -1 means strikes are not tallied. The state plays a plain strike call with
        // generic text and leaves the count unchanged.
        if(c_MGBatting.m_strikeCount==-1){
            c_NamedChannel.m_Play(c_Channels.m_MINIGAMEUMPIRE,c_MatchAudio.m_UMPIRE_STRIKE,1.0f,0);
            t_txt=bb_locale.g_GetLocaleText("STING_STRIKE");
        }else{
            c_MGBatting.m_strikeCount+=1;
            String t_ch="",t_sd="";
            // On the third strike, the umpire plays one of two out calls, chosen by whether
            // g_Rand(0,2) returns 0.
            if(c_MGBatting.m_strikeCount==3){
                if(bb_functions.g_Rand(0,2)==0){
                    t_ch=c_Channels.m_MINIGAMEUMPIRE;
                    t_sd=c_MatchAudio.m_UMPIRE_OUT;
                }else{
                    t_ch=c_Channels.m_MINIGAMEUMPIRE;
                    t_sd=c_MatchAudio.m_UMPIRE_S3OUT;
                }
            }else{
                t_ch=c_Channels.m_MINIGAMEUMPIRE;
                t_sd=c_MatchAudio.m_UMPIRE_STRIKE;
            }
            c_NamedChannel.m_Play(t_ch,t_sd,1.0f,0);
            // The text key carries the new count, for example "STING_STRIKE2" after the second
            // strike.
            t_txt=bb_locale.g_GetLocaleText("STING_STRIKE"+String.valueOf(c_MGBatting.m_strikeCount));
        }
        c_TQuickMessage.m_Create("splashmessage_Negative",t_txt,1500);
        return this;
    }
    public final c_Flow p_Pump(){
        for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
            m_timer-=1;
            if(m_timer<=0){
                return p_HandleOutcome("strike");
            }
        }
        return this;
    }
    public final String p___GetClassName(){
        return "MGBatting_Strike";
    }
}
