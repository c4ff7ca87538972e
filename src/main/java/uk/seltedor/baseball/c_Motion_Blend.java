/*
 * Blend motions built from indented text, where nested lines become child motions of the enclosing
 * blend.
 */
package uk.seltedor.baseball;

abstract class c_Motion_Blend extends c_Motion {
    public abstract int p_AddMotion(c_Motion p_motion,c_Phrase p_ph);
    /**
     * Nested blocks attach to the blend currently being parsed; a top-level blend becomes the
     * state's motion.
     */
    public final int p_ParseChildMotions(c_Motion_Blend p_m,c_Phrase p_ph){
        c_GelAnimationState t_ag=c_AnimationState_Factory.m_parsing;
        if(m_parsing!=null){
            // The blend is added to its parent before its own children are parsed.
            m_parsing.p_AddMotion(p_m,p_ph);
        }else{
            t_ag.m_motion=p_m;
        }
        c_Motion_Blend t_old=m_parsing;
        int t_minIndent=c_ParseBuffer.m_minIndent;
        m_parsing=p_m;
        // Only lines indented deeper than the current line are parsed as children; the old indent
        // and the old parent are restored afterwards for the outer level.
        c_ParseBuffer.m_minIndent=c_ParseBuffer.m_indent+1;
        c_ParseBuffer.m_Go();
        c_ParseBuffer.m_minIndent=t_minIndent;
        m_parsing=t_old;
        return 0;
    }
    /**
     * The blend whose children are being parsed; null at the top level, saved and restored around
     * each nested parse.
     */
    static c_Motion_Blend m_parsing;
    public final c_Motion_Blend m_Motion_Blend_new(){
        super.m_Motion_new();
        return this;
    }
}
