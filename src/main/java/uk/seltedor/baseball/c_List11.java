/*
 * Keeps c_PendingCharData items in a circular doubly linked list anchored on a sentinel head node,
 * which counts as empty when its successor is itself. Items are appended at the back, counted by
 * walking forward, and the first node is handed out for iteration.
 */
package uk.seltedor.baseball;

class c_List11 {
    c_Node20 m__head = new c_HeadNode10().m_HeadNode_new();

    public final c_List11 m_List_new() {
        return this;
    }

    public final c_List11 m_List_new2(c_PendingCharData[] values) {
        for (int i = 0; i < bb_std_lang.length(values); i++) {
            p_AddLast13(values[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node20 p_AddLast13(c_PendingCharData _data) {
        c_Node20 n = new c_Node20();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    /**
     * Pointing both head links back at the head empties the list in one step, since the old nodes
     * can no longer be reached from the head.
     */
    public final int p_Clear() {
        // clear the List
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    //-----------------------------------
    // Returns the size (number of Nodes)
    //-----------------------------------
    public final int p_Count() {
        c_Node20 curr = m__head;

        int size = 0;
        curr = curr.m__succ;
        while (curr != m__head) {
            ++size;
            curr = curr.m__succ;
        }

        return size;
    }

    public final c_Node20 p_FirstNode() {
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }
}
