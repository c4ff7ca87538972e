package uk.seltedor.baseball;

class GColourStack {

    static int stackTop;
    static GColour[] stack;

    public final GColourStack init() {
        stack = new GColour[200];
        for (int i = 0; i < 200; i++) {
            stack[i] = new GColour().init();
        }
        return this;
    }

    /**
     * Returns the colour at the current top slot without moving the stack; the slot is shared and
     * is overwritten by the next pushMix.
     */
    public final GColour top() {
        return stack[stackTop];
    }

    /**
     * Never checks the bottom; every pop must pair with an earlier pushMix.
     */
    public final int pop() {
        stackTop--;
        return 0;
    }

    // Pushes the current top colour, mixed with src when one is given.
    public final int pushMix(GColour src) {
        // The new slot is filled from the one below it, so at most 199 pushes above slot 0 fit in
        // the 200 slots.
        stackTop++;
        GColour t = stack[stackTop - 1];
        GColour o = stack[stackTop];
        if (src != null) {
            // Total 0 copies src as it is, total 4 multiplies fully, and anything else blends each
            // channel by its own weight.
            float l = src.rMix + src.gMix + src.bMix + src.aMix;
            if (l == 0.0f) {
                o.r = src.r;
                o.g = src.g;
                o.b = src.b;
                o.a = src.a;
            } else {
                if (l == 4.0f) {
                    // 1 / 255
                    final float f = 0.003921569f;
                    o.r = src.r * t.r * f;
                    o.g = src.g * t.g * f;
                    o.b = src.b * t.b * f;
                    // Alpha is multiplied without the 1/255 scale, so alpha is held as a 0..1
                    // fraction while r, g and b run 0..255.
                    o.a = src.a * t.a;
                } else {
                    o.r = bb_functions.g_Lerp(src.r, ((src.r * t.r) * (0.003921569f)), src.rMix);
                    o.g = bb_functions.g_Lerp(src.g, ((src.g * t.g) * (0.003921569f)), src.gMix);
                    o.b = bb_functions.g_Lerp(src.b, ((src.b * t.b) * (0.003921569f)), src.bMix);
                    o.a = bb_functions.g_Lerp(src.a, ((src.a * t.a)), src.aMix);
                }
            }
        } else {
            o.r = t.r;
            o.g = t.g;
            o.b = t.b;
            o.a = t.a;
        }
        return 0;
    }


}
