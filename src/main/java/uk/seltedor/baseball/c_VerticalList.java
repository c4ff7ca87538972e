/*
 * A doodad that stacks a gel's children from the top down, separated by m_gapy. It places each
 * child directly below the height of the one before it. Children are visited around the sibling
 * ring that starts at the gel's first child, and their positions are rewritten on every update.
 * p_Parse reads the gap, a flag choice and the hidden-skipping option from a tuple, then attaches
 * a pooled instance to the current doodad gel.
 */
package uk.seltedor.baseball;

class c_VerticalList extends c_Doodad {
    /**
     * Pixel gap placed above the first child and after every child; nonzero m_skipHidden stops
     * hidden children from taking up space.
     */
    int m_gapy=0;
    int m_skipHidden=0;
    public final c_VerticalList m_VerticalList_new() {
        super.m_Doodad_new();
        return this;
    }
    /**
     * Places the first child at y=gapy, then follows m_rsib until the ring returns to the first
     * child. With gap 5 and heights 20 and 30, the children land at y=5 and y=30, and the next one
     * at 65.
     */
    public final int p_OffsetChildren(c_Gel t_g) {
        int t_next=0;
        c_InstantiatableNode t_child=t_g.m_child.m_rsib;
        t_next=this.m_gapy+this.p_OffsetChild(t_g.m_child,this.m_gapy);
        while(t_child!=t_g.m_child){
            t_next+=this.p_OffsetChild(t_child,t_next);
            t_child=t_child.m_rsib;
        }
        return 0;
    }
    /**
     * Sets x to 0 and y to t_y, and returns how far the next child moves down: the height plus the
     * gap, truncated to int. The function returns 0 for children that are not GelRects, and for
     * hidden ones when skipping, so the next child lands at the same y.
     */
    public final int p_OffsetChild(c_InstantiatableNode t_igel,int t_y) {
        c_GelRect t_g=bb_std_lang.as(c_GelRect.class, t_igel);
        if(t_g!=null){
            t_g.m_trans.m_x=0.0f;
            t_g.m_trans.m_y=(float)(t_y);
            if(this.m_skipHidden!=0 && (t_g).p_IsHidden()!=0){
                return 0;
            }else{
                return (int)(t_g.p_Height()+(float)(this.m_gapy));
            }
        }
        return 0;
    }
    static c_VerticalList m__inst_pool;
    public final c_Instantiatable p__Inst_Pool() {
        return c_VerticalList.m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return (new c_VerticalList().m_VerticalList_new());
    }
    public static c_VerticalList m__Inst_CreatePool() {
        return (new c_VerticalList().m_VerticalList_new());
    }
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_VerticalList t_a=bb_std_lang.as(c_VerticalList.class, this.m_instance);
        t_a.m_gapy=this.m_gapy;
        t_a.m_skipHidden=this.m_skipHidden;
        return 0;
    }
    public static c_VerticalList m__Inst_Allocate() {
        c_VerticalList t_a=c_VerticalList.m__inst_pool;
        if(t_a.p_Alone()){
            return (c_VerticalList)t_a.p__Inst_Fact();
        }else{
            t_a.m_nxt.m__flags=0;
            return (c_VerticalList)t_a.m_nxt.p_Remove2();
        }
    }
    public final int p_Parse(String t_pase) {
        c_Phrase.m_ParseFromBuffer(null);
        c_VerticalList t_vl=null;
        t_vl=c_VerticalList.m__Inst_Allocate();
        c_Phrase t_args=c_Phrase.m_parsed.p_PopTupleContents();
        t_vl.m_gapy=(int)t_args.p_PopFloat(0.0f);
        // A second value greater than 0 keeps the language flags unchanged; zero, a negative value
        // or an absent value adds bit 2.
        if(t_args.p_PopFloat(0.0f)>0.0f){
            t_vl.p_SetAllFlags(c_Language.m_Flags);
        }else{
            t_vl.p_SetAllFlags(c_Language.m_Flags| 2);
        }
        t_vl.m_skipHidden=((t_args.p_PopBool(false))?1:0);
        t_vl.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_vl);
        t_args.p_Shelve();
        return 0;
    }
    public final int p_Update2(c_Gel t_g) {
        // A gel without children has no ring to walk, so nothing is laid out.
        if(t_g.m_child==null){
            return 0;
        }
        this.p_OffsetChildren(t_g);
        return 0;
    }
}
