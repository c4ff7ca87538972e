/*
 * Switches the current category to the first comma-separated parameter, creating and registering a
 * name it has not seen, then reads option keywords from the second parameter. PUSHCAT saves the
 * current category before switching; POPCAT restores the saved one and ignores the parameters,
 * although they are still read from the buffer first.
 */
package uk.seltedor.baseball;

class c_ParseCategory extends c_BufferParsable {
    static c_Category m_currentcat;
    static c_CategoryStack m_catstack;
    static c_StringMap3 m_categories;

    public final c_ParseCategory m_ParseCategory_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override
    public final int p_Parse(String id) {
        String[] params = c_LegacyParser.m_ParseParamsFromBuffer(0, 0, ",");
        if (id.compareTo("PUSHCAT:") == 0) {
            m_catstack.p_Push60(m_currentcat);
        }

        if (id.compareTo("POPCAT:") == 0) {
            m_currentcat = m_catstack.p_Pop();
            return 0;
        } else {
            m_currentcat = m_categoriesGet(params[0]);
            if (m_currentcat == null) {
                m_currentcat = new c_Category().m_Category_new();
                m_currentcat.m_name = params[0];
                m_categories.p_Set6(params[0], m_currentcat);
            }

            if (bb_std_lang.length(params) >= 2) {
                // Keywords match as substrings anywhere in the second parameter, so one parameter
                // can combine several. RLE and EXC exclude each other: EXC counts only when RLE is
                // absent.
                if (params[1].indexOf("RLE") != -1) {
                    m_currentcat.m_rleSettings = new c_RLESettings().m_RLESettings_new();
                    if (bb_std_lang.length(params) >= 3) {
                        // The optional RLE values are evaluated as expressions and truncated to
                        // int.
                        m_currentcat.m_rleSettings.m_paletteSize = (int)c_MathUtils.m_EvalFloat2(params[2], 0);
                        if (bb_std_lang.length(params) >= 4) {
                            m_currentcat.m_rleSettings.m_alphaQuant = (int)c_MathUtils.m_EvalFloat2(params[3], 0);
                            if (bb_std_lang.length(params) >= 5) {
                                m_currentcat.m_rleSettings.m_alphaThreshold = (int)c_MathUtils.m_EvalFloat2(params[4], 0);
                            }
                        }
                    }
                } else if (params[1].indexOf("EXC") != -1) {
                    // Flag bits: EXC 1, SIMPLE 2, VOL 4, NOTRIM 8.
                    m_currentcat.m_flags |= 1;
                }

                if (params[1].indexOf("SIMPLE") != -1) {
                    m_currentcat.m_flags |= 2;
                }

                if (params[1].indexOf("NOTRIM") != -1) {
                    m_currentcat.m_flags |= 8;
                }

                if (params[1].indexOf("VOL") != -1) {
                    m_currentcat.m_flags |= 4;
                }

                // PACK reads a third parameter, and is ignored on a line with fewer than three.
                if (params[1].indexOf("PACK") != -1 && bb_std_lang.length(params) >= 3) {
                    m_currentcat.m_packName = params[2];
                }
            }
            return 0;
        }
    }

    public static c_Category m_categoriesGet(String id) {
        return (c_Category)m_categories.p_Get(id);
    }
}
