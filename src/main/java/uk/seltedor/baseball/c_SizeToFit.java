/*
 * A pooled doodad that stretches a rectangle gel so its far corner reaches a target point. p_Parse
 * reads two comma-separated parameters and takes each coordinate either as a literal number or as
 * a named tweak value, mapping the literals through the inverse of the current origin. p_Update2
 * then sets the rect's width and height to the target minus the rect's own position.
 */
package uk.seltedor.baseball;

class c_SizeToFit extends c_Doodad {
    static c_SizeToFit m__inst_pool = null;
    float m_x = 0.0f;
    float m_y = 0.0f;
    /**
     * When set, this takes the place of m_x in p_Update2, and its output is read fresh on each
     * update.
     */
    c_TweakValueFloat m_xTweak = null;
    c_TweakValueFloat m_yTweak = null;

    public final c_SizeToFit m_SizeToFit_new() {
        super.m_Doodad_new();
        return this;
    }

    public static c_SizeToFit m__Inst_CreatePool() {
        return new c_SizeToFit().m_SizeToFit_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_SizeToFit().m_SizeToFit_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_SizeToFit fit = bb_std_lang.as(c_SizeToFit.class, this.m_instance);
        fit.m_x = this.m_x;
        fit.m_y = this.m_y;
        fit.m_xTweak = this.m_xTweak;
        fit.m_yTweak = this.m_yTweak;
        return 0;
    }

    @Override
    public final int p_Shelve() {
        super.p_Shelve();
        this.m_x = -1.0f;
        this.m_y = -1.0f;
        this.m_xTweak = null;
        this.m_yTweak = null;
        return 0;
    }

    public static c_SizeToFit m__Inst_Allocate() {
        if (m__inst_pool.p_Alone()) {
            return (c_SizeToFit) m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_SizeToFit) m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String str) {
        // Both the minimum and maximum parameter counts passed here are 2.
        String[] params = c_LegacyParser.m_ParseParamsFromBuffer(2, 2, ",");
        c_SizeToFit fit = m__Inst_Allocate();
        fit.p_SetAllFlags(c_Language.m_Flags);
        c_GTransform workTrans = m_workTrans();
        workTrans.p_SetIdentity();
        // a numeric first parameter is a literal x; otherwise the first two name a tweak value
        char firstChar = params[0].charAt(0);
        int i = 2;
        // Only a leading digit or '-' counts as numeric, so "+5" or ".5" are taken as tweak names.
        if ((firstChar >= '0' && firstChar <= '9') || firstChar == '-') {
            workTrans.m_x = c_MathUtils.m_EvalFloat2(params[0], 0);
            i = 1;
        } else {
            fit.m_xTweak = c_TweakValueFloat.m_Get(params[0], params[1]);
        }
        char secondChar = params[i].charAt(0);
        if ((secondChar >= '0' && secondChar <= '9') || secondChar == '-') {
            // A literal y, unlike a literal x, is offset by the doodad gel's own y; "100,50" with
            // that gel at y 20 gives x 100 and y 70 before the origin transform.
            workTrans.m_y = c_MathUtils.m_EvalFloat2(params[i], 0) + m_gelForDoodads().m_trans.m_y;
        } else {
            // A tweak y reads its name from the two parameters starting at index i.
            fit.m_yTweak = c_TweakValueFloat.m_Get(params[i], params[i + 1]);
        }
        // Applies the inverse of the origin at the top of the origin stack to the literal
        // coordinates; an axis driven by a tweak ignores the stored value in p_Update2.
        workTrans.p_InvConcat(m_origin()[m_originstack()]);
        fit.m_x = workTrans.m_x;
        fit.m_y = workTrans.m_y;
        m_gelForDoodads().p_AppendDoodad(fit);
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        // Gels that are not a c_GelRect are left untouched.
        c_GelRect rect = bb_std_lang.as(c_GelRect.class, gel);
        if (rect != null) {
            c_TweakValueFloat xTweak = this.m_xTweak;
            if (xTweak != null) {
                // A target x of 300 with the rect at x 100 gives a width of 200, and a target left
                // of the rect gives a negative width.
                rect.m_w = xTweak.p_Output() - rect.m_trans.m_x;
            } else {
                rect.m_w = this.m_x - rect.m_trans.m_x;
            }
            c_TweakValueFloat yTweak = this.m_yTweak;
            if (yTweak != null) {
                rect.m_h = yTweak.p_Output() - rect.m_trans.m_y;
            } else {
                rect.m_h = this.m_y - rect.m_trans.m_y;
            }
        }
        return 0;
    }
}
