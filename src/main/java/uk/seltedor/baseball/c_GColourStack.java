/*
 * Keeps a stack of colours for nested drawing, where each push mixes a new colour into the one
 * below it. The stack index and array are static, so every instance shares them, and each push
 * writes into a preallocated slot instead of allocating. Every pop must follow an earlier push.
 */
package uk.seltedor.baseball;

class c_GColourStack {

    /**
     * Index of the current top slot, shared by every instance.
     */
    static int m_stacktop;
    static c_GColour[] m_stack;

    public final c_GColourStack m_GColourStack_new() {
        // Each construction replaces the shared array with 200 new colours but leaves stacktop
        // where it was.
        m_stack = new c_GColour[200];
        for (int i = 0; i < 200; i++) {
            m_stack[i] = new c_GColour().m_GColour_new7();
        }
        return this;
    }

    /**
     * Returns the colour at the current top slot without moving the stack; the slot is shared and
     * is overwritten by the next pushMix.
     */
    public final c_GColour p_Top() {
        return m_stack[m_stacktop];
    }

    /**
     * Never checks the bottom; every pop must pair with an earlier pushMix.
     */
    public final int p_Pop() {
        m_stacktop--;
        return 0;
    }

    // Pushes the current top colour, mixed with src when one is given.
    public final int p_PushMix(c_GColour src) {
        // The new slot is filled from the one below it, so at most 199 pushes above slot 0 fit in
        // the 200 slots.
        m_stacktop++;
        c_GColour t = m_stack[m_stacktop - 1];
        c_GColour o = m_stack[m_stacktop];
        if (src != null) {
            // Total 0 copies src as it is, total 4 multiplies fully, and anything else blends each
            // channel by its own weight.
            float l = src.m_rMix + src.m_gMix + src.m_bMix + src.m_aMix;
            if (l == 0.0f) {
                o.m_r = src.m_r;
                o.m_g = src.m_g;
                o.m_b = src.m_b;
                o.m_a = src.m_a;
            } else {
                if (l == 4.0f) {
                    // 1 / 255
                    final float f = 0.003921569f;
                    // For example, src red 200 over top red 51 gives 200 × 51 / 255 = 40.
                    o.m_r = src.m_r * t.m_r * f;
                    o.m_g = src.m_g * t.m_g * f;
                    o.m_b = src.m_b * t.m_b * f;
                    // Alpha is multiplied without the 1/255 scale, so alpha is held as a 0..1
                    // fraction while r, g and b run 0..255.
                    o.m_a = src.m_a * t.m_a;
                } else {
                    // Each weight picks a point between src as it is and the full product.
                    o.m_r = bb_functions.g_Lerp(src.m_r, ((src.m_r * t.m_r) * (0.003921569f)), src.m_rMix);
                    o.m_g = bb_functions.g_Lerp(src.m_g, ((src.m_g * t.m_g) * (0.003921569f)), src.m_gMix);
                    o.m_b = bb_functions.g_Lerp(src.m_b, ((src.m_b * t.m_b) * (0.003921569f)), src.m_bMix);
                    o.m_a = bb_functions.g_Lerp(src.m_a, ((src.m_a * t.m_a)), src.m_aMix);
                }
            }
        } else {
            // A null src pushes a copy of the current top.
            o.m_r = t.m_r;
            o.m_g = t.m_g;
            o.m_b = t.m_b;
            o.m_a = t.m_a;
        }
        return 0;
    }


}
