/*
 * Base for binary operators written inline, with one operand before the token and one after. When
 * such an operator cannot be completed, p_ForceComplete turns it back into literal text, merging
 * that text into a preceding string expression where one exists.
 */
package uk.seltedor.baseball;

class c_EX_InlineOp extends c_Expression_2
{
    public final c_EX_InlineOp m_EX_InlineOp_new()
    {
        super.m_Expression_2_new();
        return this;
    }

    @Override
    public c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_InlineOp().m_EX_InlineOp_new();
    }

    static c_EX_InlineOp m__inst_pool;

    public static c_EX_InlineOp m__Inst_CreatePool()
    {
        return new c_EX_InlineOp().m_EX_InlineOp_new();
    }

    @Override
    public c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    // Turns the operator back into literal text, merging it into a preceding string if there is one
    @Override
    public c_PooledNode2 p_ForceComplete(c_PooledNode2 nodo)
    {
        c_PooledNode2 rv;
        c_EX_String es;

        // Flags the phrase as changed, since the node list is about to be rewritten.
        c_Phrase.m_phraseChanged = true;
        // This operator is shelved before its node is removed or reused.
        p_Shelve();
        rv = nodo.p_PrevNode();
        if (rv != null)
        {
            // Merging happens only when the previous node's value is a c_EX_String; for example,
            // "abc" followed by token "+" becomes "abc+".
            es = bb_std_lang.as(c_EX_String.class, rv.p_Value());
            if (es != null)
            {
                es.m_value = es.m_value + p_token();
                nodo.p_Remove2();
                // This node has been removed, so the walk resumes after the merged string node.
                return rv.p_NextNode();
            }
        }
        // With no string to merge into, the node keeps its place but now holds the token as a new
        // string literal.
        nodo.p_SetValue11(new c_EX_String().m_EX_String_new(p_token()));

        return nodo.p_NextNode();
    }

    @Override
    public int p_ParamsBefore() { return 1; }

    @Override
    public int p_ParamsAfter() { return 1; }
}
