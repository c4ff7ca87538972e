/*
 * Parses a push-origin directive from the parse buffer and pushes a new scene origin. The first
 * two tuple values give an anchor point, either as numbers or as the keywords Left/Right/Centre
 * and Top/Bottom/Centre measured from the device screen edges. The values after them give an
 * offset, a rotation and an optional absolute flag. Any keyword anchor forces the absolute push.
 */
package uk.seltedor.baseball;

class c_ParsePushOrigin extends c_SceneFactory {
    /**
     * Offset format: 1 means the offset values are given in the same space as the anchor and are
     * turned into an offset from it; any other value takes them as offsets directly.
     */
    int m_fmt = 0;

    public final c_ParsePushOrigin m_ParsePushOrigin_new(int t_fmt) {
        super.m_SceneFactory_new();
        this.m_fmt = t_fmt;
        return this;
    }

    public final c_ParsePushOrigin m_ParsePushOrigin_new2() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override public final int p_Parse(String t_line) {
        boolean t_cropped = false;
        c_Phrase t_pp = null;
        c_EX_TempExp t_te = null;
        float t_cropX = 0.0f;
        float t_cropY = 0.0f;
        c_Phrase t_pp_1 = c_Phrase.m_ParseFromBuffer(null);
        t_pp = t_pp_1.p_PopTupleContents();
        t_te = bb_std_lang.as(c_EX_TempExp.class, t_pp.p_GetParameter());
        // A missing parameter, or one that looks like a number, is read as a float; a keyword that
        // matches none of the three leaves the X anchor at 0 and not cropped.
        if (!(t_te != null) || t_te.m_likelyFloat) {
            t_cropX = t_pp.p_PopFloat(0.0f);
        } else if (t_te.p_CompareString("Left") == 0) {
            t_cropX = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
            t_cropped = true;
        } else if (t_te.p_CompareString("Right") == 0) {
            t_cropX = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge + c_VirtualDisplay.m_Display.m_device_ss_Width;
            t_cropped = true;
        } else if (t_te.p_CompareString("Centre") == 0) {
            t_cropX = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge + c_VirtualDisplay.m_Display.m_device_ss_Width * 0.5f;
            t_cropped = true;
        }
        c_EX_TempExp t_te_1 = bb_std_lang.as(c_EX_TempExp.class, t_pp.p_GetParameter());
        if (!(t_te_1 != null) || t_te_1.m_likelyFloat) {
            t_cropY = t_pp.p_PopFloat(0.0f);
        } else if (t_te_1.p_CompareString("Top") == 0) {
            t_cropY = c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
            t_cropped = true;
        } else if (t_te_1.p_CompareString("Bottom") == 0) {
            t_cropY = c_VirtualDisplay.m_Display.m_device_ss_TopEdge + c_VirtualDisplay.m_Display.m_device_ss_Height;
            t_cropped = true;
        } else if (t_te_1.p_CompareString("Centre") == 0) {
            t_cropY = c_VirtualDisplay.m_Display.m_device_ss_TopEdge + c_VirtualDisplay.m_Display.m_device_ss_Height * 0.5f;
            t_cropped = true;
        }
        float t_x = c_MathUtils.m_SimpleVars[87];
        float t_y = c_MathUtils.m_SimpleVars[72];
        if (this.m_fmt == 1) {
            // Example: anchor X 100, default 5, given value 130 gives offset 30; with no value the
            // default passes through, since (100+5)-100 = 5.
            t_x = t_pp.p_PopFloat(t_cropX + t_x) - t_cropX;
            t_y = t_pp.p_PopFloat(t_cropY + t_y) - t_cropY;
        } else {
            t_x = t_pp.p_PopFloat(t_x);
            t_y = t_pp.p_PopFloat(t_y);
        }
        float t_rot = t_pp.p_PopFloat(0.0f);
        // When an anchor keyword was used the flag is not popped, so the absolute push happens
        // whatever the flag would have said.
        if (t_cropped || t_pp.p_PopBool(false)) {
            c_SceneFactory.m_PushOriginAbsolute(t_cropX, t_cropY, 0.0f, 0.0f, t_x, t_y, t_rot);
        } else {
            c_SceneFactory.m_PushOrigin(t_cropX, t_cropY, 0.0f, 0.0f, t_x, t_y, t_rot);
        }
        t_pp.p_Shelve();
        return 0;
    }
}
