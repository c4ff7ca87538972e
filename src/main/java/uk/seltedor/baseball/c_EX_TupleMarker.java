/*
 * Marker expression that blocks both neighbours, counts as complete and, when collapsed, simply
 * yields the node after q.
 */
package uk.seltedor.baseball;

class c_EX_TupleMarker extends c_EX_NonInstantiated{
    public final c_EX_TupleMarker m_EX_TupleMarker_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }
    static c_EX_TupleMarker m__inst_pool;
    static c_Expression m_inst;
    public static c_EX_TupleMarker m__Inst_CreatePool(){return new c_EX_TupleMarker().m_EX_TupleMarker_new();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_TupleMarker.m__inst_pool;}
    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_TupleMarker().m_EX_TupleMarker_new();}
    //Method BlockLeft()
    @Override public final boolean p_BlockLeft() {
        return true;
    }

    //Method BlockRight()
    @Override public final boolean p_BlockRight() {
        return true;
    }

    //Method Collapse:Node(q:Node)
    @Override public final c_PooledNode2 p_Collapse(c_PooledNode2 q) {
        // Performs no collapse of its own; control passes straight to the following node.
        return q.p_NextNode();
    }

    //Method Complete:Bool()
    @Override public final boolean p_Complete() {
        // Complete from the start, with no operands to wait for.
        return true;
    }
}
