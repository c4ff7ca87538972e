/*
 * Implements a "greater than" comparison between two child expressions. During parsing, p_Make
 * steps past the token and looks at the next character: an '=' there produces a c_EX_GreaterEqual
 * instead. Instances are recycled through a pool whose head is m__inst_pool.
 */
package uk.seltedor.baseball;

class c_EX_Greater extends c_EX_FloatComparison
{
    static String           m_TOKEN;
    static c_EX_Greater     m__inst_pool;
    static c_EX_Greater     m_inst;
    static int              m_tokenLength;

    public final c_EX_Greater m_EX_Greater_new()
    {
        super.m_EX_FloatComparison_new();
        return this;
    }

    @Override
    public final String p_token()
    {
        return m_TOKEN;
    }

    public static c_EX_Greater m__Inst_CreatePool()
    {
        return new c_EX_Greater().m_EX_Greater_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_Greater().m_EX_Greater_new();
    }

    @Override
    public final boolean p_AsBool()
    {
        // p_Compare7 returns a signed difference-like float, so a strictly positive result means
        // the first child is larger; zero gives false.
        return m_children0.p_Compare7(m_children1) > 0;
    }

    /**
     * Takes a spare node from the pool when one is linked after the head, clearing its flags
     * before detaching it; a lone head means the pool is empty, so a fresh instance is built.
     */
    public static c_EX_Greater m__Inst_Allocate()
    {
        if (m__inst_pool.p_Alone())
        {
            return (c_EX_Greater) m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_EX_Greater) m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final c_Expression p_Make()
    {
        // After this step m_toke indexes the character just past the token; for input such as ">="
        // that character is '='.
        c_Phrase.m_toke += m_tokenLength;
        if (c_Phrase.m_line[c_Phrase.m_toke] == '=')
        {
            // The '=' is consumed here so the parser does not read it again as a separate token.
            ++c_Phrase.m_toke;
            return c_EX_GreaterEqual.m__Inst_Allocate();
        }
        else
            return m__Inst_Allocate();
    }
}
