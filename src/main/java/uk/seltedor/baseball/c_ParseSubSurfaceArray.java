/*
 * Declares a sub-surface array from a tuple of name, prefix, index range, cell size, two float
 * values, steps, reuse order and a priority. It then creates the array and fills it with the named
 * range.
 */
package uk.seltedor.baseball;

class c_ParseSubSurfaceArray extends c_BufferParsable {
    public final c_ParseSubSurfaceArray m_ParseSubSurfaceArray_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null);
        c_Phrase t_pp = c_Phrase.m_parsed.p_PopTupleContents();
        String t_name = t_pp.p_PopString(bb_empty.g_emptyString);
        // The name must start with '$' (code 36); otherwise the error is logged and raised.
        if (t_name.charAt(0) != 36) {
            bb_disclog.g_DiscLog("ERROR! RTT Sub-surface name declaration does not begin with $!");
            bb_std_lang.error("Check log for details");
        }
        String t_prefix = t_pp.p_PopString(bb_empty.g_emptyString);
        int t_begin = t_pp.p_PopInt(0);
        int t_end = t_pp.p_PopInt(0);
        // Width, height and the two floats default to 8, and both steps default to 1.
        int t_width = t_pp.p_PopInt(8);
        int t_height = t_pp.p_PopInt(8);
        float t_vx = t_pp.p_PopFloat(8.0f);
        float t_vy = t_pp.p_PopFloat(8.0f);
        int t_wstep = t_pp.p_PopInt(1);
        int t_hstep = t_pp.p_PopInt(1);
        String t_reuse = t_pp.p_PopString("FIFO");
        int t_reprio = t_pp.p_PopInt(0);
        // Reuse order is 1 only for the exact string LIFO; the default FIFO and any other text
        // give 0.
        c_SubSurfaceArray t_ssa = c_SubSurfaceArray.m_Create(t_name, t_width, t_height, t_reuse.compareTo("LIFO") == 0 ? 1 : 0, t_vx, t_vy, t_reprio);
        // The range is added only while the returned array is not marked complete.
        if (!t_ssa.m_complete) {
            t_ssa.p_AddRange(t_prefix, t_begin, t_end, t_wstep, t_hstep);
        }
        t_pp.p_Shelve();
        return 0;
    }
}
