/*
 * Keeps c_Modifier objects in a sentinel-headed circular list that can be built from an array,
 * tested for membership and walked from its first node.
 */
package uk.seltedor.baseball;

class c_List5 {
    c_Node11 m__head = new c_HeadNode5().m_HeadNode_new();

    public final c_Node11 p_AddLast6(c_Modifier _data) {
        // Create a new node
        c_Node11 n = new c_Node11();

        // Insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    public final c_List5 m_List_new2(c_Modifier[] _mods) {
        for (int i = 0; i < bb_std_lang.length(_mods); i++) {
            p_AddLast6(_mods[i]);
        }

        return this;
    }

    /**
     * Walks from the head's successor until it wraps to the head, returning true at the first node
     * whose modifier is the same reference; an empty list returns false straight away.
     */
    public final boolean p_Contains3(c_Modifier _modifier) {
        c_Node11 node = m__head.m__succ;
        while (node != m__head) {
            if (p_Equals6(node.m__data, _modifier)) {
                return true;
            }

            node = node.m__succ;
        }

        return false;
    }

    public final c_Node11 p_FirstNode() {
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }

    public final c_List5 m_List_new() {
        return this;
    }

    // list comparator functor for equality...
    public final boolean p_Equals6(c_Modifier _left, c_Modifier _right) {
        return _left == _right;
    }
}
