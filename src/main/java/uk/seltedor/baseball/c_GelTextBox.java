/*
 * Wraps a string to the width of a box and draws it, placing each line by its horizontal and
 * vertical alignment flags. p_Wrap2 measures the ligature-resolved text one character at a time
 * and writes each line as a start/end index pair into shared static work arrays, then copies those
 * pairs into m_segments and m_segwidths. p_Render rewraps when dirty, caches glyph vertices and
 * colours through the font renderer once per line, and queues a render packet with the current
 * transform and colour. p_GetBottom repeats the same vertical arithmetic to find where the last
 * line sits.
 */
package uk.seltedor.baseball;

class c_GelTextBox extends c_GelText {

    /**
     * Head of the instance pool that m__Inst_Allocate takes from and p__Inst_Pool returns.
     */
    static c_GelTextBox m__inst_pool;

    /**
     * Number of ints written to m_worksegs by the running p_Wrap2, two per line; p_Wrap2 resets it
     * to zero each time it starts.
     */
    static int m_worksegCount;

    /**
     * Scratch arrays shared by every instance: the even index holds a line's start, the odd index
     * its exclusive end, and m_worksegwidths at the even index holds its width. They must have
     * room for two entries per line of any text that is wrapped.
     */
    static int[] m_worksegs;
    static float[] m_worksegwidths;


    /**
     * Multiplier on the line pitch; at 1.0 lines are exactly one font height apart.
     */
    float m_lineSpacingScale=1.0f;

    /**
     * Wrap result for this instance, laid out like m_worksegs; m_numSegments counts ints, not
     * lines, so 3 lines give 6, and the arrays may be longer than that after reuse.
     */
    int m_segments[] = bb_std_lang.emptyIntArray;
    float[] m_segwidths = bb_std_lang.emptyFloatArray;
    int m_numSegments = 0;


    /**
     * An empty pool builds a fresh object through p__Inst_Fact; otherwise the next pooled object
     * has its flags cleared and is unlinked for reuse.
     */
    public static c_GelTextBox m__Inst_Allocate() {
        c_Instantiatable i;
        if (m__inst_pool.p_Alone()) {
            i = m__inst_pool.p__Inst_Fact();
        } else {
            m__inst_pool.m_nxt.m__flags = 0;
            i = m__inst_pool.m_nxt.p_Remove2();
        }
        return (c_GelTextBox) i;
    }
    public static c_GelTextBox m__Inst_CreatePool() {
        return new c_GelTextBox().m_GelTextBox_new();
    }



    public final c_GelTextBox m_GelTextBox_new(){
        super.m_GelText_new();
        return this;
    }



