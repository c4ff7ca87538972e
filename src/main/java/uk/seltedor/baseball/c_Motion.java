/*
 * Base for animation motions that can be chained and copied into instances, with subclasses
 * supplying how a motion is applied and timed. Instancing first copies the chain link and the
 * interpolation point, also instantiating the chained motion. Each imprint copies the timescale,
 * and resolving links then repoints the copy's chain from the template to its instance. Shelving
 * releases the whole chain before dropping the link.
 */
package uk.seltedor.baseball;

abstract class c_Motion extends c_Instantiatable {
    /**
     * Next motion in the chain; null ends it.
     */
    c_Motion m_chain;
    float m_interpolationPoint;
    float m_timescale;
    public abstract float p_Apply2(float p_b,float p_s,float p_t,float p_w,boolean p_sqrt);
    public abstract float p_GetTimeScale(float p_time,boolean p_rarg1);
    /**
     * The base version returns a temporary zero-motion vector; callers should not keep it.
     */
    public c_Vec3 p_AccumulatedRootMotion(float p_rarg1){
        return c_Vec3.m_Tmp();
    }
    @Override
    public int p_Parse(String p_parse){
        // Ignores the text and returns 0.
        return 0;
    }
    /**
     * Copies the chain and interpolation point to the instance and instantiates the chained motion
     * too.
     */
    @Override
    public final int p_InstantiateOnce(){
        super.p_InstantiateOnce();
        // m_instance is expected to be set by the super call.
        c_Motion t_copy=(c_Motion)this.m_instance;
        // For now the copy points at the template's chain; p_ResolveLinks later swaps in the
        // chain's instance.
        t_copy.m_chain=this.m_chain;
        if(this.m_chain!=null){
            this.m_chain.p_InstantiateOnce();
        }
        t_copy.m_interpolationPoint=this.m_interpolationPoint;
        return 0;
    }
    @Override
    public int p_ImprintInstance(){
        c_Motion t_copy=(c_Motion)this.m_instance;
        // Only the timescale is copied here; the chain and interpolation point were set at
        // instantiation.
        t_copy.m_timescale=this.m_timescale;
        return 0;
    }
    /**
     * Returns the instance when one exists, otherwise the motion itself, and null for null.
     */
    public static c_Motion m__Inst_Of(c_Motion p_m){
        if(p_m==null){
            return null;
        }
        if(p_m.m_instance!=null){
            return (c_Motion)p_m.m_instance;
        }else{
            return p_m;
        }
    }
    /**
     * Points the chain at its instance, if one exists, so the copy doesn't keep the template.
     */
    @Override
    public int p_ResolveLinks(){
        super.p_ResolveLinks();
        this.m_chain=m__Inst_Of(this.m_chain);
        return 0;
    }
    /**
     * Shelves the whole chain before dropping the link to it.
     */
    @Override
    public int p_Shelve(){
        if(this.m_chain!=null){
            this.m_chain.p_Shelve();
        }
        this.m_chain=null;
        super.p_Shelve();
        return 0;
    }
    public final c_Motion m_Motion_new(){
        super.m_Instantiatable_new();
        return this;
    }
}
