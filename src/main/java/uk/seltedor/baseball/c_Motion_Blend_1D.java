/*
 * Blends several child motions placed at points along one axis, choosing the pair that brackets
 * the current value of a blend-control expression. p_Parse reads the control expression and hands
 * the rest of the tuple to p_ParseChildMotions, and p_AddMotion appends each child, with its
 * interpolation point, to a linked chain. p_GetTimeScale and p_Apply2 walk that chain and split
 * their input between the two bracketing children in proportion to the distance from each point.
 * The instancing methods copy, resolve and shelve the control expression and the chain head
 * together, so both must be set before instancing.
 */
package uk.seltedor.baseball;

class c_Motion_Blend_1D extends c_Motion_Blend {
    /**
     * Expression read through p_AsFloat to get the position on the blend axis; p_Parse defaults it
     * to c_EX_Float.m_zero when the tuple gives none.
     */
    c_Expression m_blendControl=null;
    /**
     * Head of the child-motion list, linked through each child's m_chain in the order p_AddMotion
     * received them; the bracketing walk assumes those interpolation points ascend.
     */
    c_Motion m_subChain=null;
    /**
     * Blend value sampled on the last call made with t_inc false; calls with t_inc true reuse it,
     * so a non-incremental call must come first each step.
     */
    float m_lastBlendValue=.0f;
    public final c_Motion_Blend_1D m_Motion_Blend_1D_new() {
        super.m_Motion_Blend_new();
        return this;
    }
    static c_Motion_Blend_1D m__inst_pool;
    public static c_Motion_Blend_1D m__Inst_CreatePool() {
        return new c_Motion_Blend_1D().m_Motion_Blend_1D_new();
    }
    @Override public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_Motion_Blend_1D().m_Motion_Blend_1D_new();
    }
    /**
     * Copies the control and chain references onto the instance, then asks the prototype's own
     * control and chain head to instantiate once.
     */
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Motion_Blend_1D t_q=((c_Motion_Blend_1D)m_instance);
        t_q.m_blendControl=m_blendControl;
        t_q.m_subChain=m_subChain;
        this.m_blendControl.p_InstantiateOnce();
        this.m_subChain.p_InstantiateOnce();
        return 0;
    }
    /**
     * Swaps the stored references for their instances so this motion points at live objects rather
     * than prototypes.
     */
    @Override public final int p_ResolveLinks() {
        super.p_ResolveLinks();
        m_blendControl=c_Expression.m__Inst_Of(m_blendControl);
        m_subChain=c_Motion.m__Inst_Of(m_subChain);
        return 0;
    }
    /**
     * Shelves the control and the chain head before clearing them, so the children go back with
     * this motion.
     */
    @Override public final int p_Shelve() {
        super.p_Shelve();
        if(m_blendControl!=null) {
            m_blendControl.p_Shelve();
        }
        m_blendControl=null;
        if(m_subChain!=null) {
            m_subChain.p_Shelve();
        }
        m_subChain=null;
        return 0;
    }
    /**
     * Reuses the object after the pool head when the pool is not empty, clearing its flags before
     * unlinking it; otherwise builds a fresh one through the factory.
     */
    public static c_Motion_Blend_1D m__Inst_Allocate() {
        c_Motion_Blend_1D t_t=m__inst_pool;
        if(t_t.p_Alone()) {
            return ((c_Motion_Blend_1D)t_t.p__Inst_Fact());
        }
        t_t.m_nxt.m__flags=0;
        return ((c_Motion_Blend_1D)t_t.m_nxt.p_Remove2());
    }
    @Override public final int p_Parse(String t_str) {
        c_Phrase t_parsed=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        c_Motion_Blend_1D t_mot=m__Inst_Allocate();
        t_mot.m_blendControl=t_parsed.p_PopParameter(c_EX_Float.m_zero);
        p_ParseChildMotions(t_mot,t_parsed);
        t_parsed.p_Shelve();
        return 0;
    }
    /**
     * Pops the child's interpolation point (default 0) from the remaining tuple and walks to the
     * tail of the chain to append, so children keep their parse order.
     */
    @Override public final int p_AddMotion(c_Motion t_mot,c_Phrase t_addParse) {
        t_mot.m_interpolationPoint=t_addParse.p_PopFloat(.0f);
        c_Motion t_last=m_subChain;
        if(t_last==null) {
            m_subChain=t_mot;
            return 0;
        }
        while(true) {
            if(t_last.m_chain==null) {
                break;
            }
            t_last=t_last.m_chain;
        }
        t_last.m_chain=t_mot;
        return 0;
    }
    /**
     * Time scale is the sum of the two bracketing children's time scales, each given the share of
     * t_dt that matches its weight; at least one child must be present.
     */
    @Override public final float p_GetTimeScale(float t_dt,boolean t_inc) {
        if(!t_inc) {
            m_lastBlendValue=m_blendControl.p_AsFloat();
        }
        c_Motion t_sub=m_subChain;
        c_Motion t_last=null;
        // Advances while a point is at or below the blend value, leaving t_last on the highest
        // point not above it and t_sub on the next one.
        while(t_sub.m_interpolationPoint<=m_lastBlendValue) {
            if(t_sub.m_chain==null) {
                // past the final point: use the last motion alone
                t_last=t_sub;
                t_sub=null;
                break;
            }
            t_last=t_sub;
            t_sub=t_sub.m_chain;
        }
        if(t_last==null) {
            return t_sub.p_GetTimeScale(t_dt,t_inc);
        }
        if(t_sub==null) {
            return t_last.p_GetTimeScale(t_dt,t_inc);
        }
        // With points 0, 1 and 2 and a blend value of 1.25, t_last is at 1 and t_sub at 2, so
        // t_frac is 0.25: t_last gets 0.75 of the input and t_sub 0.25.
        float t_frac=(m_lastBlendValue-t_last.m_interpolationPoint)/(t_sub.m_interpolationPoint-t_last.m_interpolationPoint);
        return t_last.p_GetTimeScale(t_dt*(1.0f-t_frac),t_inc)+t_sub.p_GetTimeScale(t_dt*t_frac,t_inc);
    }
    /**
     * Same bracketing as p_GetTimeScale; a value below the first point uses the first child alone.
     */
    @Override public final float p_Apply2(float t_startTime,float t_endTime,float t_x,float t_y,boolean t_inc) {
        if(!t_inc) {
            m_lastBlendValue=m_blendControl.p_AsFloat();
        }
        c_Motion t_sub=m_subChain;
        c_Motion t_last=null;
        while(t_sub.m_interpolationPoint<=m_lastBlendValue) {
            if(t_sub.m_chain==null) {
                // past the final point: use the last motion alone
                t_last=t_sub;
                t_sub=null;
                break;
            }
            t_last=t_sub;
            t_sub=t_sub.m_chain;
        }
        if(t_last==null) {
            return t_sub.p_Apply2(t_startTime,t_endTime,t_x,t_y,t_inc);
        }
        if(t_sub==null) {
            return t_last.p_Apply2(t_startTime,t_endTime,t_x,t_y,t_inc);
        }
        float t_frac=(m_lastBlendValue-t_last.m_interpolationPoint)/(t_sub.m_interpolationPoint-t_last.m_interpolationPoint);
        // Only t_x and t_y are scaled by the weights, while the time range passes unchanged, so
        // both children sample the same moment at reduced strength.
        return t_last.p_Apply2(t_startTime,t_endTime,t_x*(1.0f-t_frac),t_y*(1.0f-t_frac),t_inc)+t_sub.p_Apply2(t_startTime,t_endTime,t_x*t_frac,t_y*t_frac,t_inc);
    }
}
