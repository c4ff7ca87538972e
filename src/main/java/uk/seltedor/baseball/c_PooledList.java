/*
 * Keeps a circular doubly linked list of expressions behind a sentinel head node. Nodes are drawn
 * from, and returned to, the shared c_PooledNode2.m_pool list.
 */
package uk.seltedor.baseball;

class c_PooledList extends c_Instantiatable {
    c_PooledNode2 m__head = new c_PooledHeadNode2().m_PooledHeadNode_new();

    public final c_PooledList m_PooledList_new() {
        super.m_Instantiatable_new();
        return this;
    }

    public final int p_Clear() {
        // Nulls each node's data, then splices the whole chain from first to last in one step
        // right after the pool's sentinel. Finally it links the head back to itself.
        c_PooledNode2 t_t = this.m__head.m__succ;
        if (t_t == this.m__head) {
            return 0;
        }
        while (t_t != this.m__head) {
            t_t.m__data = null;
            t_t = t_t.m__succ;
        }
        c_PooledNode2 t_e = c_PooledNode2.m_pool;
        this.m__head.m__succ.m__pred = t_e;
        this.m__head.m__pred.m__succ = t_e.m__succ;
        t_e.m__succ.m__pred = this.m__head.m__pred;
        t_e.m__succ = this.m__head.m__succ;
        this.m__head.m__succ = this.m__head;
        this.m__head.m__pred = this.m__head;
        return 0;
    }

    public final c_PooledNode2 p_AddLast5(c_Expression t_data) {
        return c_PooledNode2.m_Allocate(this.m__head,this.m__head.m__pred,t_data);
    }

    public final c_PooledNode2 p_FirstNode() {
        if (this.m__head.m__succ != this.m__head) {
            return this.m__head.m__succ;
        }
        return null;
    }

    public final boolean p_IsEmpty() {
        return this.m__head.m__succ == this.m__head;
    }

    /**
     * Call only on a non-empty list. When the list is empty, m__succ is the head itself, so the
     * head node's data is returned.
     */
    public final c_Expression p_First() {
        return this.m__head.m__succ.m__data;
    }

    /**
     * Clears first, so the nodes go back to the node pool before the list itself is shelved.
     */
    public int p_Shelve() {
        p_Clear();
        super.p_Shelve();
        return 0;
    }

    public final c_PooledNode2 p_LastNode() {
        if (this.m__head.m__pred != this.m__head) {
            return this.m__head.m__pred;
        }
        return null;
    }

    /**
     * Walks the whole ring, so the cost is one step per node.
     */
    public int p_Count() {
        int t_n = 0;
        c_PooledNode2 t_node = this.m__head.m__succ;
        while (t_node != this.m__head) {
            t_node = t_node.m__succ;
            t_n += 1;
        }
        return t_n;
    }

    public static c_PooledList m__Inst_CreatePool() {
        return new c_PooledList().m_PooledList_new();
    }

    public c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    public c_Instantiatable p__Inst_Fact() {
        return new c_PooledList().m_PooledList_new();
    }

    static c_PooledList m__inst_pool;
}
