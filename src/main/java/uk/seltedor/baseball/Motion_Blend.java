package uk.seltedor.baseball;

abstract class Motion_Blend extends Motion {
    public abstract int p_AddMotion(Motion p_motion,Phrase p_ph);
    /**
     * Nested blocks attach to the blend currently being parsed; a top-level blend becomes the
     * state's motion.
     */
    public final int p_ParseChildMotions(Motion_Blend p_m,Phrase p_ph){
        GelAnimationState t_ag=AnimationState_Factory.m_parsing;
        if(m_parsing!=null){
            m_parsing.p_AddMotion(p_m,p_ph);
        }else{
            t_ag.m_motion=p_m;
        }
        Motion_Blend t_old=m_parsing;
        int t_minIndent=ParseBuffer.m_minIndent;
        m_parsing=p_m;
        // Only lines indented deeper than the current line are parsed as children; the old indent
        // and the old parent are restored afterwards for the outer level.
        ParseBuffer.m_minIndent=ParseBuffer.m_indent+1;
        ParseBuffer.m_Go();
        ParseBuffer.m_minIndent=t_minIndent;
        m_parsing=t_old;
        return 0;
    }
    static Motion_Blend m_parsing;
    public final Motion_Blend m_Motion_Blend_new(){
        super.m_Motion_new();
        return this;
    }
}
