/*
 * Collects c_Competition entries in a circular doubly linked list whose head node is a sentinel;
 * entries are added at the back, the list can be emptied, and walking starts at the first node.
 */
package uk.seltedor.baseball;

class c_List14 {
    c_Node25 m__head = new c_HeadNode14().m_HeadNode_new();

    public final c_List14 m_List_new() {
        return this;
    }

    public final c_List14 m_List_new2(c_Competition[] _compList) {
        for (int i = 0; i < bb_std_lang.length(_compList); i++) {
            p_AddLast17(_compList[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node25 p_AddLast17(c_Competition _data) {
        c_Node25 n = new c_Node25();
        // Passing the head and its current predecessor places the new node between the last node
        // and the head, so an empty list needs no special case: there the predecessor is the head
        // itself.
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    //----------------------------------------
    // Remove all items from list
    //----------------------------------------
    public final int p_Clear() {
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    public final c_Node25 p_FirstNode() {
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }
}
