/*
 * Bracket expression that owns a phrase of contents and counts as complete once contents are
 * attached. Shelving passes the contents to their own shelving and returns the node to its pool,
 * and Allocate reuses those shelved nodes.
 */
package uk.seltedor.baseball;

class c_EX_Tuple extends c_EX_OpenBracket{
    c_Phrase m_contents = null;
    public final c_EX_Tuple m_EX_Tuple_new(c_Phrase p) {
        super.m_EX_OpenBracket_new();
        this.m_contents = p;
        return this;
    }

    public final c_EX_Tuple m_EX_Tuple_new2() {
        super.m_EX_OpenBracket_new();
        return this;
    }

    //Method Collapse:Node(q:Node)
    @Override
    public final c_PooledNode2 p_Collapse(c_PooledNode2 q) {
        // A complete tuple skips the open-bracket collapse and moves straight on to the node after
        // q.
        if (this.p_Complete()) {
            return q.p_NextNode();
        }
        return super.p_Collapse(q);
    }

    //Method Complete:Bool()
    @Override
    public final boolean p_Complete() {
        return (this.m_contents != null);
    }

    //Method Shelve()
    @Override
    public final int p_Shelve() {
        if (this.m_contents != null) {
            this.m_contents.p_Shelve();
            // Cleared so a node taken back from the pool starts incomplete, just as new2 leaves
            // contents null.
            this.m_contents = null;
        }
        // Linking right after the pool head makes this node the next one Allocate hands out.
        this.p__Inst_Pool().p_InsertAfter(this);
        return 0;
    }
    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_Tuple().m_EX_Tuple_new2();}
    static c_EX_Tuple m__inst_pool;
    public static c_EX_Tuple m__Inst_Allocate() {
        c_EX_Tuple t_e = c_EX_Tuple.m__inst_pool;
        c_Instantiatable t_i;
        if (t_e.p_Alone()) {
            t_i = t_e.p__Inst_Fact();
        } else {
            t_e.m_nxt.m__flags = 0;
            t_i = t_e.m_nxt.p_Remove2();
        }
        return (c_EX_Tuple) t_i;
    }
    public static c_EX_Tuple m__Inst_CreatePool(){return new c_EX_Tuple().m_EX_Tuple_new2();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_Tuple.m__inst_pool;}
}
