/*
 * Parses one inline text-markup tag into formatting state tied to a position in the text. p_Init12
 * chooses one branch by the tag's prefix or exact value and sets only that branch's fields. Alpha
 * and italic each get a flag, so callers can tell a set value from the default. A tag that matches
 * no branch changes only the position and width.
 */
package uk.seltedor.baseball;

class c_TextAttributes {
    int m_segmentPos = 0;
    float m_textWidth = 0.0f;
    boolean m_reset = false;
    c_GColour m_colour = null;
    float m_alpha = 0.0f;
    boolean m_alphaSet = false;
    float m_italicise = 0.0f;
    boolean m_italiciseSet = false;
    boolean m_clickable = false;
    String m_click_param = bb_empty.g_emptyString;
    String m_click_channel = "0";
    String m_click_message = bb_empty.g_emptyString;
    c_StyleElement m_style = null;
    /**
     * -1 means no direction tag has been seen; "d:LTR" sets 0 and "d:RTL" sets 1.
     */
    int m_textDirection = -1;
    int[] m_cols = bb_std_lang.emptyIntArray;
    int m_frKey = -1;
    float[] m_verts = bb_std_lang.emptyFloatArray;
    int m_cacheToken = -1;

    public final c_TextAttributes m_TextAttributes_new() {
        return this;
    }

    public final c_TextAttributes m_TextAttributes_new2(String str, int pos) {
        p_Init12(str, pos);
        return this;
    }

    /**
     * Links the new element after e when e is given and returns it, so calls can chain.
     */
    public final c_StyleElement p_CreateStyle(c_StyleElement e, String col, float offx, float offy) {
        c_StyleElement out = new c_StyleElement().m_StyleElement_new();
        out.m_col = new c_GColour().m_GColour_new(col);
        out.m_offX = offx;
        out.m_offY = offy;
        if (e != null) {
            e.m_nxt = out;
        }
        return out;
    }

    public final void p_Init12(String str, int pos) {
        this.m_segmentPos = pos;
        this.m_textWidth = -1.0f;
        if (str.compareTo("s") == 0) {
            this.m_reset = true;
        }
        else if (str.startsWith("#")) {
            this.m_colour = new c_GColour().m_GColour_new(str);
            // Colour strings of at most seven characters, such as "#ff0000", leave alpha unset;
            // longer ones copy the parsed alpha and mark it set.
            if (str.length() <= 7) {
                return;
            }
            this.m_alpha = this.m_colour.m_a;
            this.m_alphaSet = true;
        }
        else if (str.startsWith("a:")) {
            // Float.parseFloat throws NumberFormatException if the text after the prefix is not a
            // number.
            this.m_alpha = Float.parseFloat(bb_std_lang.slice(str, 2).trim());
            this.m_alphaSet = true;
        }
        else if (str.startsWith("i:")) {
            this.m_italicise = Float.parseFloat(bb_std_lang.slice(str, 2).trim());
            this.m_italiciseSet = true;
        }
        else if (str.startsWith("<hyperlink")) {
            this.m_colour = new c_GColour().m_GColour_new(c_GColour.m_HexFromName("blue"));
            this.m_clickable = true;
            // The markers are read in the order m:, p:, c:. Each value runs from just after its
            // marker to one character before the next marker, or to one before the tag's last
            // character.
            int mI = str.indexOf("m:", 0);
            int pI = str.indexOf("p:", 0);
            int cI = str.indexOf("c:", 0);
            if (pI >= 0) {
                this.m_click_param = bb_std_lang.slice(str, pI + 2, cI > 0 ? cI - 1 : str.length() - 1);
            }
            if (cI >= 0) {
                this.m_click_channel = bb_std_lang.slice(str, cI + 2, str.length() - 1);
            }
            // The message is read only when m: is found past index 0, and it ends before p: if
            // present, else before c:.
            if (pI > 0 && mI > 0) {
                this.m_click_message = bb_std_lang.slice(str, mI + 2, pI - 1);
            }
            else if (cI > 0 && mI > 0) {
                this.m_click_message = bb_std_lang.slice(str, mI + 2, cI - 1);
            }
            else if (mI > 0) {
                this.m_click_message = bb_std_lang.slice(str, mI + 2, str.length() - 1);
            }
        }
        else if (str.startsWith("o:")) {
            // outline: one style element per surrounding offset, followed by an empty terminator element
            String col = bb_std_lang.slice(str, 2);
            // m_style holds the head of the chain, and the eight offsets cover each neighbouring
            // position around the text, from offset y 1 through 0 to -1.
            this.m_style = p_CreateStyle(null, col, -1.0f, 1.0f);
            c_StyleElement e = p_CreateStyle(this.m_style, col, 0.0f, 1.0f);
            c_StyleElement e2 = p_CreateStyle(e, col, 1.0f, 1.0f);
            c_StyleElement e3 = p_CreateStyle(e2, col, -1.0f, 0.0f);
            c_StyleElement e4 = p_CreateStyle(e3, col, 1.0f, 0.0f);
            c_StyleElement e5 = p_CreateStyle(e4, col, -1.0f, -1.0f);
            c_StyleElement e6 = p_CreateStyle(e5, col, 0.0f, -1.0f);
            p_CreateStyle(e6, col, 1.0f, -1.0f).m_nxt = new c_StyleElement().m_StyleElement_new();
        }
        else if (str.startsWith("d:")) {
            if (str.startsWith("d:LTR")) {
                this.m_textDirection = 0;
            }
            if (str.startsWith("d:RTL")) {
                this.m_textDirection = 1;
            }
        }
        else if (str.compareTo("r") == 0) {
            this.m_colour = new c_GColour().m_GColour_new(c_GColour.m_HexFromName("red"));
        }
        else if (str.compareTo("g") == 0) {
            this.m_colour = new c_GColour().m_GColour_new(c_GColour.m_HexFromName("green"));
        }
        else if (str.compareTo("b") == 0) {
            this.m_colour = new c_GColour().m_GColour_new(c_GColour.m_HexFromName("blue"));
        }
        else if (str.compareTo("i") == 0) {
            // A bare "i" applies a fixed slant of -0.25, while "i:" reads the amount from the tag.
            this.m_italicise = -0.25f;
            this.m_italiciseSet = true;
        }
    }
}
