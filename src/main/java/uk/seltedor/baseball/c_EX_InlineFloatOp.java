/*
 * Specialises the inline operator for numeric operands. Comparison is done by subtracting float
 * values, and text output is the float formatted by g_StringIntOrFloat.
 */
package uk.seltedor.baseball;

class c_EX_InlineFloatOp extends c_EX_InlineOp
{
    public final c_EX_InlineFloatOp m_EX_InlineFloatOp_new()
    {
        super.m_EX_InlineOp_new();
        return this;
    }

    @Override
    public c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_InlineFloatOp().m_EX_InlineFloatOp_new();
    }

    static c_EX_InlineFloatOp m__inst_pool;

    public static c_EX_InlineFloatOp m__Inst_CreatePool()
    {
        return new c_EX_InlineFloatOp().m_EX_InlineFloatOp_new();
    }

    @Override
    public c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final float p_Compare7(c_Expression ex)
    {
        // A sign-carrying difference: comparing 5 with 3 gives 2.0, equal values give 0, and
        // comparison expressions read only the sign.
        return p_AsFloat() - ex.p_AsFloat();
    }


    @Override
    public final String p_AsString() { return bb_math3.g_StringIntOrFloat(p_AsFloat()); }
}