    /**
     * Returns the y of the last line, found as line number times font height. With 3 lines
     * m_numSegments is 6 and endIndex is 4, so y starts at 2*ft. Works in scaled units, so m_h is
     * used as is.
     */
    public final float p_GetBottom() {
        // Rewrapping here leaves m_dirty set, so the next p_Render still resolves ligatures and
        // recaches.
        if (m_dirty) {
            m_cols = bb_empty.g_emptyIntArray;
            m_verts = bb_empty.g_emptyFloatArray;
            p_Wrap2();
        }

        float ft = c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize) * m_yscale;
        c_PaddingInfo tpi = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);

        int endIndex = m_numSegments - 2;
        if (endIndex < 0) {
            return 0;
        }

        float y = (endIndex / 2 * ft) * m_lineSpacingScale;

        // Only a single bit of 8, 16 or 32 matches a case; no bit or several bits add no offset.
        int vAlign = (m_align & (16 + 8 + 32));
        switch (vAlign) {
            case 8: {
                //top
                y += tpi.m_Top * m_yscale;
            } break;
            // m_numSegments*ft/4 is half the block height, since m_numSegments is twice the line
            // count. Two lines with ft 10 give 4*10/4 = 10, half of a 20-high block.
            case 16: {
                //centre
                y += m_h * 0.5f - (m_numSegments) * ft / 4.0f;
                // Lines-1 gaps each change by (scale-1)*ft, and m_numSegments/2-1 is that gap
                // count; centring shifts by half of the total change.
                if(m_lineSpacingScale!=1.0f){//TODO if m_lineSpacingScale<1.0 too?
                    y-=(m_numSegments/2.0f-1)*((m_lineSpacingScale-1.0f)/2.0f)*ft;
                }
                y += tpi.m_Middle * m_yscale;
            } break;
            // Subtracts the whole block height, lines*ft, plus the whole gap change, so the last
            // line rests on the bottom edge.
            case 32: {
                //base
                y += m_h - ((m_numSegments) * ft / 2.0f + tpi.m_Bottom * m_yscale);
                if(m_lineSpacingScale!=1.0f){
                    y-=(m_numSegments/2.0f-1)*(m_lineSpacingScale-1.0f)*ft;
                }
            } break;
        }
        return y - m_hy;
    }



    /**
     * The copy gets empty caches and is marked dirty, so it rewraps and recaches on its first
     * render.
     */
    @Override
    public int p_ImprintInstance() {
        super.p_ImprintInstance();

        c_GelTextBox cinst = bb_std_lang.as(c_GelTextBox.class, m_instance);

        cinst.m_dirty = true;
        cinst.m_cols = bb_empty.g_emptyIntArray;
        cinst.m_verts = bb_empty.g_emptyFloatArray;

        cinst.m_lineSpacingScale = m_lineSpacingScale;

        return 0;
    }




    @Override
    public int p_Render() {
        c_FontRenderer bfr = c_FontManagerFR.m_GetFR();


        // A clean box still rebuilds when the renderer reports that the cache behind m_cacheToken
        // has changed.
        if ( ! m_dirty)
            m_dirty = bfr.p_NeedsToReCache(m_cacheToken);


        if (m_dirty) {
            // Wrapping runs on the resolved text, so segment indices match the glyphs actually
            // drawn.
            m_resolvedText = bfr.p_ResolveLigatures( m_fntsize,m_rawtext );
            m_cols = bb_empty.g_emptyIntArray;
            m_verts = bb_empty.g_emptyFloatArray;
            p_Wrap2();

            m_rightToLeft = bfr.p_IsFontRightToLeft(m_fntsize);
            
            // Stays dirty until every glyph has metrics, so wrapping repeats each frame until
            // then.
            if (bfr.p_AllHaveMetrics(m_frKey, m_fntsize, m_resolvedText, 0, -1))
                m_dirty = false;
        }


        // Cached vertices that refer to glyphs no longer valid are dropped so the block below
        // rebuilds them.
        if (bb_std_lang.length(m_cols) > 0 && ! bfr.p_AllValid(m_frKey, m_fntsize, m_resolvedText, 0, -1)) {
            m_cols = bb_empty.g_emptyIntArray;
            m_verts = bb_empty.g_emptyFloatArray;
        }



        if (bb_std_lang.length(m_cols) == 0) {
            bfr.p_StartCaching();

            float ft = bfr.p_GetFontHeight(m_fntsize);
            c_PaddingInfo tpi = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
            // pad widens right-aligned text for the italic slant; idx is negative, so x -
            // idx/m_xscale shifts each line right by m_italicise*ft*0.2/m_xscale.
            float pad = ft * 0.5f * m_italicise;
            float idx = -m_italicise * ft * 0.2f;
            float oy = m_yscale;
            // Box size and padding are divided by scale into local units, since m_textTrans
            // applies the scale afterwards.
            float w = (m_w / m_xscale);
            float h = (m_h / m_yscale);
            float paddingInLocalSpace = m_padding / m_xscale;

            for (int i = 0; i < m_numSegments; i += 2) {
                

                float x = 0.0f;
                float y = (i / 2.0f) * ft* m_lineSpacingScale;
                float wo = m_segwidths[i];

                // Bits 1, 2 and 4 pick left, centre or right; any other combination keeps x at 0.
                int hAlign = (m_align & (1 + 2 + 4));
                switch (hAlign) {
                    case 1: {
                        //left
                        x = paddingInLocalSpace + tpi.m_Left;
                    } break;
                    case 2: {
                        //centre
                        x = w / 2.0f - wo / 2.0f;
                    } break;
                    case 4: {
                        //right
                        x = w - (paddingInLocalSpace + tpi.m_Right) + pad - wo;
                    } break;
                } //switch

                // For right-to-left fonts x is moved to the line's right edge.
                if (m_rightToLeft) {
                     //Works for left,centre,right
                    x+=wo;
                }

                int vAlign = (m_align & (16 + 8 + 32));
                switch (vAlign) {
                    case 8: {
                        //top
                        y += tpi.m_Top;
                    } break;
                    case 16: {
                        //centre
                        y += h * 0.5f - (m_numSegments) * ft / 4.0f;
                        if(m_lineSpacingScale!=1.0f){
                            y-=(m_numSegments/2.0f-1)*((m_lineSpacingScale-1.0f)/2.0f)*ft;
                        }
                        // The horizontal centre tweak applies only to vertically centred text.
                        x += c_GelText.m_centreTweakX / m_xscale;
                        y += tpi.m_Middle;
                    } break;
                    case 32: {
                        //base
                        y += h - ((m_numSegments) * ft / 2.0f + tpi.m_Bottom);
                        if(m_lineSpacingScale!=1.0f){
                            y-=(m_numSegments/2.0f-1)*(m_lineSpacingScale-1.0f)*ft;
                        }
                    } break;
                }


                // Each call adds one line's glyphs from m_segments[i] up to m_segments[i+1]; the
                // key it returns is what p_AllValid and p_AllHaveMetrics are later asked about.
                m_frKey = bfr.p_Cache(m_fntsize, m_resolvedText,  x - idx / m_xscale, y, m_segments[i], m_segments[i + 1], m_italicise, m_modeFlag, 1, m_charSpacing);

            } //for 0..m_numSegments
            // Keeps only the used part of the renderer buffers, up to its current write indices.
            m_verts = (float[]) bb_std_lang.sliceArray(bfr.m_verts, 0, bfr.m_cachevindex);
            m_cols = (int[]) bb_std_lang.sliceArray(bfr.m_cols, 0, bfr.m_cachecindex);

            m_cacheToken = bfr.p_GetCacheToken();
        }


        // Transform is built as handle offset, then scale, then combined with the current
        // transform stack.
        c_GelText.m_textTrans.p_SetIdentity();
        c_GelText.m_textTrans.m_x -= m_hx;
        c_GelText.m_textTrans.m_y -= m_hy;
        c_GelText.m_textTrans.p_Scale(m_xscale, m_yscale);

        c_GelText.m_textTrans.p_InvConcat(c_Gel.m_transtack);



        c_CachedTextPacketFR rp = c_RenderPool.m_AllocateAndQueueRender();
        rp.m_minX = -10000.0f;
        rp.m_maxX = 10000.0f;

        rp.m_x = c_GelText.m_textTrans.m_x;
        rp.m_y = c_GelText.m_textTrans.m_y;
        rp.m_ix = c_GelText.m_textTrans.m_ix;
        rp.m_iy = c_GelText.m_textTrans.m_iy;
        rp.m_jx = c_GelText.m_textTrans.m_jx;
        rp.m_jy = c_GelText.m_textTrans.m_jy;

        rp.m_style = m_style;

        // Blend factors for premultiplied alpha.
        rp.m_srcblend = 1; // GL_ONE
        rp.m_destblend = 771; // GL_ONE_MINUS_SRC_ALPHA
        c_GColour baseColour = c_Gel.m_colstack.p_Top();
        // Alpha is the stack top's alpha times the global dissolve factor.
        rp.m_colArray[1] = bb_ogles2rend.g_Rend_ColourAsInt(baseColour.m_r, baseColour.m_g, baseColour.m_b, baseColour.m_a * c_GColour.m_dissolve);
        rp.m_baseCol.p_Dissolve(baseColour);

        rp.m_vs = m_verts;
        rp.m_cs = m_cols;


        return 0;
    }



    @Override
    public int p_Shelve() {
        super.p_Shelve();
        // Clears wrap state and spacing so a pooled instance starts like a new one.
        m_numSegments = 0;
        m_lineSpacingScale=1.0f;
        m_segwidths = bb_empty.g_emptyFloatArray;
        m_segments = bb_empty.g_emptyIntArray;
        return 0;
    }



    //Fast wrap. Wraps according to m_resolvedText, since this is what gets displayed.
    //Characters are measured incrementally, so the string is only iterated once.
    public int p_Wrap2() {
        // The work arrays are shared, so one wrap must finish before another instance starts its
        // own.
        c_GelTextBox.m_worksegCount = 0;
        c_FontRenderer bfr = c_FontManagerFR.m_GetFR();


        String wrapString = m_resolvedText;

        // After this each p_MeasureOneMoreChar returns the width from the line start through one
        // more character.
        bfr.p_StartTextMeasurement2(m_fntsize, wrapString);

        m_rightToLeft = bfr.p_IsFontRightToLeft(m_fntsize);


        int len = wrapString.length();

        float w = m_w / m_xscale;

        // cw is width through idx and prevCw the width before it; workingCharIdx is the last
        // character kept on the line and effWorkingCharIdx where the next line starts.
        float cw = 0;
        float prevCw = 0;
        float lastWorkingWidth = 0;
        int effWorkingCharIdx = 0;
        int workingCharIdx = -1;
        int start = 0;
        int hitNewlineIdx = 0;
        boolean addLine = false;
        int idx = 0;



        while (idx < len) {
            cw = bfr.p_MeasureOneMoreChar(m_charSpacing);

            if (cw < w) {
                char testChar = wrapString.charAt(idx);
                // '|' forces a break: the line ends before it, the next starts after it, and its
                // width is left out.
                if (testChar == '|') {
                    addLine = true;
                    workingCharIdx = idx - 1;
                    effWorkingCharIdx = workingCharIdx + 2;
                    lastWorkingWidth = prevCw;
                    // A '|' at the very start of a line sets this flag so an empty line
                    // [start,start) is still written instead of forging ahead.
                    if (workingCharIdx < start) {
                        hitNewlineIdx = 1;
                    }
                }
                // A space is only a break candidate; the next line starts after it, so the space
                // is dropped.
                if (testChar == ' ') {
                    workingCharIdx = idx - 1;
                    effWorkingCharIdx = workingCharIdx + 2;
                    //Need incase we end up having to not display the char!
                    lastWorkingWidth = prevCw;
                }
                // Here a break may fall right after the character itself, and no character is
                // skipped.
                if(!m_rightToLeft&&(testChar>12288&&testChar<12544||testChar>16384)){
                    // 12288 - 12544 is the unicode oriental block. 16384 is beyond that.
                    //TODO this could be cached with a hash of the string
                    effWorkingCharIdx = idx + 1;
                    workingCharIdx = idx;
                    lastWorkingWidth = cw;
                }
                // On the last character effWorkingCharIdx becomes len+1, so once the line is
                // written idx passes len and the loop ends.
                if (idx == len - 1) {
                    //If at end, append last char
                    addLine = true;
                    workingCharIdx = idx;
                    effWorkingCharIdx = workingCharIdx + 2;
                    lastWorkingWidth = cw;
                }


                idx++;
                prevCw = cw;
            } else {
                //That last character has gone over the limit!
                addLine = true;
            }


            // Reached on a forced break, the end of text, or overflow, where idx was not advanced.
            if (addLine) {
                c_GelTextBox.m_worksegwidths[m_worksegCount] = lastWorkingWidth;

                // The width written here is overwritten, because the count does not grow in this
                // branch.
                if (workingCharIdx < start && hitNewlineIdx == 0) {
                    //No break point since start, meaning w is too small
                    //and it can't fit on a blank canvas anyway.
                    //So forge ahead! (so that it goes absurd like "a\n").

                    idx++;
                    if (idx >= len) {
                        //Reached the end while forging ahead, so write out what remains.
                        c_GelTextBox.m_worksegwidths[m_worksegCount] = cw;
                        c_GelTextBox.m_worksegs[m_worksegCount] = start;
                        c_GelTextBox.m_worksegs[m_worksegCount + 1] = len;
                        m_worksegCount += 2;
                    }
                } else {
                    //No panic! Write out that segment, and keep going.

                    c_GelTextBox.m_worksegs[m_worksegCount] = start;
                    c_GelTextBox.m_worksegs[m_worksegCount + 1] = workingCharIdx + 1;

                    m_worksegCount += 2;
                    // idx goes back to the break point and measurement restarts, so characters
                    // after the break are measured again for the new line.
                    start = effWorkingCharIdx;

                    bfr.p_StartTextMeasurement(m_fntsize, wrapString, start, len);
                    //p_MeasureOneMoreChar needs this to measure from the new start

                    idx = start;
                    hitNewlineIdx = 0;
                }

                addLine = false;
            }

        }

        //Write back changes

        if (bb_std_lang.length(m_segments) < m_worksegCount) {
            // Arrays grow only when too small; otherwise they are reused and entries past
            // m_numSegments are ignored.
            m_segments = new int[m_worksegCount];
            m_segwidths = new float[m_worksegCount];
        }
        m_numSegments = m_worksegCount;


        for (int i = 0;i <= c_GelTextBox.m_worksegCount - 1; i++) {
            m_segments[i] = c_GelTextBox.m_worksegs[i];
            m_segwidths[i] = c_GelTextBox.m_worksegwidths[i];
        }


        return 0;
    }


    @Override
    public c_Instantiatable p__Inst_Fact() {
        return new c_GelTextBox().m_GelTextBox_new();
    }



    @Override
    public c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

}
