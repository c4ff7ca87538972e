/*
 * Evaluates to 1 when the download manager holds a definition for the name given by the first
 * tuple child and that definition reports itself available, and to 0 otherwise. The boolean form
 * is derived from the float. p_Make asks c_Phrase for a tuple before allocating a pooled instance,
 * and the expression declares one parameter after its token.
 */
package uk.seltedor.baseball;

class c_EX_ImageDownloaded extends c_ExpressionWithTuple
{
    static String                   m_TOKEN;
    static c_EX_ImageDownloaded     m__inst_pool;
    static c_EX_ImageDownloaded     m_inst;
    static int                      m_tokenLength;

    public final c_EX_ImageDownloaded m_EX_ImageDownloaded_new()
    {
        super.m_ExpressionWithTuple_new();
        return this;
    }

    @Override
    public final String p_token() { return m_TOKEN; }

    public static c_EX_ImageDownloaded m__Inst_CreatePool()
    {
        return new c_EX_ImageDownloaded().m_EX_ImageDownloaded_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_ImageDownloaded().m_EX_ImageDownloaded_new();
    }

    @Override
    public final float p_AsFloat()
    {
        c_DownloadImageDefinition definition;

        // The first child's string value is the lookup key.
        definition = c_DownloadImageManager.m_GetDefinition(m_children[0].p_AsString());

        // An unknown name, for which the lookup returns null, yields 0 instead of failing.
        if ((definition != null) && (definition.p_Available()))
            return 1.0f;

        return 0.0f;
    }

    @Override
    public final boolean p_AsBool()
    {
        // The float is truncated and compared with 1, so 1.0f reads as true and 0.0f as false.
        return ((int)p_AsFloat()) == 1;
    }

    public static c_EX_ImageDownloaded m__Inst_Allocate()
    {
        if (m__inst_pool.p_Alone())
        {
            return (c_EX_ImageDownloaded) m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_EX_ImageDownloaded) m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final c_Expression p_Make()
    {
        c_Phrase.m_toke += m_tokenLength;
        // The tuple request comes before allocation, so the phrase collects the argument list for
        // this expression.
        c_Phrase.m_RequestTuple();
        return m__Inst_Allocate();
    }

    @Override
    public final int p_ParamsAfter() { return 1; }

    @Override
    public final int p_Bake2(c_PooledNode2 node)
    {
        // Baking does nothing for this expression and always reports 0.
        return 0;
    }
}
