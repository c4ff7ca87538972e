/*
 * Expression taking one operand and yielding that operand's text passed through the GUI
 * interface's lower-case conversion. The last input and its converted form are cached, so repeated
 * reads of unchanged text skip the conversion. Parsing advances the shared token position and
 * takes an instance from the class pool, and numeric reads parse the converted text.
 */
package uk.seltedor.baseball;

class c_EX_ToLower extends c_Expression_1{
    /**
     * Last child text seen and its converted form; AsString keeps the two paired.
     */
    String m_cacheInput = bb_empty.g_emptyString;
    String m_cacheLower = bb_empty.g_emptyString;
    public final c_EX_ToLower m_EX_ToLower_new() {
        super.m_Expression_1_new();
        return this;
    }

    @Override public final String p_token() {
        return c_EX_ToLower.m_TOKEN;
    }

    static c_EX_ToLower m__inst_pool;
    static c_EX_ToLower m_inst;
    static int m_tokenLength;
    public static c_EX_ToLower m__Inst_CreatePool(){return new c_EX_ToLower().m_EX_ToLower_new();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_ToLower.m__inst_pool;}
    static String m_TOKEN;
    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_ToLower().m_EX_ToLower_new();}

    //Method AsString:String
    @Override
    public final String p_AsString() {
        String t_t = this.m_children0.p_AsString();
        // Content comparison: if the child yields the same text as last time, the stored result is
        // returned without calling the GUI interface again.
        if (t_t.compareTo(this.m_cacheInput) != 0) {
            this.m_cacheInput = t_t;
            this.m_cacheLower = c_GUIInterface.m_Get().p_ToLowerCase(t_t);
        }
        return this.m_cacheLower;
    }

    //Method AsFloat:Float()
    @Override
    public final float p_AsFloat() {
        return bb_numberparser.g_TryStrToFloat(this.p_AsString());
    }

    /**
     * Reuses a pooled node when the pool holds one, zeroing its flags before unlinking it;
     * otherwise builds a new one through the factory.
     */
    public static c_EX_ToLower m__Inst_Allocate() {
        c_EX_ToLower t_e = c_EX_ToLower.m__inst_pool;
        if (t_e.p_Alone()) {
            return (c_EX_ToLower) t_e.p__Inst_Fact();
        } else {
            t_e.m_nxt.m__flags = 0;
            return (c_EX_ToLower) t_e.m_nxt.p_Remove2();
        }
    }

    //Method Make:Expression()
    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += c_EX_ToLower.m_tokenLength;
        return c_EX_ToLower.m__Inst_Allocate();
    }

    //Method Evaluate:Expression()
    @Override
    public final c_Expression p_Evaluate() {
        return new c_EX_String().m_EX_String_new(p_AsString());
    }

    //Method ParamsAfter()
    @Override
    public final int p_ParamsAfter() {
        // One operand follows the token, read back as the first child.
        return 1;
    }
}
