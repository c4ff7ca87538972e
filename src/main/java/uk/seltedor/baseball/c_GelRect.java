/*
 * Gives a gel a width and height and hit-tests points and touches against that rectangle.
 * p_PointOver maps a point into the rect's space through the baked transform; p_PointOverLocal
 * uses m_trans instead. Both use the static m_localTrans and m_globalTrans as scratch. On a hit,
 * both report where the point fell, as a fraction of the size, in
 * c_GScreen.m_ClickedInRectFraction. The p_MouseOver variants combine two tests: one for the
 * current touch and one for where it started.
 */
package uk.seltedor.baseball;

class c_GelRect extends c_Gel {

    public final c_GelRect m_GelRect_new() {
        super.m_Gel_new();
        return this;
    }

    @Override public c_Instantiatable p__Inst_Fact() {
        return (new c_GelRect().m_GelRect_new());
    }

    float m_w = 0.0f, m_h = 0.0f;

    static c_GelRect m__inst_pool;
    /**
     * Shared scratch transforms: each hit test overwrites them, so their values only hold until
     * the next test.
     */
    static c_GTransform m_localTrans, m_globalTrans;

    public static c_GelRect m__Inst_CreatePool() { return
    (new c_GelRect().m_GelRect_new()); }

    public static c_GelRect m__Inst_Allocate() {
        // Reuses the first shelved instance after clearing its flags, or creates one when the pool
        // holds none.
        if (m__inst_pool.p_Alone()) return (c_GelRect)m__inst_pool.p__Inst_Fact();
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_GelRect)m__inst_pool.m_nxt.p_Remove2();
    }

    @Override public final float p_Height() {
        return this.m_h;
    }

    @Override public c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override public int p_Shelve() {
        super.p_Shelve();
        // Zeroing the size means a reused pooled rect starts empty.
        this.m_w = 0.0f;
        this.m_h = 0.0f;
        return 0;
    }

    @Override public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelRect t_copyto = bb_std_lang.as(c_GelRect.class, this.m_instance);
        t_copyto.m_w = this.m_w;
        t_copyto.m_h = this.m_h;
        return 0;
    }

    @Override public final float p_Width() {
        return this.m_w;
    }

    @Override public final int p_SetWidth(float f) {
        this.m_w = f;
        return 0;
    }

    @Override public final int p_SetHeight(float f) {
        this.m_h = f;
        return 0;
    }

    @Override public final int p_PointOver(float x, float y, float tolerance) {
        // Flag bit 2 makes the rect fail every hit test.
        if ((this.p_GetFlags() & 2) != 0) return 0;
        c_GelRect.m_globalTrans.m_x = x;
        c_GelRect.m_globalTrans.m_y = y;
        c_GelRect.m_localTrans.p_GetLocal(this.m_bakedTrans, c_GelRect.m_globalTrans);
        // Adding the handle offset moves the origin so the rect spans 0..m_w and 0..m_h.
        c_GelRect.m_localTrans.m_x = c_GelRect.m_localTrans.m_x + this.m_hx;
        c_GelRect.m_localTrans.m_y = c_GelRect.m_localTrans.m_y + this.m_hy;
        // Tolerance widens every edge: with m_w 100 and tolerance 40, local x from -40 to 140
        // passes.
        if (c_GelRect.m_localTrans.m_x < -tolerance) return 0;
        if (c_GelRect.m_localTrans.m_x > this.m_w + tolerance) return 0;
        if (c_GelRect.m_localTrans.m_y < -tolerance) return 0;
        if (c_GelRect.m_localTrans.m_y > this.m_h + tolerance) return 0;
        // The fraction falls outside 0..1 when the point lands only inside the tolerance margin;
        // for example, local x -30 over width 100 gives -0.3.
        c_GScreen.m_ClickedInRectFraction.m_x = c_GelRect.m_localTrans.m_x / this.m_w;
        c_GScreen.m_ClickedInRectFraction.m_y = c_GelRect.m_localTrans.m_y / this.m_h;
        return 1;
    }

    @Override public final int p_MouseOver() {
        if ((this.p_GetFlags() & 2) != 0) return 0;
        c_Point t_t1 = c_GUIInterface.m_Get().p_GetTouchPosition();
        c_Point t_t2 = c_GUIInterface.m_Get().p_GetTouchStartPosition();
        // The current touch may drift up to 40 units outside the rect, but the touch must have
        // started inside it with no tolerance. The fraction left behind is the one from the start
        // position.
        if (this.p_PointOver(t_t1.m_x, t_t1.m_y, 40.0f) != 0) return this.p_PointOver(t_t2.m_x, t_t2.m_y, 0.0f); 
        return 0;
    }

    @Override public final int p_MouseOver2(float x, float y, float rx, float ry) {
        if ((this.p_GetFlags() & 2) != 0) return 0;
        if (this.p_PointOver(x, y, 40.0f) != 0) return this.p_PointOver(rx, ry, 0.0f); 
        return 0;
    }

    @Override public int p_MouseOver3(c_TouchPacket t_p) {
        // Stores the result on the packet as well as returning it as 1 or 0.
        t_p.m_mouse_over_test = this.p_MouseOver2(t_p.m_tx, t_p.m_ty, t_p.m_tsx, t_p.m_tsy) > 0;
        return t_p.m_mouse_over_test ? 1 : 0;
    }

    @Override public final int p_PointOverLocal(float x, float y, float tolerance) {
        if ((this.p_GetFlags() & 2) != 0) return 0;
        c_GelRect.m_globalTrans.m_x = x;
        c_GelRect.m_globalTrans.m_y = y;
        // Same test as p_PointOver, but the point is mapped through m_trans rather than the baked
        // transform.
        c_GelRect.m_localTrans.p_GetLocal(this.m_trans, c_GelRect.m_globalTrans);
        c_GelRect.m_localTrans.m_x = c_GelRect.m_localTrans.m_x + this.m_hx;
        c_GelRect.m_localTrans.m_y = c_GelRect.m_localTrans.m_y + this.m_hy;
        if (c_GelRect.m_localTrans.m_x < -tolerance) return 0;
        if (c_GelRect.m_localTrans.m_x > this.m_w + tolerance) return 0;
        if (c_GelRect.m_localTrans.m_y < -tolerance) return 0;
        if (c_GelRect.m_localTrans.m_y > this.m_h + tolerance) return 0;
        c_GScreen.m_ClickedInRectFraction.m_x = c_GelRect.m_localTrans.m_x / this.m_w;
        c_GScreen.m_ClickedInRectFraction.m_y = c_GelRect.m_localTrans.m_y / this.m_h;
        return 1;
    }

}
