package uk.seltedor.baseball;

/**
 * Circular list of int values behind a sentinel head; duplicates are allowed.
 */
class c_List13 {
    // type members
    c_Node22 m__head = new c_HeadNode12().m_HeadNode_new();

    public final c_List13 m_List_new() {
        return this;
    }

    public final c_List13 m_List_new2(int[] _values) {
        for (int i = 0; i < bb_std_lang.length(_values); i++) {
            p_AddLast15(_values[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node22 p_AddLast15(int _data) {
        c_Node22 n = new c_Node22();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    public final int p_Clear() {
        // clear the List
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    //------------------------------------------
    // Check whether a value is in the list
    //------------------------------------------
    public final boolean p_Contains2(int _value) {
        c_Node22 node = m__head;

        while (true) {
            // Advance before testing so the head's own data is never compared.
            node = node.m__succ;

            // Reaching the head again means every node was checked without a match.
            if (node == m__head) {
                return false;
            }

            // Plain value equality, so any node holding the same int matches.
            if (p_Equals10(node.m__data, _value)) {
                return true;
            }
        }
    }

    // list comparator functor for equality...
    public final boolean p_Equals10(int _left, int _right) {
        return _left == _right;
    }
}
