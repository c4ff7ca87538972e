/*
 * Holds c_GScreen references in a circular doubly linked list whose sentinel head marks both ends:
 * head.m__succ is first, head.m__pred last, and an empty list points the head at itself.
 */
package uk.seltedor.baseball;

class c_List7 {
    c_Node16 m__head;

    public c_List7() {
        m__head = new c_HeadNode7().m_HeadNode_new();
    }

    public final c_List7 m_List_new() {
        return this;
    }

    public final c_List7 m_List_new2(c_GScreen[] arr) {
        int i = 0;
        while (i < bb_std_lang.length(arr)) {
            c_GScreen t = arr[i];
            i++;
            p_AddLast8(t);
        }
        return this;
    }

    public final int p_RemoveEach3(c_GScreen value) {
        c_Node16 node = m__head.m__succ;
        while (node != m__head) {
            // The next node is saved first so unlinking the current one does not derail the walk.
            c_Node16 succ = node.m__succ;
            if (p_Equals8(node.m__data, value)) {
                node.p_Remove2();
            }
            node = succ;
        }
        return 0;
    }

    public final boolean p_Equals8(c_GScreen lhs, c_GScreen rhs) {
        // Identity test: only the very same object matches, and null matches null.
        return lhs == rhs;
    }

    public final c_Node16 p_AddLast8(c_GScreen data) {
        // Inserted between the old last node and the head, i.e. at the tail.
        return new c_Node16().m_Node_new(m__head, m__head.m__pred, data);
    }

    public final c_Node16 p_AddFirst3(c_GScreen data) {
        return new c_Node16().m_Node_new(m__head.m__succ, m__head, data);
    }

    public final c_Node16 p_FirstNode() {
        if (m__head.m__succ != m__head) {
            return m__head.m__succ;
        }
        return null;
    }

    public final c_Enumerator2 p_ObjectEnumerator() {
        return new c_Enumerator2().m_Enumerator_new(this);
    }

    public final int p_Clear() {
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;
        return 0;
    }

    public final void p_Remove3(c_GScreen value) {
        p_RemoveEach3(value);
    }
}
