/*
 * A scroll-bar doodad that drags its gel vertically by touch and maps the gel's height into a
 * 0-to-1 tweak value. Tap state is kept in statics and shared by every instance. m_PumpTapped must
 * run once per frame, which moves the gel grabbed this frame into m_wastapped so that the next
 * p_Update2 keeps dragging it. Instances are recycled through a pool list and configured by
 * p_Parse from a parsed tuple.
 */
package uk.seltedor.baseball;

class c_VertScrollBar extends c_Doodad {
    float m_top=0.0f;
    float m_range=0.0f;
    c_TweakValueFloat m_tweak=null;
    public final c_VertScrollBar m_VertScrollBar_new() {
        super.m_Doodad_new();
        return this;
    }
    static c_Gel m_wastapped;
    static c_VertScrollBar m_tapped;
    /**
     * Only a gel that p_Update2 recorded since the previous pump counts as still held, so
     * releasing the touch ends the drag after one pump.
     */
    public static int m_PumpTapped() {
        c_VertScrollBar.m_wastapped=c_VertScrollBar.m_tappedGel;
        c_VertScrollBar.m_tappedGel=null;
        return 0;
    }
    /**
     * Gel grabbed during the current frame, and the touch y from which the next drag delta is
     * measured.
     */
    static c_Gel m_tappedGel;
    static float m_tappedHeight;
    // Drags the gel vertically while touched, clamped to [top, top+range], and mirrors the position into the tweak.
    public final int p_Update2(c_Gel t_gel) {
        float t_y=c_GUIInterface.m_Get().p_GetTouchPosition().m_y;
        if(bb_touch.g_GTouchDown2(0)){
            // When continuing a drag, the gel moves by the touch delta since last frame: a height
            // of 120 and touch y of 130 shift it 10 down and store 130.
            if(c_VertScrollBar.m_wastapped==t_gel){
                c_VertScrollBar.m_tappedGel=t_gel;
                t_gel.m_trans.m_y+=t_y-c_VertScrollBar.m_tappedHeight;
                c_VertScrollBar.m_tappedHeight=t_y;
            }else{
                if(t_gel.p_MouseOver()!=0){
                    c_VertScrollBar.m_tapped=this;
                    c_VertScrollBar.m_tappedGel=t_gel;
                    c_VertScrollBar.m_tappedHeight=t_y;
                }
            }
        }
        // Runs on every call, touched or not, so a gel placed outside the range is snapped back
        // into it.
        t_gel.m_trans.m_y=bb_math2.g_Clamp2(t_gel.m_trans.m_y,this.m_top,this.m_top+this.m_range);
        if(this.m_tweak!=null){
            // Fraction of the range: top 100, range 200 and y 150 give 0.25.
            this.m_tweak.m_value=(t_gel.m_trans.m_y-this.m_top)/this.m_range;
        }
        return 0;
    }
    static c_VertScrollBar m__inst_pool;
    public final c_Instantiatable p__Inst_Pool() {
        return c_VertScrollBar.m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return (new c_VertScrollBar().m_VertScrollBar_new());
    }
    public static c_VertScrollBar m__Inst_CreatePool() {
        return (new c_VertScrollBar().m_VertScrollBar_new());
    }
    /**
     * Copies the bar settings onto the instance; both end up referring to the same tweak object.
     */
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_VertScrollBar t_a=bb_std_lang.as(c_VertScrollBar.class, this.m_instance);
        t_a.m_top=this.m_top;
        t_a.m_range=this.m_range;
        t_a.m_tweak=this.m_tweak;
        return 0;
    }
    /**
     * Reuses the node after the pool head when the pool is not empty, clearing its flags before
     * unlinking it; otherwise a new bar is built.
     */
    public static c_VertScrollBar m__Inst_Allocate() {
        c_VertScrollBar t_a=c_VertScrollBar.m__inst_pool;
        if(t_a.p_Alone()){
            return (c_VertScrollBar)t_a.p__Inst_Fact();
        }else{
            t_a.m_nxt.m__flags=0;
            return (c_VertScrollBar)t_a.m_nxt.p_Remove2();
        }
    }
    public final int p_Parse(String t_pase) {
        c_Phrase t_tup=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        c_VertScrollBar t_v=c_VertScrollBar.m__Inst_Allocate();
        t_v.p_SetAllFlags(c_Language.m_Flags);
        // Tuple order is two strings naming the tweak, then the range. The top is the current
        // doodad gel's y at parse time, so the gel must already be positioned.
        t_v.m_tweak=c_TweakValueFloat.m_Get(t_tup.p_PopString(bb_empty.g_emptyString),t_tup.p_PopString(bb_empty.g_emptyString));
        t_v.m_range=t_tup.p_PopFloat(0.0f);
        t_v.m_top=c_Doodad.m_gelForDoodads().m_trans.m_y;
        t_v.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_v);
        t_tup.p_Shelve();
        return 0;
    }
    public final int p_Shelve() {
        this.m_tweak=null;
        super.p_Shelve();
        return 0;
    }
}
