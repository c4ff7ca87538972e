/*
 * Holds c_IPoolValidation items in a sentinel-headed circular list that can be filled from an
 * array and walked from its first node.
 */
package uk.seltedor.baseball;

class c_List12 {
    c_Node21 m__head = new c_HeadNode11().m_HeadNode_new();

    public final c_List12 m_List_new() {
        return this;
    }

    public final c_List12 m_List_new2(c_IPoolValidation[] values) {
        for (int i = 0; i < bb_std_lang.length(values); i++) {
            p_AddLast14(values[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node21 p_AddLast14(c_IPoolValidation _data) {
        c_Node21 n = new c_Node21();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    /**
     * Returns null rather than the sentinel when empty, so callers can loop from the first node
     * without ever handling the head itself.
     */
    public final c_Node21 p_FirstNode() {
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }
}
