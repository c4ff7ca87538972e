/*
 * Forwards every read, write and comparison to another expression, found by looking up m_label in
 * the variables of the current gel's ancestors. The target is resolved lazily by p_Link on first
 * use and cached in m_link. The cache is cleared when the object is shelved and when it is
 * imprinted into a copy, so a reused or copied reference resolves again against the gel that is
 * current at that time.
 */
package uk.seltedor.baseball;

class c_EX_InheritVarRef extends c_Expression
{
    /**
     * Key looked up in each ancestor's variables.
     */
    String       m_label;
    /**
     * Cached target; it stays null until p_Link finds a match.
     */
    c_Expression m_link;

    /**
     * Reuses the first spare pooled node, with its flags cleared, or builds a new one when the
     * pool head stands alone.
     */
    public static c_EX_InheritVarRef m__Inst_Allocate()
    {
        c_Instantiatable inst;
        
        if (m__inst_pool.p_Alone())
            inst = m__inst_pool.p__Inst_Fact();
        else
        {
            m__inst_pool.m_nxt.m__flags = 0;
            inst =  m__inst_pool.m_nxt.p_Remove2();
        }

        return (c_EX_InheritVarRef) inst;
    }

    static c_EX_InheritVarRef m__inst_pool;

    public c_EX_InheritVarRef()
    {
        m_label = bb_empty.g_emptyString;
        m_link = null;
    }


    @Override
    public final boolean p_Complete() { return true; }

    @Override
    public final boolean p_IsConst() { return false; }

    /**
     * Each accessor resolves first and then delegates, so an ancestor must define the label before
     * any of these are used.
     */
    @Override
    public final boolean p_AsBool() { p_Link(); return m_link.p_AsBool(); }

    @Override
    public final float p_AsFloat() { p_Link(); return m_link.p_AsFloat(); }

    @Override
    public final c_GColour p_AsColour() { p_Link(); return m_link.p_AsColour(); }

    @Override
    public final String p_AsString() { p_Link(); return m_link.p_AsString(); }

    @Override
    public final c_GImage p_AsImage() { p_Link(); return m_link.p_AsImage(); }

    @Override
    public final int p_Set10(float changer) { p_Link(); m_link.p_Set10(changer); return 0; }

    @Override
    public final int p_Set12(String changer) { p_Link(); m_link.p_Set12(changer); return 0; }

    @Override
    public final int p_Set9(c_Expression changer) { p_Link(); m_link.p_Set9(changer); return 0; }

    @Override
    public final float p_Compare7(c_Expression rhs) { p_Link(); return m_link.p_Compare7(rhs); }

    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        c_EX_InheritVarRef ivr = bb_std_lang.as(c_EX_InheritVarRef.class, m_instance);
        // The copy gets the same label but no link, so it resolves in its own context instead of
        // sharing this object's target.
        ivr.m_label = m_label;
        ivr.m_link = null;
        return 0;
    }

    // Walks up the parent chain from the current gel until a variable with this label is found
    public final int p_Link()
    {
        c_Gel pp;

        // Once resolved, the link is kept and no further search happens.
        if (m_link != null) return 0;

        // The search starts from whichever gel c_QGR_Current points at when the first accessor
        // runs.
        pp = c_QGR_Current.m_ref;

        do {
            // Stepping to the parent before the first lookup means the current gel's own variables
            // are never searched.
            pp = (c_Gel) pp.m_parent;
            // Reaching a gel with no parent ends the search with m_link still null.
            if ((pp == null) || (m_link != null)) return 0;

            if (pp.m_variables != null)
            {
                m_link = pp.p_variablesGet(m_label);

                // A lookup that returns this object itself is discarded and the walk continues
                // upward, so a reference never links to itself.
                if ((m_link == this) || (m_link == null))
                    m_link = null;
                else
                    return 0;
            }
        }
        while(true);
    }

    @Override
    public final int p_Shelve()
    {
        // Dropping the cached link before shelving stops a recycled instance from keeping a target
        // that belongs to its previous context.
        m_link = null;
        super.p_Shelve();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() { return new c_EX_InheritVarRef().m_EX_InheritVarRef_new(); }

    @Override
    public final c_Instantiatable p__Inst_Pool() { return m__inst_pool; }

    public final c_EX_InheritVarRef m_EX_InheritVarRef_new() { super.m_Expression_new(); return this; }

    public static c_EX_InheritVarRef m__Inst_CreatePool() { return new c_EX_InheritVarRef().m_EX_InheritVarRef_new(); }
}
