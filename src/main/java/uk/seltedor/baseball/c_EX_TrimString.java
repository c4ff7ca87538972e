/*
 * Expression with two operands that keeps only the leading characters of the first operand's text,
 * the count coming from the second. Numeric reads parse the shortened text, and parsing draws
 * instances from the class pool.
 */
package uk.seltedor.baseball;

class c_EX_TrimString extends c_Expression_2{
    public final c_EX_TrimString m_EX_TrimString_new() {
        super.m_Expression_2_new();
        return this;
    }

    @Override public final String p_token() {
        return c_EX_TrimString.m_TOKEN;
    }

    static c_EX_TrimString m__inst_pool;
    static c_EX_TrimString m_inst;
    static int m_tokenLength;
    public static c_EX_TrimString m__Inst_CreatePool(){return new c_EX_TrimString().m_EX_TrimString_new();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_TrimString.m__inst_pool;}
    static String m_TOKEN;
    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_TrimString().m_EX_TrimString_new();}

    //Method AsString:String()
    @Override
    public final String p_AsString() {
        String t_t = this.m_children0.p_AsString();
        // The count is truncated to an int and clamped between zero and the text length: with text
        // baseball, 4.7 gives 4 and base, 20 gives 8 and the whole word, and -3 gives 0
        // characters.
        int t_len = bb_math2.g_Clamp((int)this.m_children1.p_AsFloat(), 0, t_t.length());
        return bb_std_lang.fromCharsRange(bb_std_lang.toChars(t_t), 0, t_len);
    }

    //Method AsFloat:Float()
    @Override
    public final float p_AsFloat() {
        return bb_numberparser.g_TryStrToFloat(this.p_AsString());
    }

    public static c_EX_TrimString m__Inst_Allocate() {
        c_EX_TrimString t_e = c_EX_TrimString.m__inst_pool;
        // With an empty pool a fresh node is made; otherwise the next pooled node is unlinked
        // after its flags are zeroed.
        if (t_e.p_Alone()) {
            return (c_EX_TrimString) t_e.p__Inst_Fact();
        } else {
            t_e.m_nxt.m__flags = 0;
            return (c_EX_TrimString) t_e.m_nxt.p_Remove2();
        }
    }

    //Method Make:Expression()
    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += c_EX_TrimString.m_tokenLength;
        return c_EX_TrimString.m__Inst_Allocate();
    }

    //Method Evaluate:Expression()
    @Override
    public final c_Expression p_Evaluate() {
        return new c_EX_String().m_EX_String_new(this.p_AsString());
    }

    //Method ParamsAfter()
    @Override
    public final int p_ParamsAfter() {
        // Two operands follow the token: the text, then the count.
        return 2;
    }
}
